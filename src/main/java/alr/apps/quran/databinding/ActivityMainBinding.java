/*
 * Holds typed references to the views of the activity_main layout, which is rooted at a
 * DrawerLayout. Through it callers reach the ad containers, app bar, theme button, navigation
 * view, fragment host and toolbar without repeated lookups. Either inflate method builds the view
 * tree and hands it to bind. bind resolves each child by id and returns a binding only when all
 * are present; otherwise it throws, naming the first missing id. All fields are final and set once
 * in the private constructor, so a binding always reflects the tree it was bound to.
 */
package alr.apps.quran.databinding;

import alr.apps.quran.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerAdmob;

  @NonNull
  public final MaxAdView adViewContainerApplovin;

  @NonNull
  public final LinearLayout adsBox;

  @NonNull
  public final FrameLayout adsBoxInside;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton buttonTheme;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to obtain a binding is through bind, which checks every view first.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adViewContainerAdmob, @NonNull MaxAdView adViewContainerApplovin,
      @NonNull LinearLayout adsBox, @NonNull FrameLayout adsBoxInside,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton buttonTheme,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull NavigationView navigationView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainerAdmob = adViewContainerAdmob;
    this.adViewContainerApplovin = adViewContainerApplovin;
    this.adsBox = adsBox;
    this.adsBoxInside = adsBoxInside;
    this.appBarLayout = appBarLayout;
    this.buttonTheme = buttonTheme;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches
    // there. Attaching is done by hand below, so the returned view is always the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it holds the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first absent view breaks out of this block; the
    // constructor is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.ad_view_container_admob;
      // Searches the views beneath rootView for the id. A view with that id but of another type
      // makes the assignment fail with a ClassCastException rather than a break.
      FrameLayout adViewContainerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerAdmob == null) {
        break missingId;
      }

      id = R.id.ad_view_container_applovin;
      MaxAdView adViewContainerApplovin = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerApplovin == null) {
        break missingId;
      }

      id = R.id.ads_box;
      LinearLayout adsBox = ViewBindings.findChildViewById(rootView, id);
      if (adsBox == null) {
        break missingId;
      }

      id = R.id.ads_box_inside;
      FrameLayout adsBoxInside = ViewBindings.findChildViewById(rootView, id);
      if (adsBoxInside == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonTheme;
      ImageButton buttonTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonTheme == null) {
        break missingId;
      }

      // The root doubles as the drawer. If rootView is not a DrawerLayout this cast throws
      // ClassCastException, but only after the six earlier lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, adViewContainerAdmob,
          adViewContainerApplovin, adsBox, adsBoxInside, appBarLayout, buttonTheme, drawerLayout,
          fragmentContainerView, navigationView, toolbar);
    }
    // Turns the numeric id into its resource name, so a missing toolbar is reported with a name
    // ending in id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException with that name appended; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
