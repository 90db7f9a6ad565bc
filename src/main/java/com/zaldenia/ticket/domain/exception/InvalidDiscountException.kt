/*
 * There are two variants: a plain singleton, or one that carries the discount code, its integer
 * value and its Direction.
 */
package com.zaldenia.ticket.domain.exception

import app.booking.model.Direction

sealed class InvalidDiscountException : BaseException() {
    object DiscountNotValid : InvalidDiscountException()

    class DiscountNotValidWithData(
        val discount: String,
        val value: Int,
        val direction: Direction
    ) : InvalidDiscountException()
}
