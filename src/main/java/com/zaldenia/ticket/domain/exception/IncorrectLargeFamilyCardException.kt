/*
 * A BaseException subtype whose optional detail defaults to null, not empty.
 */
package com.zaldenia.ticket.domain.exception

class IncorrectLargeFamilyCardException(
    val detail: String? = null
) : BaseException()
