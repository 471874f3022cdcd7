package alr.apps.quran.view.ui.activities.splash

import alr.apps.quran.databinding.ActivitySplashBinding
import alr.apps.quran.utils.Constants
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.core.Utils
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.utils.network.NetworkHelper
import alr.apps.quran.view.ui.activities.main.MainActivity
import alr.apps.quran.view.ui.dialogs.CookiesPolicyDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Starts with the cookies dialog until acceptance is stored, then either hands off to
 * SplashFeatures for consent and ads or opens MainActivity directly.
 */
class Splash : AppCompatActivity() {

    private val debug: Debug by lazy { Debug(this::class.java.simpleName) }
    private lateinit var binding: ActivitySplashBinding
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var networkHelper: NetworkHelper
    private lateinit var dialogFragment: CookiesPolicyDialog
    private lateinit var splashFeatures: SplashFeatures

    /**
     * These flags are only ever set to true and never reset, so a second checkList() call in the
     * same instance keeps earlier passes.
     */
    private var checkByAdsSetup: Boolean = false
    private var checkByPreference: Boolean = false
    private var checkByNetwork: Boolean = false
    private var checkByRuns: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        preferenceHelper = PreferenceHelper()
        networkHelper = NetworkHelper(this)
        splashFeatures = SplashFeatures(this, this, binding)
        dialogFragment = CookiesPolicyDialog()

        // When acceptance is already stored, the dialog is skipped and the splash flow starts at
        // once.
        if (preferenceHelper.cookiesPrivacyCheck()) cookiesAlreadyAccepted()
        else showCookiesDialog()

    }

    /**
     * Checks a series of conditions and returns a list of boolean values indicating the status of each check.
     * Each check is performed individually and stored in a corresponding variable.
     *
     * The checks include:
     * - The ads setup flag, which is always set.
     * - Whether a unique session is detected and no service status is present.
     * - Whether the network is available.
     * - Whether the open count is greater than 1.
     *
     * @return A list containing the status of each check as boolean values. For example, if all checks are true,
     * the returned list will contain [true, true, true, true].
     */
    private fun checkList(): List<Boolean> {
        // Always true, so the ads decision rests on the other three checks.
        checkByAdsSetup = true

        val uniqueSession: Boolean = preferenceHelper.uniqueSession
        val serviceStatus: Boolean = preferenceHelper.getServiceStatus()
        if (uniqueSession && !serviceStatus) checkByPreference = true

        if (networkHelper.isNetworkAvailable()) checkByNetwork = true

        // A count of 0 or 1 fails this check, so ads are skipped on those launches.
        if (preferenceHelper.openCount > 1) checkByRuns = true

        val result =
            listOf(checkByAdsSetup, checkByPreference, checkByNetwork, checkByRuns)

        debug.ads("checkList() = $result | $checkByAdsSetup, $checkByPreference, $checkByNetwork, $checkByRuns")
        return result
    }

    private fun cookiesAlreadyAccepted() {
        debug.i("cookiesAccepted()")
        // Also reached from the dialog's onStay, so acceptance is recorded on both paths.
        preferenceHelper.cookiesWasAccepted()

        splashFeatures.startSplashLogoAnimation()


        // Ads are loaded only when every check passes; otherwise go straight to the main screen
        val checkList = checkList()
        if (checkList.all { it }) splashFeatures.checkConsentAndLoadAds()
        else startMainActivity()

    }

    private fun showCookiesDialog() {
        dialogFragment.onExit = {
            finishAndRemoveTask()
        }

        dialogFragment.onStay = {
            cookiesAlreadyAccepted()
        }

        dialogFragment.onLink = {
            Utils.openPrivacyPolicy(this)
        }

        // Back press and outside taps cannot dismiss the dialog, so only onExit or onStay leave
        // it.
        dialogFragment.isCancelable = false
        dialogFragment.show(supportFragmentManager, Constants.COOKIES_DIALOG_TAG)
    }

    private fun startMainActivity() {
        debug.ads("startMainActivity(dryRunByFails)")
        val intent = Intent(this@Splash, MainActivity::class.java)
        startActivity(intent)

        // Finishing means back from MainActivity does not return to the splash.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // networkHelper is always set here, because onCreate assigns it before any path can end
        // the activity.
        networkHelper.unregisterNetworkCallback()
    }

}
