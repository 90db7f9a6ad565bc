/*
 * Carries no data of its own, so only its type sets it apart from other BaseException failures.
 */
package com.zaldenia.ticket.domain.exception

class TrainsNotFoundException : BaseException()
