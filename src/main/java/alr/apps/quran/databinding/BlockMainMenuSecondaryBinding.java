/*
 * Exposes the three MaterialButtons btAudioArabic, btShareQuoteArabic and btTextArabic of the
 * secondary main-menu block, under a ConstraintLayout root. inflate builds the tree and calls
 * bind, which checks each button by id in a fixed order. The first absent button ends the checks
 * and produces a NullPointerException naming it, so callers get either all three references or
 * none.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BlockMainMenuSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAudioArabic;

  @NonNull
  public final MaterialButton btShareQuoteArabic;

  @NonNull
  public final MaterialButton btTextArabic;

  private BlockMainMenuSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAudioArabic, @NonNull MaterialButton btShareQuoteArabic,
      @NonNull MaterialButton btTextArabic) {
    this.rootView = rootView;
    this.btAudioArabic = btAudioArabic;
    this.btShareQuoteArabic = btShareQuoteArabic;
    this.btTextArabic = btTextArabic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMainMenuSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container; the caller must add the
    // root somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMainMenuSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_main_menu_secondary, parent, false);
    // addView is called on parent without a null check, so passing attachToParent as true demands
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMainMenuSecondaryBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btShareQuoteArabic is absent, its check breaks out with id set to its value.
    // btTextArabic is never looked up, and the share button's name is reported.
    missingId: {
      id = R.id.btAudioArabic;
      MaterialButton btAudioArabic = ViewBindings.findChildViewById(rootView, id);
      if (btAudioArabic == null) {
        break missingId;
      }

      id = R.id.btShareQuoteArabic;
      MaterialButton btShareQuoteArabic = ViewBindings.findChildViewById(rootView, id);
      if (btShareQuoteArabic == null) {
        break missingId;
      }

      id = R.id.btTextArabic;
      MaterialButton btTextArabic = ViewBindings.findChildViewById(rootView, id);
      if (btTextArabic == null) {
        break missingId;
      }

      return new BlockMainMenuSecondaryBinding((ConstraintLayout) rootView, btAudioArabic,
          btShareQuoteArabic, btTextArabic);
    }
    // Reached only via a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
