/*
 * Hosts the app's navigation host, toolbar, side drawer and ad area, and wires them together once
 * in onCreate. Setup runs in a fixed order because later steps read lateinit fields that earlier
 * steps assign: drawerLayout before navigation, and networkHelper before ads. The companion fields
 * hold playback state that any code can set, and showWhoIsPlayingAudio reads it when a new intent
 * arrives. Back presses go through one callback that tries the drawer, web history, an exit dialog
 * and the back stack in turn. The remaining lifecycle overrides log session values from
 * PreferenceHelper, and onDestroy releases the network callback.
 */
package alr.apps.quran.view.ui.activities.main

import alr.apps.quran.R
import alr.apps.quran.ads.handlers.MainAdController
import alr.apps.quran.data.languages.Languages
import alr.apps.quran.databinding.ActivityMainBinding
import alr.apps.quran.utils.Constants
import alr.apps.quran.utils.core.InAppReview
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.utils.network.NetworkHelper
import alr.apps.quran.view.ui.dialogs.ExitConfirmationDialog
import alr.apps.quran.view.ui.drawer.DrawerMenu
import alr.apps.quran.view.ui.fragments.base.BaseWebViewFragment
import alr.apps.quran.view.ui.fragments.verses.VersesFragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

/**
 * Implements VersesFragment.OnTitleChange so a verses screen can push its own title into this
 * activity's toolbar.
 */
class MainActivity : AppCompatActivity(), VersesFragment.OnTitleChange {

    /**
     * Writes straight to the toolbar, so it depends on binding having been assigned in onCreate.
     */
    override fun onTitleChange(newTitle: String) {
        debug.d("onVersesFragmentTitleChange | newTitle: $newTitle")
        binding.toolbar.title = newTitle
    }

    /**
     * These fields belong to the class, not an instance, so they outlive activity recreation
     * within the process but are not saved to any Bundle.
     */
    companion object {
        var stickLanguage : String = Languages.MALAYALAM    // Default set to Malayalam
        var showAnimation: Boolean = true
        var whoIsPlaying: Int = R.id.chaptersAudioFragment  // destination reopened by showWhoIsPlayingAudio
        var currentChapterId: Int = 1                        // passed along when reopening the playing destination
        var currentChapterName: String = ""         // passed along when reopening the playing destination
        var currentMainLanguage: String = ""        // passed along when reopening the playing destination
    }
    /**
     * Lazy because logTag is declared further down; property initializers run in order, and lazy
     * defers reading logTag until the first log call.
     */
    private val debug by lazy {Debug(logTag) }
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var networkHelper: NetworkHelper
    private lateinit var mainAdController: MainAdController
    private lateinit var binding: ActivityMainBinding
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Holds the runtime class's simple name, for example "MainActivity".
     */
    private val logTag = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // Replaced later by the instance created in handlePreferencesAndNetwork.
        preferenceHelper = PreferenceHelper()
        setContentView(binding.root)

         // The cast throws if the container does not hold a NavHostFragment.
         navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
         navController = navHostFragment.navController

        // Order matters: setupUIComponents assigns drawerLayout, which setupNavigation reads, and
        // handlePreferencesAndNetwork creates networkHelper, which setupAds passes on.
        setupUIComponents()
        setupNavigation()
        handlePreferencesAndNetwork()
        handleMiscellaneousTasks()
        setupAds()
        setupOnBackPressed(navController, navHostFragment)

    }

    private fun setupUIComponents() {
        val toolbar = binding.toolbar
         drawerLayout = binding.drawerLayout

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // Destination labels applied by setupActionBarWithNavController may replace this initial
        // title.
        toolbar.title = "Quran"
    }
    private fun setupNavigation() {
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        val navigationView: NavigationView = binding.navigationView

        // Destinations in this set show the drawer icon instead of an up arrow.
        val topLevelDestinations = setOf(
            R.id.mainMenuFragment,
            R.id.chaptersFragment,
            R.id.chaptersAudioFragment,
            R.id.memoryGameFragment,
            R.id.namesOfAllahFragment,
            R.id.settingsFragment
        )


        // With the openable layout set, pressing up on a top-level destination opens the drawer;
        // the fallback returning false lets onSupportNavigateUp fall through to super.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setupWithNavController(navController)
        DrawerMenu.setupDrawerMenu(navigationView, navController, drawerLayout, this)


    }

    private fun setupAds() {
        val containerAdmob = binding.adViewContainerAdmob
        val containerApplovin = binding.adViewContainerApplovin

        // MainAdController drives visibility only through these callbacks, and each one logs its
        // name before setting VISIBLE or GONE.
        val adsViewInterface = object : MainAdController.AdsViewInterface {
            override fun showAdmob() {
                binding.adViewContainerAdmob.showWithLog("showAdmob()")
            }
            override fun hideAdmob() {
                binding.adViewContainerAdmob.hideWithLog("hideAdmob()")
            }
            override fun showAppLovin() {
               binding.adViewContainerApplovin.showWithLog("showAppLovin()")
            }
            override fun hideAppLovin() {
                binding.adViewContainerApplovin.hideWithLog("hideAppLovin()")
            }
            override fun hideAdsBox() {
               binding. adsBox.hideWithLog("hideAdsBox()")
            }
            override fun showAdsBox() {
                binding.adsBox.showWithLog("showAdsBox()")
            }
        }

        mainAdController = MainAdController(
            this,
            this,
            adsViewInterface,
            containerAdmob,
            containerApplovin,
            binding,
            this, // LifecycleOwner
            networkHelper
        ).apply { observeNetworkToAds() }

    }

    /**
     * These are member extensions, so they are callable only with MainActivity in scope; GONE also
     * removes the view from layout, unlike INVISIBLE.
     */
    fun View.showWithLog(tag: String) {
        debug.v(tag); visibility = View.VISIBLE
    }
    fun View.hideWithLog(tag: String) {
        debug.v(tag); visibility = View.GONE
    }

    private fun handlePreferencesAndNetwork() {
        networkHelper = NetworkHelper(this)
        // This local shadows the field. The field created in onCreate is read just below and is
        // then replaced by this instance.
        val preferenceHelper = PreferenceHelper()
        // Receives three callbacks, identified by their log text; only the second one also starts
        // the in-app review setup.
        preferenceHelper.handleLaunchCount(
            onFirstLaunch = { count -> debug.d("onFirstLaunch, count: $count") },
            {count -> InAppReview.setupReview(this, this); debug.d("onTwoToFive, count: $count")},
            {count -> debug.d("onFiveAndBeyond, count: $count")}
        )

        val unique = this.preferenceHelper.uniqueSession
        val serviceUnique = this.preferenceHelper.getServiceStatus()
        debug.i("onDestroy | unique_session: $unique | unique_session_by_service: $serviceUnique")

        this.preferenceHelper = preferenceHelper
    }

    private fun handleMiscellaneousTasks() {
        // get() waits on each returned future, so these reads complete synchronously on the main
        // thread.
        val isEnableAnalytics = Analytics.isEnabled().get()
        val isEnableCrashes = Crashes.isEnabled().get()
        debug.v("isEnableAnalytics: $isEnableAnalytics")
        debug.v("isEnableCrashes: $isEnableCrashes")
        debug.v("whoIsPlaying: $whoIsPlaying")

        // Only installs the click listener; nothing changes theme until the button is tapped.
        switchTheme()
    }

    /**
     * Runs when an existing instance receives a new intent, and reopens whatever destination
     * whoIsPlaying names.
     */
    override fun onNewIntent(intent: Intent) {
        debug.v("onNewIntent")
        super.onNewIntent(intent)
        showWhoIsPlayingAudio()
    }

    /**
     * navigateUp either opens the drawer on a top-level destination or pops one level; if it
     * returns false, the default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragmentContainerView)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Each tap flips the stored flag together with the global night mode, so the saved preference
     * and the applied mode stay in step; setDefaultNightMode may recreate the activity.
     */
    private fun switchTheme(){
        val button = binding.buttonTheme
        button.setOnClickListener {
            val preferenceHelper = PreferenceHelper()
            if (preferenceHelper.isDarkModeEnabled) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                preferenceHelper.setDarkModeEnabled(false)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                preferenceHelper.setDarkModeEnabled(true)
            }
        }
    }

    /**
     * The arguments mirror the companion fields at the moment of the call.
     */
    private fun showWhoIsPlayingAudio() {
        debug.v("showQuranAudioFragment | whoIsPlaying: $whoIsPlaying")
        val navController =
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        val bundle = Bundle().apply {
            putInt("chapter_id", currentChapterId)
            putString("chapter_name", currentChapterName)
            putString("language", currentMainLanguage)
        }
        // Skips navigation when the destination is already showing. For example, if whoIsPlaying
        // equals chaptersAudioFragment and that screen is current, no new copy is pushed and its
        // arguments are not refreshed.
        if (navController.currentDestination?.id != whoIsPlaying) {
            navController.navigate(whoIsPlaying,bundle)
        }
    }

    private fun setupOnBackPressed(navController: NavController, navHostFragment: NavHostFragment) {
        // Only the graph's start destination triggers the exit dialog, not the whole top-level
        // set, so back on a screen such as the chapters list pops instead.
        val topLevelDestinationId = navController.graph.startDestinationId
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                debug.d("handleOnBackPressed")
                val currentNavFragment = navHostFragment.childFragmentManager
                    .findFragmentById(R.id.fragmentContainerView)

                // Checks run in priority order: close the drawer, then go back in web history,
                // then ask to exit, then pop. If the pop fails, the callback disables itself so
                // the next back press reaches default handling; the current press is simply
                // consumed.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                } else if (currentNavFragment is BaseWebViewFragment && currentNavFragment.goBackInWebView()) {
                    debug.d("goBackInWebView")
                } else if (navController.currentDestination?.id == topLevelDestinationId) {
                    exitDialog()
                } else if (!navController.popBackStack()) {
                    isEnabled = false
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * onExit is set before show; finishAndRemoveTask also drops the task from the recents list.
     */
    fun exitDialog() {
        ExitConfirmationDialog().apply {
            onExit = { finishAndRemoveTask() }
        }.show(supportFragmentManager, Constants.EXIT_DIALOG_TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        preferenceHelper.run {
            debug.w("onDestroy | unique before setUniqueSession: $uniqueSession")
            debug.w("onDestroy | unique after setUniqueSession: $uniqueSession")
        }
        // networkHelper is lateinit and is always assigned in onCreate, so it is set by the time
        // this runs.
        networkHelper.unregisterNetworkCallback()
    }

    override fun onStop() {
        super.onStop()
        val unique = preferenceHelper.uniqueSession
        val serviceUnique = preferenceHelper.getServiceStatus()
        debug.w("onStop  | unique_session: $unique | unique_session_by_service: $serviceUnique")
    }

    override fun onStart() {
        super.onStart()
        val unique = preferenceHelper.uniqueSession
        val serviceUnique = preferenceHelper.getServiceStatus()
        debug.w("onStart | unique_session: $unique | unique_session_by_service: $serviceUnique")
    }

    /**
     * Called for every touch, key or trackball event, so these logs fire very often.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        debug.d("onUserInteraction | Fragment stick language is: $stickLanguage")
        val unique = preferenceHelper.uniqueSession
        val serviceUnique = preferenceHelper.getServiceStatus()
        debug.w("onUserInteraction | unique_session: $unique | unique_session_by_service: $serviceUnique")
    }
}
