/*
 * Wraps a plain Dialog that shows the privacy policy page in a WebView with a close button. The
 * dialog is built lazily on the first show or dismiss call and reused afterwards.
 */
package alr.apps.quran.view.ui.dialogs

import alr.apps.quran.databinding.DialogWebviewBinding
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.webkit.WebViewClient

class PrivacyPolicyPopUp(private val context: Context) {

    private val dialog: Dialog by lazy {
        Dialog(context).apply {
            val binding = DialogWebviewBinding.inflate(LayoutInflater.from(this.context))
            setContentView(binding.root)
            // Setting a WebViewClient keeps link clicks inside the WebView.
            binding.webview.webViewClient = WebViewClient()
            binding.webview.loadUrl("https://vendor.example/privacy/")

            binding.closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
