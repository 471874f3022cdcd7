/*
 * Binds the verses layout, whose CoordinatorLayout root holds a header container, the verse list,
 * two chapter spinners, an Arabic toggle switch and a chapter-name text view. Both inflate methods
 * lead into bind. bind resolves the six children by id in a fixed order and builds the binding
 * only after all are found; otherwise it throws NullPointerException naming the first missing
 * view. The fields are final, so the binding holds the views as they were at bind time.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentVersesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout containerVersesHeader;

  @NonNull
  public final RecyclerView rvVerses;

  @NonNull
  public final AppCompatSpinner spinnerChapterMenu;

  @NonNull
  public final AppCompatSpinner spinnerChapterMenuTranslation;

  @NonNull
  public final MaterialSwitch switchArabic;

  @NonNull
  public final MaterialTextView tvChapterName;

  private FragmentVersesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout containerVersesHeader, @NonNull RecyclerView rvVerses,
      @NonNull AppCompatSpinner spinnerChapterMenu,
      @NonNull AppCompatSpinner spinnerChapterMenuTranslation,
      @NonNull MaterialSwitch switchArabic, @NonNull MaterialTextView tvChapterName) {
    this.rootView = rootView;
    this.containerVersesHeader = containerVersesHeader;
    this.rvVerses = rvVerses;
    this.spinnerChapterMenu = spinnerChapterMenu;
    this.spinnerChapterMenuTranslation = spinnerChapterMenuTranslation;
    this.switchArabic = switchArabic;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself, and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. Here parent only informs
    // the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_verses, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned right before each search, so at a break it equals the id that failed. With
    // containerVersesHeader and rvVerses present but spinnerChapterMenu absent, the message names
    // spinnerChapterMenu and the last three lookups never run.
    missingId: {
      id = R.id.containerVersesHeader;
      ConstraintLayout containerVersesHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerVersesHeader == null) {
        break missingId;
      }

      id = R.id.rvVerses;
      RecyclerView rvVerses = ViewBindings.findChildViewById(rootView, id);
      if (rvVerses == null) {
        break missingId;
      }

      id = R.id.spinnerChapterMenu;
      AppCompatSpinner spinnerChapterMenu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChapterMenu == null) {
        break missingId;
      }

      id = R.id.spinnerChapterMenuTranslation;
      AppCompatSpinner spinnerChapterMenuTranslation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChapterMenuTranslation == null) {
        break missingId;
      }

      id = R.id.switchArabic;
      MaterialSwitch switchArabic = ViewBindings.findChildViewById(rootView, id);
      if (switchArabic == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      MaterialTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // All six children were found to reach here; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentVersesBinding((CoordinatorLayout) rootView, containerVersesHeader, rvVerses,
          spinnerChapterMenu, spinnerChapterMenuTranslation, switchArabic, tvChapterName);
    }
    // Maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
