/*
 * Shows a full-width dialog whose WebView loads the URL in Data.urlInfo, and forwards the toolbar
 * close button to a WebViewListener. onCreateView only inflates the binding and sets up the
 * toolbar and window animation. bindData configures the WebView, installs the client and starts
 * the load. The client answers non-redirect navigations by reloading the configured URL. When a
 * page finishes, the client hides the progress bar and runs a script that hides page elements.
 * Back presses and outside touches do not dismiss the dialog.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.CrashSafeWebViewClient
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.WebViewToolbarBinding
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class WebViewDialog : SizedDialog<WebViewDialog.Data>() {
    override val layoutId = R.layout.dialog_web_view
    val isFullWidth = true
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: WebViewToolbarBinding

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccessFromFileURLs = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.clearCache(true)
        webView.clearHistory()
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun setupToolbar() {
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                requireContext()
            ) { forwardClose() })
    }

    /**
     * Looks up the listener on each click; when dialogListener is not a WebViewListener, the click
     * does nothing.
     */
    private fun forwardClose() {
        (dialogListener as? WebViewListener)?.onClose()
    }

    /**
     * urlInfo is loaded exactly as given; both proportions default to 1f.
     */
    data class Data(
        val urlInfo: String,
        override val proportionHeight: Float? = DEFAULT_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_WIDTH,
    ) :
        ProportionProvider {

        companion object {
            const val DEFAULT_HEIGHT = 1f
            const val DEFAULT_WIDTH = 1f
        }
    }

    interface WebViewListener : DialogListener {
        override fun onClose()
    }

    class Provider(fragmentManager: FragmentManager) :
        EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): EmaBaseDialog<*> = WebViewDialog()
    }

    /**
     * Runs the whole WebView setup, so each call reconfigures the view, replaces the client and
     * reloads the page.
     */
    override fun bindData(data: Data, view: View) {
        isCancelable = false
        val webView = binding.webView
        configureWebView(webView)
        // The client captures this call's data, so navigations are sent back to the URL from the
        // Data passed to this bind.
        webView.webViewClient = object : CrashSafeWebViewClient() {
            // Server redirects load normally; other navigations go to the override below
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // For example, a server redirect from the configured URL returns false and is
                // followed, while a tapped link falls through to the string overload.
                if (request?.isRedirect == true) return false
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }

            // Keeps the dialog on the configured page instead of following links
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The url argument is ignored: any link reloads data.urlInfo, and returning true
                // keeps the WebView from loading the link itself.
                view?.loadUrl(data.urlInfo)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                // Hides the site's header, footer and breadcrumb navigation
                view?.evaluateJavascript(
                    """const header = document.querySelector('.rfheader'); header.style.display = 'none';""" +
                            """const footer = document.querySelector('.rffooter'); footer.style.display = 'none';""" +
                            """const navigation = document.querySelector('.rfbreadcrumbs'); navigation.style.display = 'none';""" +
                            """const header_bottom = document.querySelector('.rf-header-bottom'); header_bottom.style.display = 'none';""",
                    null
                )
                super.onPageFinished(view, url)
            }
        }
        // Called after the client is installed, so the first page load already goes through the
        // overrides above.
        webView.loadUrl(data.urlInfo)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before super.onCreateView, and its root is the view this method returns.
        binding = WebViewToolbarBinding.inflateAndAttach(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        // requireDialog throws if the fragment has no dialog at this point.
        applyWindowAnimations()
        return binding.root
    }


}
