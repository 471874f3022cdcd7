/*
 * Shows a non-cancellable confirmation dialog whose message and button labels come from the
 * fragment's arguments and whose two buttons run callbacks set by the caller. It reuses the
 * exit-confirmation layout, and looks up its views in the show listener, once the dialog's content
 * exists. Callers assign onConfirm and onCancel after creating the fragment, and onDetach clears
 * both, so a recreated fragment has no callbacks until they are set again.
 */
package alr.apps.quran.view.ui.dialogs

import alr.apps.quran.R
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class GenericConfirmationDialog : DialogFragment() {
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false) // Prevent cancelling
            .setView(R.layout.dialog_exit_confirmation) // Reuse layout
            .create()
            .apply {
                setOnShowListener {
                    val btnPositive = findViewById<MaterialButton>(R.id.button_positive)
                    val btnNegative = findViewById<MaterialButton>(R.id.button_negative)

                    // Set custom message
                    findViewById<TextView>(R.id.dialog_message)?.text = arguments?.getString(
                        "MESSAGE", ""
                    )

                    // Set custom button text
                    btnPositive?.text = arguments?.getString("CONFIRM_TEXT", "Confirm")
                    // Each button runs its callback first and then dismisses, so a null callback
                    // still closes the dialog.
                    btnPositive?.setOnClickListener {
                        onConfirm?.invoke()
                        dismiss()
                    }

                    // The default label applies only when the bundle lacks the key; if arguments
                    // is null, the safe call yields null and the button shows no text.
                    btnNegative?.text = arguments?.getString("CANCEL_TEXT", "Cancel")
                    btnNegative?.setOnClickListener {
                        onCancel?.invoke()
                        dismiss()
                    }
                }
            }
    }

    /**
     * Dropping the callbacks here stops them holding the caller after detach.
     */
    override fun onDetach() {
        onConfirm = null
        onCancel = null
        super.onDetach()
    }
}
