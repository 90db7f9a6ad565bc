package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import kotlinx.coroutines.delay

/**
 * Clears showInfo after duration milliseconds; cancellation during the delay leaves the state
 * unchanged.
 */
internal class CountdownAlert(private val duration: Long, private val viewModel: PaymentMethodViewModel) {
    suspend operator fun invoke() {
        delay(duration)
        viewModel.updateToNormalState { copy(showInfo = false) }
    }
}
