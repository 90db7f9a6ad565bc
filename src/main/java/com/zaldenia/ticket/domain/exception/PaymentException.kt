/*
 * Seven sealed subtypes store their description in the base class. The subtypes require it as an
 * argument, and only the base defaults it to null. A when over PaymentException can cover every
 * subtype without else.
 */
package com.zaldenia.ticket.domain.exception

/**
 * Failures of the card payment gateway; each carries the gateway's description.
 */
sealed class PaymentException(val description: String? = null) : BaseException() {
    class SignMessageException(description: String?) : PaymentException(description)
    class CryptographyException(description: String?) : PaymentException(description)
    class UnknownAppException(description: String?) : PaymentException(description)
    class SignCommerceException(description: String?) : PaymentException(description)
    class SignTerminalException(description: String?) : PaymentException(description)
    class TpvVirtualException(description: String?) : PaymentException(description)
    class UnknownException(description: String?) : PaymentException(description)
}
