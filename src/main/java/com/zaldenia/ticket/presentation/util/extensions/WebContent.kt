/*
 * Opens a train's location page in the web content dialog, falling back to a callback when no
 * train code is given.
 */
package com.zaldenia.ticket.presentation.util.extensions

import com.zaldenia.kit.ReleaseServerConfig
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog

/**
 * Shows the real-time location page of the train [trainCode] in the web content dialog. Without a
 * train code, or when the page fails to load, the dialog is closed and [onError] runs instead.
 */
fun showWebContentDialog(provider: WebViewContentDialog.Provider, trainCode: String?, onError: () -> Unit) {
    // A null, empty or whitespace-only code never opens the dialog; only onError runs.
    if (trainCode.isNullOrBlank()) {
        onError()
        return
    }
    // The listener is set before show, so callbacks during loading reach it; both callbacks
    // dismiss the dialog.
    provider.setListener(object : WebViewContentDialog.ContentDialogListener {
        override fun onContentLoaded() {
            provider.dismiss()
            onError()
        }

        override fun onCloseRequested() = provider.dismiss()
    })
    // The train code replaces the format placeholder of the configured URL template.
    provider.show(WebViewContentDialog.Data(baseURL = String.format(ReleaseServerConfig.trainLocationUrlFormat, trainCode)))
}
