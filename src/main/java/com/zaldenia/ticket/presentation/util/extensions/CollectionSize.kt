package com.zaldenia.ticket.presentation.util.extensions

fun <T> Collection<T>.hasMoreThanOne(): Boolean = size > 1
