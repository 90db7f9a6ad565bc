/*
 * After waiting duration milliseconds, sets hide on the payment method alert via
 * updateToNormalState; cancelling during the delay skips it.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import kotlinx.coroutines.delay

internal class CardNoPointCountdownAlert(private val duration: Long, private val viewModel: PaymentMethodViewModel) {
    suspend operator fun invoke() {
        delay(duration)
        viewModel.updateToNormalState { copy(paymentMethodAlertState = paymentMethodAlertState.copy(hide = true)) }
    }
}
