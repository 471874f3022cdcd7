/*
 * Binds the names-of-Allah layout, exposing its ConstraintLayout root and the single RecyclerView
 * inside it. inflate creates the view tree and hands it to bind, which requires that one child to
 * be present.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNamesOfAllahBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNamesOfAllah;

  private FragmentNamesOfAllahBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNamesOfAllah) {
    this.rootView = rootView;
    this.rvNamesOfAllah = rvNamesOfAllah;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamesOfAllahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNamesOfAllahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_names_of_allah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamesOfAllahBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to reach the throw is a missing rvNamesOfAllah, so the
    // message always names that id.
    missingId: {
      id = R.id.rvNamesOfAllah;
      RecyclerView rvNamesOfAllah = ViewBindings.findChildViewById(rootView, id);
      if (rvNamesOfAllah == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentNamesOfAllahBinding((ConstraintLayout) rootView, rvNamesOfAllah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
