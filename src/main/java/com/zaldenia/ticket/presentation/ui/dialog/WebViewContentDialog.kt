/*
 * Shows either inline HTML or a remote page in a WebView dialog whose height and width proportions
 * come from Data and default to 1. A caller gets an instance through Provider. onCreateView
 * inflates the binding, wires the toolbar close button and sets the window animation. bindData
 * then installs a WebView client, enables JavaScript and loads the content. Page events go back
 * out through ContentDialogListener: load failures call onContentLoaded, and the close button
 * calls onCloseRequested. An optional script runs a fixed delay after each page finishes.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import es.galvadex.easymvvm.android.ui.dialog.DialogState
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.CrashSafeWebViewClient
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.WebViewScreenBinding

/**
 * Dialog fullscreen para visualizar contenido HTML en un WebView nativo
 * dentro de la APP.
 */
class WebViewContentDialog : SizedDialog<WebViewContentDialog.Data>() {

    companion object {
        /**
         * Side margin used only when inline HTML is shown; setMargins takes pixels, so this is 32
         * px whatever the screen density.
         */
        const val MARGIN = 32

        // Content-type and encoding
        const val CONTENT_TYPE_HTML = "text/html; charset=utf-8"
        const val ENCODING_UTF8 = "UTF-8"

        /**
         * Inclusive range 400..599; a null status code tests as outside it, so 404 or 503 count as
         * errors while 302 or 600 do not.
         */
        val HTTP_ERROR_RANGE = IntRange(400, 599)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebViewScreenBinding

    override val layoutId: Int = R.layout.web_view_content_dialog

    // ═══════════════════════════════════════════════════════════════════
    // DATA MODEL
    // ═══════════════════════════════════════════════════════════════════

    data class Data(
        val htmlData: String? = null,
        val baseURL: String? = null,
        val pageReadyJavaScript: String? = null,
        val pageReadyJavascriptDelayMs : Long = DEFAULT_READY_DELAY_MS,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ): ProportionProvider {

        companion object {
            /**
             * A ready script runs 300 ms after onPageFinished unless a caller sets another delay;
             * both proportions default to 1.
             */
            const val DEFAULT_READY_DELAY_MS: Long = 300L
            const val DEFAULT_PROPORTION_HEIGHT = 1f
            const val DEFAULT_PROPORTION_WIDTH = 1f
        }

        /**
         * Passes the constructor values to ProportionProvider unchanged, including null.
         */
        override fun heightProportion(): Float? = proportionHeight
        override fun widthProportion(): Float?  = proportionWidth
    }

    // ═══════════════════════════════════════════════════════════════════
    // FACTORY
    // ═══════════════════════════════════════════════════════════════════

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        /**
         * Returns a new dialog instance on every call.
         */
        override fun generateDialog(): DialogState<*> = WebViewContentDialog()
    }

    override val cancelable: Boolean = true

    // ═══════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ═══════════════════════════════════════════════════════════════════

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 1. Inflar el layout usando el binding
        binding = WebViewScreenBinding.inflateAndAttach(
            inflater,
            container,
            false
        )

        // 2. Llamar a super
        super.onCreateView(inflater, container, savedInstanceState)

        // 3. Configuraciones post-setup
        setupCloseButton()
        applyWindowAnimations()

        // The value from super.onCreateView is discarded; the binding's root is the view this
        // dialog shows, and binding must already be set because setupCloseButton reads
        // binding.toolbar.
        return binding.root
    }

    // ═══════════════════════════════════════════════════════════════════
    // SETUP DATA
    // ═══════════════════════════════════════════════════════════════════

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindData(data: Data, view: View) {
        // Ocultar loading
        isCancelable = false

        // isCancelable is set to false above, replacing the cancelable value, so the dialog is
        // left through the toolbar button and the listener.
        binding.webView.apply {

            webViewClient = object : CrashSafeWebViewClient() {

                // With no script, or a blank one, the method calls super and returns early.
                // Otherwise the script is posted to run after data.pageReadyJavascriptDelayMs (300
                // ms by default) and super runs at once. This happens for every finished page, so
                // navigation inside the WebView runs the script again.
                override fun onPageFinished(view: WebView?, url: String?) {
                    val jsCode = data.pageReadyJavaScript
                        ?.takeIf { it.isNotBlank() }
                        ?: run {
                            super.onPageFinished(view, url)
                            return
                        }
                    view?.postDelayed(
                        { runScript(view, jsCode) },
                        data.pageReadyJavascriptDelayMs
                    )
                    super.onPageFinished(view, url)
                }

                // Legacy callback that reports every error it receives, without a main-frame
                // check.
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // notifyError does nothing unless dialogListener is a ContentDialogListener,
                    // in which case it calls onContentLoaded.
                    notifyError()
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Solo reportamos errores del frame principal y en el rango de error (400-599).
                    // E.g.: 5xx (errores de servidor) o 4xx (404, 403, etc.)
                    val isMainFrameError = request?.isForMainFrame == true
                    // Example: a main-frame request that returns 404 is reported, while a 404 on
                    // an image subresource or a main-frame 302 is not.
                    val isError = errorResponse?.statusCode in HTTP_ERROR_RANGE

                    if (isMainFrameError && isError) {
                        notifyError()
                    }
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Subresource failures are ignored, so only a failed page load reaches the
                    // listener.
                    if (request?.isForMainFrame == true) {
                        notifyError()
                    }
                    super.onReceivedError(view, request, error)
                }

                // ════════════════════════════════════════════════════════
                // FUNCIONES PRIVADAS
                // ════════════════════════════════════════════════════════

                /**
                 * Ejecuta código JavaScript en la página web
                 */

                private fun runScript(view: WebView, jsCode: String) {
                    // The null callback discards any value the script returns.
                    view.evaluateJavascript(jsCode, null)
                }

                /**
                 * Notifica a través del listener que se produjo un error al cargar el contenido.
                 */
                private fun notifyError() = (dialogListener as? ContentDialogListener)?.onContentLoaded()

            }

            // JavaScript must be on for page scripts and for evaluateJavascript; DOM storage lets
            // pages use localStorage and sessionStorage.
            settings.apply {
                javaScriptEnabled               = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled               = true
            }

            when {
                // Inline HTML takes priority over baseURL when both are set; if both are null or
                // empty, nothing is loaded.
                data.htmlData.isNullOrEmpty().not() -> {
                    // Aplicamos un margen lateral si mostramos contenido HTML.
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // The cast requires the WebView's parent to give it margin-capable layout
                    // params; otherwise it throws ClassCastException.
                    params.setMargins(
                        MARGIN,
                        0,
                        MARGIN,
                        0
                    )
                    // Assigning layoutParams again makes the view lay out with the new margins.
                    layoutParams = params
                    // The base URL is null here, so relative links in the HTML do not resolve
                    // against data.baseURL.
                    loadDataWithBaseURL(
                        null,
                        data.htmlData,
                        CONTENT_TYPE_HTML,
                        ENCODING_UTF8,
                        null
                    )
                }

                // Remote page path, taken only when htmlData is null or empty.
                !data.baseURL.isNullOrEmpty()    -> loadUrl(data.baseURL)

            }
        }

    }

    // ═══════════════════════════════════════════════════════════════════
    // SETUP INTERNO
    // ═══════════════════════════════════════════════════════════════════

    private fun setupCloseButton() {
        // The close button does not dismiss the dialog itself; it only calls onCloseRequested on
        // the listener.
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            (dialogListener as? ContentDialogListener)?.onCloseRequested()
        })
    }

    private fun applyWindowAnimations() {
        // Needs the dialog to exist by the time onCreateView runs; if window is null, no animation
        // is set.
        requireDialog().window?.setWindowAnimations(
            R.style.dialogWindowAnimation
        )
    }

    // ═══════════════════════════════════════════════════════════════════
    // LISTENER
    // ═══════════════════════════════════════════════════════════════════

    interface ContentDialogListener : DialogListener {
        /**
         * Empty default, so implementers only need to handle the two content callbacks.
         */
        override fun onClose() {}

        /**
         * Llamado cuando falla la carga del contenido.
         */
        fun onContentLoaded()

        /**
         * Raised by the toolbar close button; the implementer decides how to dismiss the dialog.
         */
        fun onCloseRequested()
    }
}
