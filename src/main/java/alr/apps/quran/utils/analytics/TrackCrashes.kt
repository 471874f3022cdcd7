/*
 * Exposes App Center's test crash generation for checking crash reporting.
 */
package alr.apps.quran.utils.analytics

import com.microsoft.appcenter.crashes.Crashes

object TrackCrashes {

    fun generateTestCrash() = Crashes.generateTestCrash()
}
