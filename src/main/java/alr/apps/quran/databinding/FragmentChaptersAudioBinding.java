/*
 * Wraps the inflated chapter-audio layout, giving typed, non-null references to its
 * CoordinatorLayout root and eight child views, among them the player view, the chapter list and
 * the language spinner. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order. It either builds the instance or throws naming the first missing
 * view, so a constructed binding always has every field filled.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class FragmentChaptersAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * CoordinatorLayout, so the layout's top view must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrameLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ConstraintLayout containerChaptersHeader;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvChaptersAudio;

  @NonNull
  public final AppCompatSpinner spinnerLanguages;

  private FragmentChaptersAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrameLayout, @NonNull FrameLayout bottomSheet,
      @NonNull ConstraintLayout containerChaptersHeader,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ImageView ivTranslate,
      @NonNull PlayerView playerView, @NonNull RecyclerView rvChaptersAudio,
      @NonNull AppCompatSpinner spinnerLanguages) {
    this.rootView = rootView;
    this.aspectRatioFrameLayout = aspectRatioFrameLayout;
    this.bottomSheet = bottomSheet;
    this.containerChaptersHeader = containerChaptersHeader;
    this.dragHandle = dragHandle;
    this.ivTranslate = ivTranslate;
    this.playerView = playerView;
    this.rvChaptersAudio = rvChaptersAudio;
    this.spinnerLanguages = spinnerLanguages;
  }

  /**
   * Returns the same root passed to bind, already narrowed to CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentChaptersAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaptersAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root is returned rather
    // than the parent, while the parent still supplies layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_chapters_audio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaptersAudioBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
    // For example, if the first seven views are found but spinnerLanguages is not, id holds
    // R.id.spinnerLanguages when control reaches the throw.
    missingId: {
      id = R.id.aspectRatioFrameLayout;
      AspectRatioFrameLayout aspectRatioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.containerChaptersHeader;
      ConstraintLayout containerChaptersHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerChaptersHeader == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rvChaptersAudio;
      RecyclerView rvChaptersAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvChaptersAudio == null) {
        break missingId;
      }

      id = R.id.spinnerLanguages;
      AppCompatSpinner spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentChaptersAudioBinding((CoordinatorLayout) rootView, aspectRatioFrameLayout,
          bottomSheet, containerChaptersHeader, dragHandle, ivTranslate, playerView,
          rvChaptersAudio, spinnerLanguages);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
