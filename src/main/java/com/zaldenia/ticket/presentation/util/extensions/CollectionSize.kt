/*
 * Extension checks on a collection's size and on nullable emptiness.
 */
package com.zaldenia.ticket.presentation.util.extensions

fun <T> Collection<T>.hasMoreThanOne(): Boolean = size > 1

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
