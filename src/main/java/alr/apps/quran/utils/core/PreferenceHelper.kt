/*
 * Wraps two SharedPreferences files: a shared app file and a separate favorites file keyed by id.
 * The app file holds the launch count, the first-run, service and session flags, consent values,
 * dark mode and the saved stream volume. Every read supplies a default, so unset keys fall back to
 * that value. Every write goes through the core-ktx edit block, which applies changes in memory at
 * once and persists them asynchronously. handleLaunchCount sees 0 and runs nothing until
 * incrementOpenCount has run once.
 */
package alr.apps.quran.utils.core

import alr.apps.quran.app.AppApplication
import alr.apps.quran.utils.Constants
import alr.apps.quran.utils.debug.Debug

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager

import androidx.core.content.edit

class PreferenceHelper {
    /**
     * Shared across instances. defaultVolume is read at each use, so it follows
     * setAppDefaultVolume.
     */
    companion object {
        /**
         * Created on first access to the companion, so AppApplication.appContext must already be
         * set; all instances share this one object.
         */
        val preferences: SharedPreferences = AppApplication.appContext.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE)
        val defaultVolume get() = preferences.getInt(Constants.PREFS_INITIAL_VOLUME, 0)
    }

    /**
     * Lazy because logTag is declared after it; an eager Debug would get null.
     */
    private val debug by lazy { Debug(logTag) }
    private var logTag = javaClass.simpleName

    private val favoritesPreferences: SharedPreferences = AppApplication.appContext.getSharedPreferences(Constants.PREFS_FAVORITES_NAME, Context.MODE_PRIVATE)

    init {
        debug.d("init()")
        // The check only logs; it writes nothing.
        if (!preferences.contains(Constants.PREFS_KEY_SAMPLE_TODO)) {
            debug.d("init() - !preferences.contains(my_key")
        }
    }

    fun incrementOpenCount() {
        debug.d("incrementOpenCount() -> previous count: $openCount")
        // A stored 4 becomes 5; an unset key reads as 0, so the first call stores 1.
        val newCount = openCount + 1
        preferences.edit { putInt(Constants.PREFS_KEY_OPEN_COUNT, newCount) }
        debug.d("incrementOpenCount() -> new count: $newCount")
    }

    fun setServiceStatusOn() {
        preferences.edit { putBoolean("service_status", true) }
    }

    fun setServiceStatusOff() {
        preferences.edit { putBoolean("service_status", false) }
    }

    /**
     * Defaults to true when the flag has never been written.
     */
    fun getServiceStatus() = preferences.getBoolean("service_status", true)

    fun setUniqueSession() {
        preferences.edit { putBoolean("unique_session", true) }
    }

    fun removeUniqueSession() {
        preferences.edit { putBoolean("unique_session", false) }
    }

    /**
     * True until setFirstRunToFalse has run.
     */
    val isFirstRun: Boolean
        get() = preferences.getBoolean("isFirstRun", true)

    fun setFirstRunToFalse() {
        preferences.edit {
            putBoolean("isFirstRun", false)
        }
    }

    fun cookiesWasAccepted() {
        // The privacy values are written in a separate edit, before the accepted flag.
        adMobPrivacyStrings()
        preferences.edit {
            putBoolean(Constants.PREFS_KEY_COOKIES, true)
        }
    }

    /**
     * Clears only the accepted flag; the values written by adMobPrivacyStrings stay stored.
     */
    fun resetCookiesPrivacy() {
        debug.d("resetCookiesPrivacy()")
        preferences.edit {
            putBoolean(Constants.PREFS_KEY_COOKIES, false)
        }
    }

    fun cookiesPrivacyCheck(): Boolean {
        val accepted = preferences.getBoolean(Constants.PREFS_KEY_COOKIES, false)
        debug.d("cookiesPrivacyCheck() -> accepted: $accepted")
        return accepted
    }

    private fun adMobPrivacyStrings() = preferences.edit {
        putInt(Constants.PREFS_GAD_STRING, Constants.PREFS_GAD_INT_VALUE) // restricted data processing
        putString(Constants.PREFS_IAB_STRING, Constants.PREFS_IAB_STRING_VALUE) // US privacy string
        putInt(Constants.PREFS_GAD_CONSENT_COOKIES_STRING, Constants.PREFS_GAD_CONSENT_COOKIES_INT_VALUE) // true
    }

    fun setDarkModeManuallySet(manuallySet: Boolean) {
        debug.d("setDarkModeManuallySet() -> manuallySet: $manuallySet")
        preferences.edit { putBoolean(Constants.PREFS_KEY_DARK_MODE_MANUALLY_SET, manuallySet) }
    }

    val isDarkModeManuallySet: Boolean
        get() {
            val manuallySet = preferences.getBoolean(Constants.PREFS_KEY_DARK_MODE_MANUALLY_SET, false)
            debug.d("isDarkModeManuallySet() -> manuallySet: $manuallySet")
            return manuallySet
        }

    fun setDarkModeEnabled(enabled: Boolean) {
        debug.d("setDarkModeEnabled() -> enabled: $enabled")
        preferences.edit { putBoolean(Constants.PREFS_KEY_DARK_MODE, enabled) }
        // Any explicit choice also marks dark mode as manually set, so isDarkModeManuallySet
        // becomes true.
        setDarkModeManuallySet(true)
    }

    val isDarkModeEnabled: Boolean
        get() {
            val enabled = preferences.getBoolean(Constants.PREFS_KEY_DARK_MODE, false)
            debug.d("isDarkModeEnabled() -> enabled: $enabled")
            return enabled
        }

    /**
     * Defaults to true, like the service status, when never written.
     */
    val uniqueSession: Boolean
        get() = preferences.getBoolean("unique_session", true)

    val openCount: Int
        get() {
            val count = preferences.getInt(Constants.PREFS_KEY_OPEN_COUNT, 0)
            debug.d("getOpenCount() -> count: $count")
            return count
        }

    fun setAppDefaultVolume() {
        // Stores the current music stream level so Utils.restoreVolume can return to it; until
        // this runs, the stored level reads as 0.
        val currentVolume = Utils.audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        preferences.edit {
            putInt(Constants.PREFS_INITIAL_VOLUME, currentVolume)
        }
        debug.d("storeInitialVolume() -> currentVolume: $currentVolume")
    }

    /**
     * Runs the callback matching the current open count:
     * the first launch, launches two to five, or any launch after the fifth.
     * */
    fun handleLaunchCount(
        onFirstLaunch: (Int) -> Unit,
        onTwoToFive: (Int) -> Unit,
        onFiveAndBeyond: (Int) -> Unit
    ) {
        val openCount = this.openCount
        // A count of 0 or below, as after resetOpenCount, matches no branch and runs nothing; 3
        // runs onTwoToFive(3), and 6 runs onFiveAndBeyond(6).
        if (openCount == 1) onFirstLaunch.invoke(openCount)
        else if (openCount in 2..5) onTwoToFive.invoke(openCount)
        else if (openCount > 5) onFiveAndBeyond.invoke(openCount)
    }

    fun resetOpenCount() {
        preferences.edit {
            putInt(Constants.PREFS_KEY_OPEN_COUNT, 0)
        }
    }

    // Favorites
    fun addFavorite(id: String) = favoritesPreferences.edit {
        // Adding an id that is already a favorite just rewrites true.
        putBoolean(id, true)
    }

    fun removeFavorite(id: String) = favoritesPreferences.edit {
        // Removing the key, rather than storing false, makes isFavorite fall back to its false
        // default.
        remove(id)
    }

    // check if is favorite
    fun isFavorite(id: String) = favoritesPreferences.getBoolean(id, false)
}
