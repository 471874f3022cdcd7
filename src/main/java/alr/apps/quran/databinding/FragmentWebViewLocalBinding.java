/*
 * Binds the local web-view layout, whose ConstraintLayout root holds a WebView. bind exposes the
 * root both through getRoot() and as drawerLayout, and only the WebView has to be found by id.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebViewLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; it is taken from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebViewLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewLocalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so a wrong root type fails with
      // ClassCastException rather than the missing-view message. The throw below is reached only
      // after the WebView lookup has set id.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewLocalBinding((ConstraintLayout) rootView, drawerLayout, webView);
    }
    // Always names webView, the only id that can fail the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
