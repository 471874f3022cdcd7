/*
 * Wraps the item_recycler_view_verse layout and holds each child in a public final field: a
 * ConstraintLayout root containing two ImageButtons, two inner ConstraintLayout containers and
 * three MaterialTextViews. inflate creates the view detached, optionally adds it to a parent, then
 * defers to bind, which resolves all seven children by ID. bind either returns a binding with
 * every field set or throws, naming the first absent view. Code holding a binding can therefore
 * use any field without a null check.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemRecyclerViewVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btFavoriteVerse;

  @NonNull
  public final ImageButton btShareVerse;

  @NonNull
  public final ConstraintLayout containerItemVerse;

  @NonNull
  public final ConstraintLayout containerItemVerseButtons;

  @NonNull
  public final MaterialTextView tvVerseArabic;

  @NonNull
  public final MaterialTextView tvVerseNumber;

  @NonNull
  public final MaterialTextView tvVerseTranslation;

  private ItemRecyclerViewVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btFavoriteVerse, @NonNull ImageButton btShareVerse,
      @NonNull ConstraintLayout containerItemVerse,
      @NonNull ConstraintLayout containerItemVerseButtons,
      @NonNull MaterialTextView tvVerseArabic, @NonNull MaterialTextView tvVerseNumber,
      @NonNull MaterialTextView tvVerseTranslation) {
    this.rootView = rootView;
    this.btFavoriteVerse = btFavoriteVerse;
    this.btShareVerse = btShareVerse;
    this.containerItemVerse = containerItemVerse;
    this.containerItemVerseButtons = containerItemVerseButtons;
    this.tvVerseArabic = tvVerseArabic;
    this.tvVerseNumber = tvVerseNumber;
    this.tvVerseTranslation = tvVerseTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created without any
   * parent.
   */
  @NonNull
  public static ItemRecyclerViewVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed for inflation, but attachment is done by addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_view_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewVerseBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the code after the block can name whichever view was not
    // found. The seven lookups run buttons first, then containers, then text views.
    int id;
    missingId: {
      id = R.id.btFavoriteVerse;
      ImageButton btFavoriteVerse = ViewBindings.findChildViewById(rootView, id);
      if (btFavoriteVerse == null) {
        break missingId;
      }

      id = R.id.btShareVerse;
      ImageButton btShareVerse = ViewBindings.findChildViewById(rootView, id);
      if (btShareVerse == null) {
        break missingId;
      }

      id = R.id.containerItemVerse;
      ConstraintLayout containerItemVerse = ViewBindings.findChildViewById(rootView, id);
      if (containerItemVerse == null) {
        break missingId;
      }

      id = R.id.containerItemVerseButtons;
      ConstraintLayout containerItemVerseButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerItemVerseButtons == null) {
        break missingId;
      }

      id = R.id.tvVerseArabic;
      MaterialTextView tvVerseArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseArabic == null) {
        break missingId;
      }

      id = R.id.tvVerseNumber;
      MaterialTextView tvVerseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseNumber == null) {
        break missingId;
      }

      id = R.id.tvVerseTranslation;
      MaterialTextView tvVerseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseTranslation == null) {
        break missingId;
      }

      // All seven children exist at this point. rootView is cast to ConstraintLayout, so the
      // layout's root must be one.
      return new ItemRecyclerViewVerseBinding((ConstraintLayout) rootView, btFavoriteVerse,
          btShareVerse, containerItemVerse, containerItemVerseButtons, tvVerseArabic, tvVerseNumber,
          tvVerseTranslation);
    }
    // If btShareVerse is missing, for example, id still equals R.id.btShareVerse and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
