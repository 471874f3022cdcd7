/*
 * Binds the main-menu layout, a NestedScrollView root containing four included blocks: header,
 * primary, secondary and tertiary. bind finds each block's root view by id and hands it to that
 * block's own binding class. The result is a tree of nested bindings whose inner views are reached
 * through fields such as blockMainMenuPrimary. A missing block root, or a missing view inside a
 * block, stops binding with a NullPointerException. The root view is exposed twice, through
 * getRoot() and as drawerLayout.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BlockMainMenuHeaderBinding blockMainMenuHeader;

  @NonNull
  public final BlockMainMenuPrimaryBinding blockMainMenuPrimary;

  @NonNull
  public final BlockMainMenuSecondaryBinding blockMainMenuSecondary;

  @NonNull
  public final BlockMainMenuTertiaryBinding blockMainMenuTertiary;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final NestedScrollView drawerLayout;

  private FragmentMainMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull BlockMainMenuHeaderBinding blockMainMenuHeader,
      @NonNull BlockMainMenuPrimaryBinding blockMainMenuPrimary,
      @NonNull BlockMainMenuSecondaryBinding blockMainMenuSecondary,
      @NonNull BlockMainMenuTertiaryBinding blockMainMenuTertiary,
      @NonNull NestedScrollView drawerLayout) {
    this.rootView = rootView;
    this.blockMainMenuHeader = blockMainMenuHeader;
    this.blockMainMenuPrimary = blockMainMenuPrimary;
    this.blockMainMenuSecondary = blockMainMenuSecondary;
    this.blockMainMenuTertiary = blockMainMenuTertiary;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, then attaches by hand if asked.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id holds the block whose root lookup is under way, so the message after a break names that
    // block. Failures inside a nested bind never reach the message below.
    missingId: {
      id = R.id.block_main_menu_header;
      View blockMainMenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (blockMainMenuHeader == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own id lookups inside the block and throws
      // its own exception if a view there is missing. That exception is not caught here, so it
      // propagates out of this bind.
      BlockMainMenuHeaderBinding binding_blockMainMenuHeader = BlockMainMenuHeaderBinding.bind(blockMainMenuHeader);

      id = R.id.block_main_menu_primary;
      View blockMainMenuPrimary = ViewBindings.findChildViewById(rootView, id);
      if (blockMainMenuPrimary == null) {
        break missingId;
      }
      BlockMainMenuPrimaryBinding binding_blockMainMenuPrimary = BlockMainMenuPrimaryBinding.bind(blockMainMenuPrimary);

      id = R.id.block_main_menu_secondary;
      View blockMainMenuSecondary = ViewBindings.findChildViewById(rootView, id);
      if (blockMainMenuSecondary == null) {
        break missingId;
      }
      BlockMainMenuSecondaryBinding binding_blockMainMenuSecondary = BlockMainMenuSecondaryBinding.bind(blockMainMenuSecondary);

      id = R.id.block_main_menu_tertiary;
      View blockMainMenuTertiary = ViewBindings.findChildViewById(rootView, id);
      if (blockMainMenuTertiary == null) {
        break missingId;
      }
      BlockMainMenuTertiaryBinding binding_blockMainMenuTertiary = BlockMainMenuTertiaryBinding.bind(blockMainMenuTertiary);

      // The root itself doubles as drawerLayout, so no lookup is needed and this step cannot break
      // out; a root of another type fails here with ClassCastException.
      NestedScrollView drawerLayout = (NestedScrollView) rootView;

      return new FragmentMainMenuBinding((NestedScrollView) rootView, binding_blockMainMenuHeader,
          binding_blockMainMenuPrimary, binding_blockMainMenuSecondary, binding_blockMainMenuTertiary,
          drawerLayout);
    }
    // Resolves the failed block's id, such as R.id.block_main_menu_secondary, to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
