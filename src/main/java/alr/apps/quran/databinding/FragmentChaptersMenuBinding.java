/*
 * Binds the chapters-menu layout, whose ConstraintLayout root holds a header container, a
 * translate icon, a chapter list and a language spinner. Both inflate methods inflate the layout
 * and pass the result to bind. bind finds the four children by id and either returns a fully
 * populated binding or throws NullPointerException naming the first absent view.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChaptersMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerChaptersHeader;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final RecyclerView rvChaptersMenu;

  @NonNull
  public final AppCompatSpinner spinnerLanguages;

  private FragmentChaptersMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerChaptersHeader, @NonNull ImageView ivTranslate,
      @NonNull RecyclerView rvChaptersMenu, @NonNull AppCompatSpinner spinnerLanguages) {
    this.rootView = rootView;
    this.containerChaptersHeader = containerChaptersHeader;
    this.ivTranslate = ivTranslate;
    this.rvChaptersMenu = rvChaptersMenu;
    this.spinnerLanguages = spinnerLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaptersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaptersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the returned view stays the
    // layout root. When attaching is requested, the root is added to parent afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chapters_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaptersMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and id is set before each one, so the first missing child
    // is the one reported, and later children are not searched after a failure.
    missingId: {
      id = R.id.containerChaptersHeader;
      ConstraintLayout containerChaptersHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerChaptersHeader == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.rvChaptersMenu;
      RecyclerView rvChaptersMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvChaptersMenu == null) {
        break missingId;
      }

      id = R.id.spinnerLanguages;
      AppCompatSpinner spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      // Casting the given view to ConstraintLayout throws ClassCastException if bind is handed a
      // view of another type.
      return new FragmentChaptersMenuBinding((ConstraintLayout) rootView, containerChaptersHeader,
          ivTranslate, rvChaptersMenu, spinnerLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
