/*
 * Binds the tertiary main-menu block, a ConstraintLayout with the two MaterialButtons btAllahNames
 * and btMemoryGame. The inflate path creates the views and calls bind. bind resolves both buttons
 * by id and returns a binding, or throws with the resource name of the first one missing.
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

public final class BlockMainMenuTertiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAllahNames;

  @NonNull
  public final MaterialButton btMemoryGame;

  /**
   * Fields are final and set only here, so a binding always points at the views it was built from.
   */
  private BlockMainMenuTertiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAllahNames, @NonNull MaterialButton btMemoryGame) {
    this.rootView = rootView;
    this.btAllahNames = btAllahNames;
    this.btMemoryGame = btMemoryGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockMainMenuTertiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockMainMenuTertiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the block's own root, whatever the attach
    // flag.
    View root = inflater.inflate(R.layout.block_main_menu_tertiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockMainMenuTertiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btAllahNames;
      MaterialButton btAllahNames = ViewBindings.findChildViewById(rootView, id);
      if (btAllahNames == null) {
        break missingId;
      }

      // Reached only if btAllahNames was found; id now names btMemoryGame for the error path.
      id = R.id.btMemoryGame;
      MaterialButton btMemoryGame = ViewBindings.findChildViewById(rootView, id);
      if (btMemoryGame == null) {
        break missingId;
      }

      return new BlockMainMenuTertiaryBinding((ConstraintLayout) rootView, btAllahNames,
          btMemoryGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
