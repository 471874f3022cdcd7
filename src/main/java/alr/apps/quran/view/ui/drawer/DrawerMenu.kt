/*
 * Routes drawer menu selections: screen items navigate through the NavController, and share, rate
 * and privacy items call Utils helpers. Each handled item is first passed to
 * trackAnalytics.clickOn with its condensed title, then logged through debug. setupDrawerMenu must
 * run once the navigation view, controller and drawer exist, since its single listener captures
 * all of them. The singleton's lazy debug and trackAnalytics objects and its main-thread handler
 * are shared by every call.
 */
package alr.apps.quran.view.ui.drawer

import alr.apps.quran.R
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.core.Utils
import alr.apps.quran.utils.debug.Debug
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationView

@SuppressLint("NonConstantResourceId")
object DrawerMenu {
    /**
     * The lazy delegate defers reading logTag, which is declared below and would not yet be set
     * during object initialisation.
     */
    private val debug: Debug by lazy {
        Debug(logTag)
    }
    internal val logTag: String = this::class.java.simpleName
    /**
     * Bound to the main looper so the delayed drawer close runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val trackAnalytics: TrackAnalytics by lazy {
        TrackAnalytics(logTag)
    }

    fun setupDrawerMenu(
        navView: NavigationView,
        navController: NavController,
        drawerLayout: DrawerLayout,
        context: Context
    ) {
        // Returning true marks the item as selected; unknown ids return false and are left
        // unselected.
        navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.mainMenuFragment -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    navigateToDestination(navController, item.itemId, drawerLayout)
                }

                R.id.chaptersFragment -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    navigateToDestination(navController, item.itemId, drawerLayout)
                }

                R.id.chaptersAudioFragment -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    navigateToDestination(navController, item.itemId, drawerLayout)
                }

                R.id.namesOfAllahFragment -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    navigateToDestination(navController, item.itemId, drawerLayout)
                }

                R.id.memoryGameFragment -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    navigateToDestination(navController, item.itemId, drawerLayout)
                }

                R.id.settingsFragment -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    navigateToDestination(navController, item.itemId, drawerLayout)
                }

                // Share, rate and privacy items neither navigate nor close the drawer.
                R.id.shareAppMenu -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.titleCondensed.toString())
                    handleShareApp(context)
                }

                R.id.rateAppMenu -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    handleRateApp(context)
                }

                R.id.privacyPolicyMenu -> {
                    trackAnalytics.clickOn(item.titleCondensed.toString())
                    debug.v(item.itemId.toString())
                    handlePrivacyPolicy(context)
                }

                else -> return@setNavigationItemSelectedListener false
            }
            true
        }
    }

    private fun handlePrivacyPolicy(context: Context) {
        Utils.openPrivacyPolicy(context)
    }

    private fun handleRateApp(context: Context) {
        Utils.openAppInPlayStore(context)
    }

    private fun handleShareApp(context: Context) {
        Utils.shareTheApp(context)
    }

    /**
     * Skips everything when the destination is already current, so reselecting the open screen
     * neither stacks a duplicate nor closes the drawer.
     */
    private fun navigateToDestination(
        navController: NavController,
        destinationId: Int,
        drawerLayout: DrawerLayout
    ) {
        // Only navigate if we're not already on this screen
        if (navController.currentDestination?.id != destinationId) {
            val navOptions = NavOptions.Builder()
                .setEnterAnim(androidx.appcompat.R.anim.abc_fade_in)
                .setExitAnim(androidx.appcompat.R.anim.abc_fade_out)
                .setPopEnterAnim(androidx.appcompat.R.anim.abc_fade_in)
                .setPopExitAnim(androidx.appcompat.R.anim.abc_fade_out)
                .build()

            // navigate throws IllegalArgumentException when the id is not reachable from the
            // current graph; the error is logged and the drawer still closes about 100 ms later.
            try {
                navController.navigate(destinationId, null, navOptions)
            } catch (e: IllegalArgumentException) {
                debug.e("Navigation failed $e")
            }

            // Close drawer after a short delay
            handler.postDelayed({
                drawerLayout.closeDrawer(GravityCompat.START)
            }, 100)
        }
    }
}
