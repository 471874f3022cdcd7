/*
 * Drives the two dialog classes inside a running MainActivity. GenericConfirmationDialog must show
 * exactly the message and button texts from its arguments and call the callback that matches the
 * pressed button. PrivacyPolicyPopUp must load an https page in its WebView and close from its
 * close button.
 */
package alr.apps.quran.dialogs

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import alr.apps.quran.view.ui.dialogs.GenericConfirmationDialog
import alr.apps.quran.view.ui.dialogs.PrivacyPolicyPopUp
import android.webkit.WebView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DialogsTest : AppTest() {
    @Test
    fun confirmationDialogShowsItsTextsAndCallsBack() {
        val activity = Host.startMain()
        val answers = mutableListOf<String>()
        // Each button gets a new dialog shown with the same tag. Yes must lead to onConfirm and No
        // to onCancel, so answers ends as confirm, then cancel.
        for (button in listOf("Yes", "No")) {
            GenericConfirmationDialog().apply {
                arguments = bundleOf("MESSAGE" to "Delete all favourites?", "CONFIRM_TEXT" to "Yes", "CANCEL_TEXT" to "No")
                onConfirm = { answers += "confirm" }
                onCancel = { answers += "cancel" }
            }.show(activity.supportFragmentManager, "Confirm")
            Host.settle()
            val root = Host.topRoot(activity)
            // The texts are sorted so the check does not depend on layout order. Exactly three
            // texts means the top window shows nothing besides the message and the two buttons.
            assertEquals(listOf("Delete all favourites?", "No", "Yes"), Host.texts(root).sorted())
            Host.tap(root, button)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertEquals(listOf("confirm", "cancel"), answers)
    }

    @Test
    fun privacyPolicyPopUpLoadsItsPageAndCloses() {
        val activity = Host.startMain()
        PrivacyPolicyPopUp(activity).show()
        Host.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val url = shadowOf(dialog.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The URL doubles as the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.startsWith("https://"))
        Host.tap(dialog.window!!.decorView, "close_button")
        assertFalse(dialog.isShowing)
    }
}
