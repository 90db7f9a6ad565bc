/*
 * Carries no data, so callers can tell it apart only by its type.
 */
package com.zaldenia.ticket.domain.exception

class EmptyListException : BaseException()
