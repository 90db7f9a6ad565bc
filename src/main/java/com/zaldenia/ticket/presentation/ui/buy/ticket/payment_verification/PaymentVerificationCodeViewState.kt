/*
 * Holds the verification screen's state: the ticket being confirmed, the SMS key and phone, one
 * nullable slot per code digit (six by default), the alert flag and the buy-or-change flow.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification

import app.booking.model.BuyTicket
import app.booking.model.BusinessFlow
import app.marker2.SerializableRecord

data class PaymentVerificationCodeViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val smsKey: String? = null,
    val mobilePhone: String? = null,
    val code: Array<Int?> = Array(MAX_CODE_LENGTH) { null },
    val showErrorAlert: Boolean = false,
    val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
) : SerializableRecord {
    companion object {
        const val MAX_CODE_LENGTH = 6
    }
}
