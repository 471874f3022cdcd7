/*
 * Gives typed access to the main-menu header block: a ConstraintLayout with ivMainMenuHeaderLogo
 * and tvMainMenuHeaderQuote. inflate creates the view tree, optionally adds it to a parent, and
 * delegates to bind. bind finds both children by id and builds the binding, or throws a
 * NullPointerException carrying the resource name of the absent view.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlockMainMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainMenuHeaderLogo;

  @NonNull
  public final TextView tvMainMenuHeaderQuote;

  private BlockMainMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainMenuHeaderLogo, @NonNull TextView tvMainMenuHeaderQuote) {
    this.rootView = rootView;
    this.ivMainMenuHeaderLogo = ivMainMenuHeaderLogo;
    this.tvMainMenuHeaderQuote = tvMainMenuHeaderQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMainMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMainMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_main_menu_header, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMainMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the error. For example, if
    // only tvMainMenuHeaderQuote is missing, id still holds its value and that name is reported.
    missingId: {
      id = R.id.ivMainMenuHeaderLogo;
      ImageView ivMainMenuHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenuHeaderLogo == null) {
        break missingId;
      }

      id = R.id.tvMainMenuHeaderQuote;
      TextView tvMainMenuHeaderQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuHeaderQuote == null) {
        break missingId;
      }

      return new BlockMainMenuHeaderBinding((ConstraintLayout) rootView, ivMainMenuHeaderLogo,
          tvMainMenuHeaderQuote);
    }
    // getResourceName maps the int id back to its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
