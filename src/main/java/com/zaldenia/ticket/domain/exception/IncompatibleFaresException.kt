/*
 * A fieldless BaseException, so its class is its only information.
 */
package com.zaldenia.ticket.domain.exception

class IncompatibleFaresException : BaseException()
