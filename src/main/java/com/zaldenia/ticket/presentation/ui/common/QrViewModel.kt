/*
 * Abstract view model that turns QR show and close requests into one-off UI events for
 * ExpandableQrFragment. Subclasses supply the code through getQr. Showing sends EVENT_SHOW_QR with
 * that Qr as payload, and closing sends EVENT_CLOSE_QR with no payload.
 */
package com.zaldenia.ticket.presentation.ui.common

import app.marker2.UiEvent
import app.navigation.NavDestination
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import app.ticket.model.Qr

abstract class QrViewModel<S, NS: NavDestination>(
    sendAnalyticUseCase: SendAnalyticUseCase
): BaseViewModel<S, NS>(sendAnalyticUseCase) {
    // ---------- companion ----------
    companion object {
        /**
         * The fragment matches these codes in onDataReceived to decide whether to open or dismiss
         * the dialog.
         */
        const val EVENT_SHOW_QR  = 2000
        const val EVENT_CLOSE_QR = 2001
    }

    // ---------- public properties ----------
    val sendAnalyticUseCase: SendAnalyticUseCase = sendAnalyticUseCase

    // ---------- abstract methods ----------
    abstract fun getQr(): Qr?

    // ---------- public methods ----------
    fun notifyShowQrEvent() {
        // When getQr returns null, no event is sent and the dialog stays closed.
        getQr()?.let {
            notifySingleEvent(EVENT_SHOW_QR, it)
        }
    }

    fun notifyCloseEvent() {
        notifySingleEvent(EVENT_CLOSE_QR)
    }

    // ---------- private methods ----------
    private fun notifySingleEvent(eventCode: Int, data: Qr? = null) {
        sendSingleEvent(UiEvent(eventCode, data))
    }
}
