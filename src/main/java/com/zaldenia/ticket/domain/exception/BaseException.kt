package com.zaldenia.ticket.domain.exception

/**
 * Base of the app's own failures. It is an IOException so that it passes out of the network
 * interceptors to the caller.
 */
abstract class BaseException : java.io.IOException()
