/*
 * Turns a PaymentCard into a PaymentModel. A zero amount builds the model directly; any other
 * amount goes to Analytics2.startPayment, and the caller suspends until that call's listener
 * answers. The SdkState setters run in init and again on every paid call, before the coroutine
 * suspends. PaymentCallback links the two sides: onSuccess copies the SuccessResponse field by
 * field into a PaymentModel and resumes the continuation. onError turns the ErrorResponse code
 * into a PaymentException subtype through the manager's private extension. Amounts are multiplied
 * by CENTS_FACTOR on the way out and divided by it on the way back.
 */
package com.zaldenia.ticket.data.manager

import android.annotation.SuppressLint
import android.content.Context
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.PaymentException
import com.zaldenia.ticket.domain.exception.UnknownException
import app.contracts.SuspendRepository
import app.booking.model.PaymentCard
import app.booking.model.PaymentModel
import app.res3.Analytics2
import app.res3.ErrorResponse
import app.res3.ResponseListener
import app.res3.SdkState
import payment.SuccessResponse
import timber.log.Timber
import app.text2.parseDate
import java.math.BigDecimal
import java.net.URLDecoder
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The init block runs on construction, so the app name and API version are set in SdkState before
 * any pay call can reach the paid branch.
 */
class PaymentManager(private val context: Context) : SuspendRepository {

    init {
        SdkState.setAppName("YOUR_LICENSE_KEY")
        SdkState.setApiVersion("2")
    }

    @SuppressLint("ResourceType")
    override suspend fun pay(paymentCard: PaymentCard): PaymentModel {
        // A zero amount skips the TPV and yields a free payment record
        return if (paymentCard.amount == ZERO_AMOUNT) {
            // The free record has payment type FREE, amount 0.0, both codes "0", the current time
            // as its date and the skipped status. Its reference is "REQUIRED" when the card's
            // reference is empty, the same default the paid branch sends.
            PaymentModel(
                paymentCard.orderNumber,
                paymentCard.commerceCode,
                paymentCard.terminalCode,
                paymentCard.currencyTypeCode,
                FREE_PAYMENT_TYPE,
                EMPTY_VALUE,
                ZERO_AMOUNT,
                ZERO_CODE,
                ZERO_CODE,
                Calendar.getInstance().time,
                EMPTY_VALUE,
                paymentCard.reference.ifEmpty { "REQUIRED" },
                EMPTY_VALUE,
                paymentCard.xmlRequest,
                SKIPPED_ZERO_AMOUNT_STATUS
            )
        } else {
            // These setters run on every paid call, so each call overwrites the commerce,
            // terminal, currency and group values left in SdkState by the previous card.
            SdkState.setBankName(paymentCard.commerceCode)
            SdkState.setTransactionId(paymentCard.terminalCode)
            SdkState.setCurrency(paymentCard.currencyTypeCode)
            SdkState.setPendingMessage(paymentCard.commerceGroupCode)
            SdkState.setSecretKey(context.resources.getString(R.color.secret_key))
            // The continuation is resumed either by PaymentCallback or, when startPayment throws
            // synchronously, by the catch block with a generic UnknownException.
            suspendCoroutine { continuation ->
                try {
                    Analytics2.startPayment(
                        context,
                        paymentCard.orderNumber,
                        paymentCard.amount * CENTS_FACTOR,
                        if (paymentCard.operationTypeCode == CARD_PAYMENT_TYPE) CARD_PAYMENT_TYPE else ZERO_CODE,
                        paymentCard.reference.ifEmpty { "REQUIRED" },
                        null,
                        null,
                        PaymentCallback(continuation, paymentCard, this)
                    )
                } catch (e: Throwable) {
                    Timber.e(e)
                    continuation.resumeWithException(UnknownException())
                }
            }
        }
    }

    /**
     * A null error, or a code not listed here, falls to UnknownException carrying the description,
     * which is null when the error itself is null.
     */
    private fun ErrorResponse?.toPaymentException() = when (this?.code) {
        SIGN_MESSAGE_CODE -> PaymentException.SignMessageException(this.description)
        CRYPTOGRAPHY_CODE -> PaymentException.CryptographyException(this.description)
        UNKNOWN_APP_CODE -> PaymentException.UnknownAppException(this.description)
        SIGN_COMMERCE_CODE -> PaymentException.SignCommerceException(this.description)
        SIGN_TERMINAL_CODE -> PaymentException.SignTerminalException(this.description)
        TPV_VIRTUAL_CODE -> PaymentException.TpvVirtualException(this.description)
        else -> PaymentException.UnknownException(this?.description)
    }

    class PaymentCallback(
        private val continuation: Continuation<PaymentModel>,
        private val paymentCard: PaymentCard,
        private val paymentManager: PaymentManager
    ) : ResponseListener {

        /**
         * Each missing response field becomes an empty string, and a missing amount is read as
         * "0".
         */
        override fun onSuccess(response: SuccessResponse?) {
            val paymentModel = PaymentModel(
                response?.orderNumber ?: EMPTY_VALUE,
                response?.commerceCode ?: EMPTY_VALUE,
                response?.terminalCode ?: EMPTY_VALUE,
                response?.currencyCode ?: EMPTY_VALUE,
                response?.paymentType ?: EMPTY_VALUE,
                response?.authorisationCode ?: EMPTY_VALUE,
                // The amount arrives in cents
                BigDecimal(response?.amount ?: "0").divide(BigDecimal.valueOf(CENTS_FACTOR.toLong()))
                    .toDouble(),
                response?.responseCode ?: EMPTY_VALUE,
                response?.transactionType ?: EMPTY_VALUE,
                try {
                    // The date and hour are joined with a space, URL-decoded, then parsed as
                    // dd/MM/yyyy HH:mm. A null parse result, or any exception, falls back to the
                    // current time.
                    URLDecoder.decode("${response?.date} ${response?.hour}", "UTF-8")
                        .parseDate("dd/MM/yyyy HH:mm") ?: Calendar.getInstance().time
                } catch (e: Throwable) {
                    Calendar.getInstance().time
                },
                response?.cardNumber ?: EMPTY_VALUE,
                response?.reference ?: EMPTY_VALUE,
                response?.securePayment ?: EMPTY_VALUE,
                paymentCard.xmlRequest,
                response.toString()
            )
            continuation.resume(paymentModel)
        }

        override fun onError(error: ErrorResponse?) {
            // The code is wrapped in with(paymentManager) because toPaymentException is a private
            // member extension, callable only with a PaymentManager in scope.
            continuation.resumeWithException(with(paymentManager) { error.toPaymentException() })
        }

    }

    companion object {
        const val CENTS_FACTOR = 100
        const val ZERO_AMOUNT = 0.0
        const val SKIPPED_ZERO_AMOUNT_STATUS = "SKIPPED_TPV_ZERO_AMOUNT"
        const val FREE_PAYMENT_TYPE = "FREE"
        const val CARD_PAYMENT_TYPE = "7"
        const val EMPTY_VALUE = ""
        const val ZERO_CODE = "0"

        const val SIGN_MESSAGE_CODE = "11"
        const val CRYPTOGRAPHY_CODE = "29"
        const val UNKNOWN_APP_CODE = "31"
        const val SIGN_COMMERCE_CODE = "61"
        const val SIGN_TERMINAL_CODE = "62"
        const val TPV_VIRTUAL_CODE = "78"
    }
}
