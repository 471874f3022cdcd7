/*
 * Wraps the nav_header_main layout, a ConstraintLayout holding one ImageView, behind typed fields.
 * inflate builds the view detached, adds it to parent if asked, and hands it to bind, which finds
 * the image by ID.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navHeaderImage;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navHeaderImage) {
    this.rootView = rootView;
    this.navHeaderImage = navHeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // With a single required child, the lookup needs no labelled block. The ID is read directly
    // from R.id.nav_header_image, both here and in the error message.
    ImageView navHeaderImage = ViewBindings.findChildViewById(rootView, R.id.nav_header_image);
    if (navHeaderImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.nav_header_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached once the image exists; the root must be a ConstraintLayout for this cast to
    // succeed.
    return new NavHeaderMainBinding((ConstraintLayout) rootView, navHeaderImage);
  }
}
