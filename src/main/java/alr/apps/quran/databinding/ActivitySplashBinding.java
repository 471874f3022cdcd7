/*
 * Binds the activity_splash layout, a ConstraintLayout holding appLogoSplash and loadingSplash, to
 * two typed fields. The inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id in order and either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoSplash;

  @NonNull
  public final ProgressBar loadingSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoSplash, @NonNull ProgressBar loadingSplash) {
    this.rootView = rootView;
    this.appLogoSplash = appLogoSplash;
    this.loadingSplash = loadingSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching, when asked, happens on the next lines
    // so the returned root is the splash layout itself.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, which is what the error message names if the block
    // is left early.
    int id;
    missingId: {
      id = R.id.app_logo_splash;
      ImageView appLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (appLogoSplash == null) {
        break missingId;
      }

      id = R.id.loading_splash;
      ProgressBar loadingSplash = ViewBindings.findChildViewById(rootView, id);
      if (loadingSplash == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appLogoSplash, loadingSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
