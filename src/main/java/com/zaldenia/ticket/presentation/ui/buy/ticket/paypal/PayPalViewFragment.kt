/*
 * Shows a PayPal checkout page in a WebView and reports the outcome to PayPalViewModel.
 * bindViewModel keeps the view model and wires the toolbar close button to cancelPurchase.
 * onDataLoaded then configures the WebView, installs a client that watches navigations, and loads
 * the PayPal URL from the state. Reaching the PayPal response path tells the view model to
 * complete the payment, while closing the screen or any error cancels the purchase.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.paypal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.base.CrashSafeWebViewClient
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.WebProgressBinding
import app.navigation.NavigatorAdapter
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class PayPalViewFragment : BaseFragment<PayPalViewState, PayPalViewModel, NavigatorAdapter.Destination>() {
    override val layoutId: Int = R.layout.fragment_pay_pal
    private val binding by viewBinding(WebProgressBinding::bind)
    override val navigator: NavigatorAdapter by instance()
    override val viewModelSeed: PayPalViewModel by instance()
    /**
     * This is set in bindViewModel, and clearWebView and the WebView client both read it, so
     * neither may run before binding.
     */
    private lateinit var viewModel: PayPalViewModel

    companion object {
        /**
         * This is matched as a substring of each navigated URL, so a query string after it still
         * counts as the PayPal return.
         */
        const val PAYPAL_RESPONSE_PATH = "/respuestaPayPal.do"
    }

    private fun setupToolbar(viewModel: PayPalViewModel) {
        binding.toolbar.setTitle(requireContext().getString(R.string.paypal_btn_title))
        binding.toolbar.setEndButton(
            ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                requireContext()
            ) {
                onCloseClicked(viewModel)
            }
        )
    }

    private fun onCloseClicked(viewModel: PayPalViewModel) {
        viewModel.cancelPurchase()
    }

    /**
     * The base error handling runs first, then the WebView is destroyed and the purchase
     * cancelled, so any error closes the PayPal screen.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        clearWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(view: WebView) {
        with (view.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // No-cache mode, together with clearCache and clearHistory below, makes each checkout
            // load from the network with no back history from an earlier page.
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.clearCache(true)
        view.clearHistory()
    }

    private fun clearWebView() {
        binding.webView.destroy()
        viewModel.cancelPurchase()
    }

    override fun bindViewModel(viewModel: PayPalViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel

        setupToolbar(viewModel)
    }

    override fun onDataLoaded(data: PayPalViewState) {
        super.onDataLoaded(data)
        configureWebView(binding.webView)

        binding.webView.webViewClient = object : CrashSafeWebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This callback can arrive after the fragment is detached or stopped, so the
                // progress bar is hidden only while the fragment is added, has an activity and is
                // at least STARTED.
                if (isAdded && activity != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // In the older callback, the WebView loads every URL itself and returns true, so
                // links open inside this WebView.
                url?.let { view?.loadUrl(it) }
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A navigation to any URL containing PAYPAL_RESPONSE_PATH makes the view model
                // build the payment result, but whether the load goes ahead is still decided by
                // the base client.
                request?.url?.toString()?.let { url ->
                    if (url.contains(PAYPAL_RESPONSE_PATH)) {
                        viewModel.onPayPalReturn()
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Nothing loads until payPalInfo is filled, so with null info the WebView stays blank.
        data.payPalInfo?.let {
            binding.webView.loadUrl(it.url)
        }
    }
}
