/*
 * Binds the memory-game layout: a ConstraintLayout root with two MaterialButtons, a restart
 * container and the game's RecyclerView. inflate creates the view tree and calls bind. bind checks
 * four ids in order and either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first one missing.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentMemoryGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btMoves;

  @NonNull
  public final MaterialButton btRestartGame;

  @NonNull
  public final ConstraintLayout clRestartGame;

  @NonNull
  public final RecyclerView rvMemoryGame;

  private FragmentMemoryGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btMoves, @NonNull MaterialButton btRestartGame,
      @NonNull ConstraintLayout clRestartGame, @NonNull RecyclerView rvMemoryGame) {
    this.rootView = rootView;
    this.btMoves = btMoves;
    this.btRestartGame = btRestartGame;
    this.clRestartGame = clRestartGame;
    this.rvMemoryGame = rvMemoryGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoryGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The optional parent supplies layout params during inflation. The root is attached to it only
   * when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentMemoryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_memory_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoryGameBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Once a lookup returns null, the block is left at once, skipping later lookups and the
    // constructor. For example, a layout lacking clRestartGame reports clRestartGame even if
    // rvMemoryGame is also absent.
    missingId: {
      id = R.id.btMoves;
      MaterialButton btMoves = ViewBindings.findChildViewById(rootView, id);
      if (btMoves == null) {
        break missingId;
      }

      id = R.id.btRestartGame;
      MaterialButton btRestartGame = ViewBindings.findChildViewById(rootView, id);
      if (btRestartGame == null) {
        break missingId;
      }

      id = R.id.clRestartGame;
      ConstraintLayout clRestartGame = ViewBindings.findChildViewById(rootView, id);
      if (clRestartGame == null) {
        break missingId;
      }

      id = R.id.rvMemoryGame;
      RecyclerView rvMemoryGame = ViewBindings.findChildViewById(rootView, id);
      if (rvMemoryGame == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentMemoryGameBinding((ConstraintLayout) rootView, btMoves, btRestartGame,
          clRestartGame, rvMemoryGame);
    }
    // Turns the last assigned id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
