/*
 * Provides typed access to the cookies-policy dialog layout under a ConstraintLayout root. That
 * layout holds three MaterialButtons (cookiesButtonAccept, cookiesButtonDeny and
 * cookiesButtonRead), the TextView cookiesDialogMessage and the ImageView icCookies. inflate
 * creates the tree, attaches it to a parent only on request, and passes it to bind. bind looks the
 * five views up by id in a fixed order and builds the binding only when every one is there. At the
 * first missing view it throws a NullPointerException naming that id, so callers never see a
 * half-filled binding.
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

import com.google.android.material.button.MaterialButton;

public final class DialogCookiesPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cookiesButtonAccept;

  @NonNull
  public final MaterialButton cookiesButtonDeny;

  @NonNull
  public final MaterialButton cookiesButtonRead;

  @NonNull
  public final TextView cookiesDialogMessage;

  @NonNull
  public final ImageView icCookies;

  /**
   * Private and only called from bind once all five views have been found, which is what lets
   * every field be non-null.
   */
  private DialogCookiesPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cookiesButtonAccept, @NonNull MaterialButton cookiesButtonDeny,
      @NonNull MaterialButton cookiesButtonRead, @NonNull TextView cookiesDialogMessage,
      @NonNull ImageView icCookies) {
    this.rootView = rootView;
    this.cookiesButtonAccept = cookiesButtonAccept;
    this.cookiesButtonDeny = cookiesButtonDeny;
    this.cookiesButtonRead = cookiesButtonRead;
    this.cookiesDialogMessage = cookiesDialogMessage;
    this.icCookies = icCookies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookiesPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCookiesPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; passing parent still lets the inflater give the root layout params
    // matched to it.
    View root = inflater.inflate(R.layout.dialog_cookies_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookiesPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: with both deny and read missing, the break at deny happens
    // first, and deny's name is the one reported.
    missingId: {
      id = R.id.cookies_button_accept;
      MaterialButton cookiesButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (cookiesButtonAccept == null) {
        break missingId;
      }

      id = R.id.cookies_button_deny;
      MaterialButton cookiesButtonDeny = ViewBindings.findChildViewById(rootView, id);
      if (cookiesButtonDeny == null) {
        break missingId;
      }

      id = R.id.cookies_button_read;
      MaterialButton cookiesButtonRead = ViewBindings.findChildViewById(rootView, id);
      if (cookiesButtonRead == null) {
        break missingId;
      }

      id = R.id.cookies_dialog_message;
      TextView cookiesDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (cookiesDialogMessage == null) {
        break missingId;
      }

      id = R.id.ic_cookies;
      ImageView icCookies = ViewBindings.findChildViewById(rootView, id);
      if (icCookies == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new DialogCookiesPolicyBinding((ConstraintLayout) rootView, cookiesButtonAccept,
          cookiesButtonDeny, cookiesButtonRead, cookiesDialogMessage, icCookies);
    }
    // Converts the failed id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
