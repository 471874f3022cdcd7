/*
 * Shows the settings screen built from R.xml.root_preferences and wires up two of its entries. The
 * dark mode switch applies night mode app-wide through AppCompatDelegate and records the choice in
 * PreferenceHelper. The "settings_user_data" entry logs an analytics event, opens the ad consent
 * privacy form and resets the stored consent. The switch's checked state is re-read from
 * PreferenceHelper on create and on every resume, so the switch always shows the PreferenceHelper
 * value.
 */
package alr.apps.quran.view.ui.fragments.common

import alr.apps.quran.R
import alr.apps.quran.ads.admob.AdsConsentManager
import alr.apps.quran.app.AppApplication
import alr.apps.quran.utils.Constants
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.utils.toast.ToastUtil
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Because this is lazy, logTag has been initialized by the first use, even though it is
     * declared below.
     */
    private val debug: Debug by lazy { Debug(logTag) }
    private val logTag: String = this::class.java.simpleName

    /**
     * The manager is obtained at construction from the application context rather than from the
     * fragment's context.
     */
    private val adsConsentManager = AdsConsentManager.getInstance(AppApplication.appContext)

    private val trackAnalytics: TrackAnalytics by lazy { TrackAnalytics(this::class.java.simpleName) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        // The dark mode listener captures this one helper instance.
        val preferenceHelper = PreferenceHelper()

        // Handle dark mode toggle
        findPreference<SwitchPreferenceCompat>(Constants.PREFS_KEY_DARK_MODE)?.apply {
            // A switch preference delivers newValue as a Boolean. Returning true accepts the
            // change, so the preference stores it alongside the value written to PreferenceHelper.
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val isDarkModeEnabled = newValue as Boolean

                // Apply theme change
                if (isDarkModeEnabled) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    preferenceHelper.setDarkModeEnabled(true)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    preferenceHelper.setDarkModeEnabled(false)
                }

                true
            }
        }

        // Handle user privacy options
        findPreference<Preference>("settings_user_data")?.setOnPreferenceClickListener {
            // The steps run in order: log the event, request the form, reset consent storage, then
            // show the success toast. The reset and the toast do not wait for the form's callback.
            trackAnalytics.event("resetConsentStatus")

            // This check only logs; the form is requested either way.
            if (adsConsentManager.isPrivacyOptionsRequired) {
                debug.d("Privacy options required.")
            }

            // Show the privacy options form
            adsConsentManager.showPrivacyOptionsForm(requireActivity()) { formError ->
                debug.d("Form error: $formError")
                // Only a non-null form error produces a toast, and that toast shows the error's
                // message.
                if (formError != null) {
                    Toast.makeText(requireContext(), formError.message, Toast.LENGTH_SHORT).show()
                }
            }

            // Reset the consent status
            PreferenceHelper().resetCookiesPrivacy()

            // Confirmation message
            ToastUtil.showToast(
                requireContext(),
                getString(R.string.settingsFrag_toastSuccessfully)
            )

            // Returning true marks the click as handled.
            true
        }

        // Synchronize switch state with actual theme preference
        updateDarkModePreferenceState()
    }

    private fun updateDarkModePreferenceState() {
        // An event is logged on every sync, which means on create and on each resume.
        trackAnalytics.event("updateDarkModePreferenceState")
        val darkModeSwitch = findPreference<SwitchPreferenceCompat>(Constants.PREFS_KEY_DARK_MODE)
        val isDarkModeEnabled = PreferenceHelper().isDarkModeEnabled

        // Update the switch to reflect the current night mode setting
        darkModeSwitch?.isChecked = isDarkModeEnabled
    }

    /**
     * Re-syncing here picks up a dark mode value that changed while the fragment was not showing.
     */
    override fun onResume() {
        super.onResume()

        // Ensure the switch state is synchronized even when returning to this fragment
        updateDarkModePreferenceState()
    }

}
