package alr.apps.quran.view.ui.dialogs

import alr.apps.quran.R
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CookiesPolicyDialog(
) : DialogFragment() {
    /**
     * These callbacks live only in this instance and are not saved. If the fragment manager
     * recreates the dialog, they start as null and the buttons only close it.
     */
    var onExit: (() -> Unit)? = null
    var onStay: (() -> Unit)? = null
    var onLink: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false) // Prevent dialog from being cancelled
            .setView(R.layout.dialog_cookies_policy) // Set the custom view
            .create()
            .apply {
                // Access the buttons after the dialog's view has been set
                setOnShowListener {
                    val btnNegative = findViewById<MaterialButton>(R.id.cookies_button_deny)
                    val btnPositive = findViewById<MaterialButton>(R.id.cookies_button_accept)
                    val btnLink = findViewById<MaterialButton>(R.id.cookies_button_read)

                    // With no cancelable flag, only deny or accept can close the dialog. A missing
                    // button id gives null here, and that button is left without a listener.
                    btnNegative?.setOnClickListener {
                        onExit?.invoke() // Invoke the exit callback
                        dismiss() // Close the dialog
                    }
                    btnPositive?.setOnClickListener {
                        onStay?.invoke() // Invoke the stay callback
                        dismiss() // Close the dialog
                    }
                    // The link button does not dismiss, so the dialog stays on screen after the
                    // policy is opened.
                    btnLink?.setOnClickListener {
                        onLink?.invoke() // Invoke the link callback
                    }
                }
            }
    }

    /**
     * Only onExit and onStay are cleared here. onLink keeps its reference.
     */
    override fun onDetach() {
        onExit = null // Clear the listener reference
        onStay = null // Clear the listener reference
        super.onDetach()
    }
}
