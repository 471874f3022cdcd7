/*
 * Prefixes each App Center analytics event with the given tag, joined by ": " for plain events and
 * " -> " for clicks.
 */
package alr.apps.quran.utils.analytics

import com.microsoft.appcenter.analytics.Analytics

class TrackAnalytics (private val logTag: String) {

    fun event(event: String) = Analytics.trackEvent("$logTag: $event")

    fun clickOn(destination: String) = Analytics.trackEvent("$logTag -> $destination")
}
