/*
 * Handles a dead WebView renderer: with a callback, it runs the callback and returns true to mark
 * the crash handled; without one, it returns false.
 */
package com.zaldenia.ticket.presentation.base

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

open class CrashSafeWebViewClient(
    private val onRenderGone: (() -> Unit)? = null
) : WebViewClient() {
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        return if (onRenderGone != null) {
            onRenderGone.invoke()
            true
        } else false
    }
}
