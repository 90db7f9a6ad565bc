/*
 * Base fragment for screens whose view model can show a QR code in a dialog. A show event opens
 * the injected QR dialog with the event's Qr payload, and a close event dismisses it. The bound
 * view model is kept so that the dialog's close button can call notifyCloseEvent. That call emits
 * the close event, which comes back through onDataReceived and closes the dialog.
 */
package com.zaldenia.ticket.presentation.ui.common

import app.marker2.SerializableRecord
import app.marker2.UiEvent
import app.navigation.NavDestination
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.ticket.model.Qr
import com.zaldenia.ticket.presentation.ui.dialog.QrInfoDialog
import org.kodein.di.generic.instance

abstract class ExpandableQrFragment<S: SerializableRecord, VM: QrViewModel<S, NS>, NS: NavDestination> :
    BaseFragment<S, VM, NS>() {
    // ---------- injected dependencies ----------
    private val showQRDialog : QrInfoDialog.Provider by instance()

    private lateinit var viewModel: VM

    override fun bindViewModel(viewModel: VM) {
        super.bindViewModel(viewModel)
        // This assignment must happen before the dialog's close button is clicked, because the
        // listener reads this lateinit field and throws if it is unset.
        this.viewModel = viewModel
    }

    // ---------- public methods ----------
    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)

        when (data.code) {
            QrViewModel.EVENT_SHOW_QR -> {
                // The listener is set again on every show event, so it always points at the
                // currently bound view model.
                showQRDialog.setListener(object: QrInfoDialog.QrInfoDialogListener {
                    override fun onCloseClick() {
                        viewModel.notifyCloseEvent()
                    }
                })
                with(data) {
                    // The show event carries the Qr from getQr as its payload, so this cast holds
                    // for events from notifyShowQrEvent.
                    val qr = payload as Qr
                    showQRDialog.show(QrInfoDialog.Data(qr))
                }

            }

            QrViewModel.EVENT_CLOSE_QR -> {
                showQRDialog.dismiss()
            }
        }
    }
}
