/*
 * No fields or message; as a BaseException it is an IOException.
 */
package com.zaldenia.ticket.domain.exception

class InvalidOrExpiredTokenException : BaseException()
