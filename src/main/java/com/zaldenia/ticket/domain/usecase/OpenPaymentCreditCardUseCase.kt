/*
 * Starts a card payment. It fetches the app version data from the ticket repository and copies its
 * merchant and order fields into a PaymentCard, along with the caller's amount and reference. It
 * then returns whatever PaymentModel the payment repository's pay call produces.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.PaymentCard
import app.booking.model.PaymentModel
import app.contracts.SuspendRepository
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class OpenPaymentCreditCardUseCase(
    private val networkRepository: TicketRepository,
    private val paymentManager: SuspendRepository
) : UseCase<OpenPaymentCreditCardUseCase.Input, PaymentModel>() {
    data class Input(
        val amount: Double,
        val reference: String,
    )

    override suspend fun useCaseFunction(input: Input): PaymentModel {
        val appVersion = networkRepository.getAppVersion()
        /**
         * Only amount and reference come from Input. Every other field is taken from appVersion,
         * so the fetch above must finish first.
         */
        val payment = PaymentCard(
            orderNumber = appVersion.orderNumber,
            commerceCode = appVersion.commerceCode,
            terminalCode = appVersion.terminalCode,
            currencyTypeCode = appVersion.currencyTypeCode,
            operationTypeCode = appVersion.operationTypeCode,
            commerceGroupCode = appVersion.commerceGroupCode,
            amount = input.amount,
            reference = input.reference,
            xmlRequest = appVersion.xmlRequest
        )
        return paymentManager.pay(payment)
    }
}
