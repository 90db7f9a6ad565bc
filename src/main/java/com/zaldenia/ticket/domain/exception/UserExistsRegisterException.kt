/*
 * Extends IOException, not BaseException; the optional detail defaults to empty.
 */
package com.zaldenia.ticket.domain.exception

import java.io.IOException

class UserExistsRegisterException(
    val detail: String? = ""
) : IOException()
