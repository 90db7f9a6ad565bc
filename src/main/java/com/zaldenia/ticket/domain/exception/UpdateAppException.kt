/*
 * Has no fields or constructor arguments, so callers can tell it apart from other BaseException
 * failures only by its type.
 */
package com.zaldenia.ticket.domain.exception

class UpdateAppException : BaseException()
