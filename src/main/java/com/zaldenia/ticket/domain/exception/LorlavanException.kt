/*
 * An IOException subtype whose optional detail text defaults to an empty string.
 */
package com.zaldenia.ticket.domain.exception

import java.io.IOException

class LorlavanException(
    val detail: String? = ""
) : IOException()
