/*
 * A BaseException subtype with no state; matching is by type alone.
 */
package com.zaldenia.ticket.domain.exception

class TicketNotFoundException : BaseException()
