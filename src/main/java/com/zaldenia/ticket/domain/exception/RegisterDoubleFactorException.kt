/*
 * A data-class exception holding a DoubleFactorRegister; equality compares only that user.
 */
package com.zaldenia.ticket.domain.exception

import app.booking.model.DoubleFactorRegister

data class RegisterDoubleFactorException(
    val user: DoubleFactorRegister
) : BaseException()
