/*
 * Holds app-wide constants for other code: package-derived identifiers, debug switches, database
 * settings, log tag prefixes, dialog fragment tags, shared-preference names, keys and stored
 * values, and common remote addresses. The package name is read from AppApplication when this
 * object is first accessed, so it must be available before any member here is touched. Every other
 * member is a compile-time constant.
 */
package alr.apps.quran.utils

import alr.apps.quran.app.AppApplication

/**
 * Constants
 */
object Constants {

    private val PACKAGE_NAME: String = AppApplication.packageName

    val PACKAGE_NAME_GET: String = PACKAGE_NAME

    /**
     * Built by interpolating the package name at initialization, so the store link always matches
     * the running package identifier.
     */
    val NETWORK_URL_PLAY_STORE: String = "https://play.google.com/store/apps/details?id=$PACKAGE_NAME"

    const val DEBUG = false

    const val DEBUG_APPLOVIN = false

    const val APP_CENTER_ID = "YOUR_APP_CENTER_ID"

    const val APP_DATABASE_PATH = "db/quran.db"
    const val APP_DATABASE_NAME = "quran"
    const val APP_DATABASE_VERSION = 1

    const val AUDIO_DECREASED_VOLUME = 2

    // Tags name to show in log.d(myTag, message)
    const val LOG_TAG_PREFIX_AUDIO = "@!AUDIO "
    const val LOG_TAG_PREFIX_AUDIO_CATCH = "@!AUDIO_CATCH "
    const val LOG_TAG_PREFIX_E = "@!E " // Error
    const val LOG_TAG_PREFIX_D = "@!D " // Debug
    const val LOG_TAG_PREFIX_V = "@!V " // Verbose
    const val LOG_TAG_PREFIX_W = "@!W " // Warning
    const val LOG_TAG_PREFIX_I = "@!I " // Info
    const val LOG_TAG_PREFIX_ADS = "@!ADS "
    const val LOG_TAG_PREFIX_ADMOB = "@!ADS_ADMOB "
    const val LOG_TAG_PREFIX_MAX = "@!ADS_MAX "
    const val LOG_TAG_PREFIX_FIREBASE = "@!F"

    /* Fragment tag (used on dialogs) */
    const val EXIT_DIALOG_TAG = "ExitDialog"
    const val COOKIES_DIALOG_TAG = "CookiesDialog"

    /* Shares Preference */
    const val PREFS_INITIAL_VOLUME = "initial_volume"
    const val PREFS_FAVORITES_NAME = "favorites_pref"
    const val PREFS_NAME = "app_pref"
    const val PREFS_KEY_DARK_MODE = "settings_dark_mode"
    const val PREFS_KEY_DARK_MODE_MANUALLY_SET = "settings_dark_mode_manually_set"
    const val PREFS_KEY_COOKIES = "cookies_accepted"
    const val PREFS_KEY_SAMPLE_TODO = "my_key"
    const val PREFS_KEY_OPEN_COUNT = "open_count" // count how many times user open app
    /**
     * Each consent preference key is paired with the value stored under it on the following line,
     * so writers should use that matching constant rather than a literal.
     */
    const val PREFS_GAD_CONSENT_COOKIES_STRING = "gad_has_consent_for_cookies"
    const val PREFS_GAD_CONSENT_COOKIES_INT_VALUE = 1
    const val PREFS_GAD_STRING = "gad_rdp"
    const val PREFS_GAD_INT_VALUE = 1
    const val PREFS_IAB_STRING = "IABUSPrivacy_String" // CCPA (California Consumer Privacy Act) United States privacy string
    const val PREFS_IAB_STRING_VALUE = "1YNY"

    /* COMMON */
    const val IMG_ARTWORK_PLAYER = "https://audio.appmaker.example/quran/artwork.png"
    const val PRIVACY_POLICY_URL = "https://appmaker.example/privacy/"
    const val PREFIX_SURAH_PLAYER = "Surah"
}
