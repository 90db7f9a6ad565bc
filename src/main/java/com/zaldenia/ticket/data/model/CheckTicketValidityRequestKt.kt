/*
 * Extension wrapping a string list as a CheckTicketValidityRequest body.
 */
package com.zaldenia.ticket.data.model

fun List<String>.toCheckTicketValidityRequest(): CheckTicketValidityRequest {
    return CheckTicketValidityRequest(this)
}
