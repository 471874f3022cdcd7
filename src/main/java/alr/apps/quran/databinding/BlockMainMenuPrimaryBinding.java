/*
 * Wraps the primary main-menu block, a ConstraintLayout with the MaterialButtons
 * btAudioMainLanguage, btShareQuoteMainLanguage and btTextMainLanguage, in a binding with one
 * final field per button. Creation runs inflate, then bind. bind resolves the buttons in that
 * order and stops at the first one that is absent, throwing with its resource name. A binding
 * object therefore never exists with a missing button.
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

public final class BlockMainMenuPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAudioMainLanguage;

  @NonNull
  public final MaterialButton btShareQuoteMainLanguage;

  @NonNull
  public final MaterialButton btTextMainLanguage;

  /**
   * Private: instances come only from bind, after each button has been found.
   */
  private BlockMainMenuPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAudioMainLanguage,
      @NonNull MaterialButton btShareQuoteMainLanguage,
      @NonNull MaterialButton btTextMainLanguage) {
    this.rootView = rootView;
    this.btAudioMainLanguage = btAudioMainLanguage;
    this.btShareQuoteMainLanguage = btShareQuoteMainLanguage;
    this.btTextMainLanguage = btTextMainLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMainMenuPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMainMenuPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it separately below, so the return
    // value is this block's root.
    View root = inflater.inflate(R.layout.block_main_menu_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMainMenuPrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the later error message can name whichever lookup
      // failed first.
      id = R.id.btAudioMainLanguage;
      MaterialButton btAudioMainLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btAudioMainLanguage == null) {
        break missingId;
      }

      id = R.id.btShareQuoteMainLanguage;
      MaterialButton btShareQuoteMainLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btShareQuoteMainLanguage == null) {
        break missingId;
      }

      id = R.id.btTextMainLanguage;
      MaterialButton btTextMainLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btTextMainLanguage == null) {
        break missingId;
      }

      // The cast requires the block's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new BlockMainMenuPrimaryBinding((ConstraintLayout) rootView, btAudioMainLanguage,
          btShareQuoteMainLanguage, btTextMainLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
