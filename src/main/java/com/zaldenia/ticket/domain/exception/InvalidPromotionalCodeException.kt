/*
 * A BaseException subtype whose optional detail text defaults to an empty string.
 */
package com.zaldenia.ticket.domain.exception

class InvalidPromotionalCodeException(
    val detail: String? = ""
) : BaseException()
