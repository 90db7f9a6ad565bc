/*
 * Groups verification-code failures under one open exception whose message defaults to an empty
 * string.
 */
package com.zaldenia.ticket.domain.exception

import app.booking.model.PaymentVerificationCodeData
import entity.UserDetails

open class VerificationCodeException(override val message: String? = "") : BaseException() {

    /**
     * This class and LoginDoubleFactorException extend BaseException directly, so catching
     * VerificationCodeException does not catch them, while it does catch the other three nested
     * classes.
     */
    class PaymentVerificationCodeException(val data: PaymentVerificationCodeData) :
        BaseException()

    class LoginDoubleFactorException(val user: UserDetails) :
        BaseException()

    class TooManyVerificationCodeAttemptsException(message: String?) : VerificationCodeException(
        message
    )

    class NotEnoughPointsException(message: String?) : VerificationCodeException(
        message
    )

    class ExpiredVerificationCodeException(message: String?) : VerificationCodeException(
        message
    )
}
