/*
 * Wraps the item_recycler_view_chapter layout and exposes each child as a final field: a
 * ConstraintLayout root holding two nested ConstraintLayout containers and five MaterialTextViews.
 * inflate always builds the view unattached, then calls bind. bind looks up the seven children in
 * a fixed order and stops at the first one that is absent. A binding therefore exists only when
 * every child was found, so its fields need no null checks. getRoot returns the same
 * ConstraintLayout that bind received.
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

import com.google.android.material.textview.MaterialTextView;

public final class ItemRecyclerViewChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemChapterMenu;

  @NonNull
  public final ConstraintLayout containerItemChapterNames;

  @NonNull
  public final MaterialTextView tvChapterArabic;

  @NonNull
  public final MaterialTextView tvChapterId;

  @NonNull
  public final MaterialTextView tvChapterLanguage;

  @NonNull
  public final MaterialTextView tvChapterNameArabic;

  @NonNull
  public final MaterialTextView tvTotalVerses;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private ItemRecyclerViewChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemChapterMenu,
      @NonNull ConstraintLayout containerItemChapterNames,
      @NonNull MaterialTextView tvChapterArabic, @NonNull MaterialTextView tvChapterId,
      @NonNull MaterialTextView tvChapterLanguage,
      @NonNull MaterialTextView tvChapterNameArabic, @NonNull MaterialTextView tvTotalVerses) {
    this.rootView = rootView;
    this.containerItemChapterMenu = containerItemChapterMenu;
    this.containerItemChapterNames = containerItemChapterNames;
    this.tvChapterArabic = tvChapterArabic;
    this.tvChapterId = tvChapterId;
    this.tvChapterLanguage = tvChapterLanguage;
    this.tvChapterNameArabic = tvChapterNameArabic;
    this.tvTotalVerses = tvTotalVerses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned root as this item view
    // instead of the parent. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_recycler_view_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewChapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break carries the failing ID out of the block.
    // Lookups run in declaration order, so when two children are missing, the earlier one is
    // reported; containerItemChapterMenu would be named before tvTotalVerses.
    missingId: {
      id = R.id.containerItemChapterMenu;
      ConstraintLayout containerItemChapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerItemChapterMenu == null) {
        break missingId;
      }

      id = R.id.containerItemChapterNames;
      ConstraintLayout containerItemChapterNames = ViewBindings.findChildViewById(rootView, id);
      if (containerItemChapterNames == null) {
        break missingId;
      }

      id = R.id.tvChapterArabic;
      MaterialTextView tvChapterArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterArabic == null) {
        break missingId;
      }

      id = R.id.tvChapterId;
      MaterialTextView tvChapterId = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterId == null) {
        break missingId;
      }

      id = R.id.tvChapterLanguage;
      MaterialTextView tvChapterLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterLanguage == null) {
        break missingId;
      }

      id = R.id.tvChapterNameArabic;
      MaterialTextView tvChapterNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNameArabic == null) {
        break missingId;
      }

      id = R.id.tvTotalVerses;
      MaterialTextView tvTotalVerses = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVerses == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemRecyclerViewChapterBinding((ConstraintLayout) rootView,
          containerItemChapterMenu, containerItemChapterNames, tvChapterArabic, tvChapterId,
          tvChapterLanguage, tvChapterNameArabic, tvTotalVerses);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message. The exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
