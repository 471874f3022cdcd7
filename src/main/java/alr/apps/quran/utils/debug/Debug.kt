/*
 * Wraps Timber so that each entry is tagged with logTag and its text reads as a category prefix
 * from Constants, then the tag, a colon and the message. Categories share priorities by kind. ads,
 * admob, applovin, firebase and d log at debug; audio and i at info; audioCatch and e at error; v
 * at verbose; w at warning.
 */
package alr.apps.quran.utils.debug

import alr.apps.quran.utils.Constants

import timber.log.Timber

/**
 * log helper
 */
class Debug(
    private val logTag: String
) {

    fun ads(message: String) =
        Timber.tag(logTag).d("${Constants.LOG_TAG_PREFIX_ADS}$logTag: $message")

    fun audio(message: String) =
        Timber.tag(logTag).i("${Constants.LOG_TAG_PREFIX_AUDIO}$logTag: $message")

    /**
     * Uses the same prefix scheme as audio but logs at error priority instead of info.
     */
    fun audioCatch(message: String) =
        Timber.tag(logTag).e("${Constants.LOG_TAG_PREFIX_AUDIO_CATCH}$logTag: $message")

    fun admob(message: String) =
        Timber.tag(logTag).d("${Constants.LOG_TAG_PREFIX_ADMOB}$logTag: $message")

    /**
     * The prefix comes from LOG_TAG_PREFIX_MAX rather than a constant named after applovin.
     */
    fun applovin(message: String) =
        Timber.tag(logTag).d("${Constants.LOG_TAG_PREFIX_MAX}$logTag: $message")

    fun e(message: String) =
        Timber.tag(logTag).e("${Constants.LOG_TAG_PREFIX_E}$logTag: $message")

    fun v(message: String) =
        Timber.tag(logTag).v("${Constants.LOG_TAG_PREFIX_V}$logTag: $message")

    fun d(message: String) =
        Timber.tag(logTag).d("${Constants.LOG_TAG_PREFIX_D}$logTag: $message")

    fun firebase(message: String) =
        Timber.tag(logTag).d("${Constants.LOG_TAG_PREFIX_FIREBASE}$logTag: $message")

    fun i(message: String) =
        Timber.tag(logTag).i("${Constants.LOG_TAG_PREFIX_I}$logTag: $message")

    fun w(message: String) =
        Timber.tag(logTag).w("${Constants.LOG_TAG_PREFIX_W}$logTag: $message")
}
