/*
 * Holds QrContent as the QR screen's state, starting with all fields null, and offers only a close
 * action that goes back.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item.qr

import app.marker2.SerializableRecord
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator

/**
 * A ticket's code shown full screen, with the seat and the passenger's ID number.
 */
data class QrContent(
    val seatInfo: String? = null,
    val idNumber: String? = null,
    val qrCode: String? = null,
    val qrType: String? = null
) : SerializableRecord

/**
 * Sends no analytics and sets up no toolbar; the toolbar layout is the empty default.
 */
class QRViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<QrContent, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    override val initialState = QrContent()

    override fun shouldSendAnalytics(): Boolean = false

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    /**
     * Closing only navigates back; the state is not reset.
     */
    fun onCloseClicked() = navigateBack()
}
