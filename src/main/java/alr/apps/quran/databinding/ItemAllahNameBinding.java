/*
 * Wraps the item_allah_name layout, a TableRow with four TextViews, in typed fields so callers
 * skip repeated view lookups. Both inflate overloads create the row and pass it to bind, which
 * finds the four children by ID and either returns a full binding or throws. bind also accepts a
 * row inflated elsewhere.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAllahNameBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransliteration;

  private ItemAllahNameBinding(@NonNull TableRow rootView, @NonNull TextView tvID,
      @NonNull TextView tvMeaning, @NonNull TextView tvName,
      @NonNull TextView tvTransliteration) {
    this.rootView = rootView;
    this.tvID = tvID;
    this.tvMeaning = tvMeaning;
    this.tvName = tvName;
    this.tvTransliteration = tvTransliteration;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllahNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllahNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached and added afterwards, so root is the row itself rather
    // than the parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_allah_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllahNameBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that, after a failed lookup breaks out, it still
    // holds the missing ID. For example, if tvName is absent, the message names tvName's resource.
    int id;
    missingId: {
      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTransliteration;
      TextView tvTransliteration = ViewBindings.findChildViewById(rootView, id);
      if (tvTransliteration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TableRow; any other root fails here with a
      // ClassCastException.
      return new ItemAllahNameBinding((TableRow) rootView, tvID, tvMeaning, tvName,
          tvTransliteration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
