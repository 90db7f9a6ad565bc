/*
 * A sealed set of six BaseException subtypes, so a when over them can be exhaustive without else.
 * Only WrongLocatorException carries data, a nullable detail string.
 */
package com.zaldenia.ticket.domain.exception

sealed class AssociateTicketPassException : BaseException() {
    class WrongTicketCodeException : AssociateTicketPassException()
    class WrongOriginException : AssociateTicketPassException()
    class WrongDestinationException : AssociateTicketPassException()
    class WrongDateException : AssociateTicketPassException()
    class TicketAlreadyAssociated : AssociateTicketPassException()
    class WrongLocatorException(val detail: String? = "") : AssociateTicketPassException()
}
