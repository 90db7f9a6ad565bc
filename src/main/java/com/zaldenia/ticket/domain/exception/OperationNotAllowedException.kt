/*
 * A BaseException subtype; the detail is optional and defaults to null.
 */
package com.zaldenia.ticket.domain.exception

class OperationNotAllowedException(
    val detail: String? = null
) : BaseException()
