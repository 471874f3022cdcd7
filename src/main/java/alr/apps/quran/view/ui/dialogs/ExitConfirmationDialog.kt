package alr.apps.quran.view.ui.dialogs

import alr.apps.quran.R
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ExitConfirmationDialog() : DialogFragment() {
    /**
     * Callbacks are not saved with the fragment, so a recreated dialog has none and its buttons
     * only dismiss.
     */
    var onExit: (() -> Unit)? = null
    /**
     * This is private and set nowhere in this class, so the positive button just closes the
     * dialog.
     */
    private var onCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false) // Prevent dialog from being cancelled
            .setView(R.layout.dialog_exit_confirmation) // Set the custom view
            .create()
            .apply {
                // Access the buttons after the dialog's view has been set
                setOnShowListener {
                    val btnNegative = findViewById<MaterialButton>(R.id.button_negative)
                    val btnPositive = findViewById<MaterialButton>(R.id.button_positive)

                    // The negative button leaves the app and the positive one stays. Callers
                    // should label the layout buttons to match.
                    btnNegative?.setOnClickListener {
                        onExit?.invoke() // Invoke the exit callback
                        dismiss() // Close the dialog
                    }
                    btnPositive?.setOnClickListener {
                        onCancel?.invoke() // Invoke the cancel callback
                        dismiss() // Close the dialog
                    }
                }
            }
    }

    override fun onDetach() {
        onExit = null // Clear the listener reference
        onCancel = null // Clear the listener reference
        super.onDetach()
    }
}
