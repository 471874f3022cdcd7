/*
 * Base fragment that hosts a WebView. Subclasses supply a log tag and an optional URL.
 * onCreateView inflates the binding, then onViewCreated enables JavaScript, installs the
 * link-intercepting client and loads the URL. goBackInWebView depends on the WebView assigned in
 * onViewCreated, so calling it earlier throws UninitializedPropertyAccessException.
 */
package alr.apps.quran.view.ui.fragments.base

import alr.apps.quran.databinding.FragmentWebViewLocalBinding
import alr.apps.quran.utils.debug.Debug
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

abstract class BaseWebViewFragment : Fragment() {
    /**
     * This is read only through the lazy debug logger, so the subclass override is already
     * initialised when the tag is first used.
     */
    protected abstract val logTag: String
    /**
     * When this is null, the WebView is set up but nothing is loaded.
     */
    protected abstract val localUrl: String?
    protected val debug by lazy { Debug(logTag) }

    protected lateinit var binding: FragmentWebViewLocalBinding
    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        debug.v("onCreateView")
        binding = FragmentWebViewLocalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debug.v("onViewCreated")
        val url = localUrl

        webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = WebChromeClient()
        if (url != null) {
            webView.loadUrl(url)
        }
    }


    /**
     * Returns true when it consumed the back action by moving back in the page history. Returns
     * false so the caller can handle the back action itself.
     */
    fun goBackInWebView(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else false
    }

    protected inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request becomes the string "null", which matches no prefix below and so falls
            // through to false.
            val url = request?.url.toString()

            if (!url.startsWith("file:///android_asset/www/")) {
                when {
                    url.startsWith("share://") -> {
                        val verses = Uri.parse(url).getQueryParameter("verses") ?: ""
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, verses)
                            type = "text/plain" }
                        view!!.context.startActivity(Intent.createChooser(shareIntent, "Share via"))
                        return true
                    }

                    // This prefix covers both http and https, and such links open in an external
                    // viewer instead of this WebView.
                    url.startsWith("http") -> {
                        view!!.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                }
            }

            return false
        }
    }
}
