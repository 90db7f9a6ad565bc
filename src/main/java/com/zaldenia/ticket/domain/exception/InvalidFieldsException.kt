/*
 * Overrides message; the validationErrors list defaults to a new empty list.
 */
package com.zaldenia.ticket.domain.exception

class InvalidFieldsException(
    override val message: String? = null,
    val validationErrors: List<ValidationError> = mutableListOf()
) : BaseException()
