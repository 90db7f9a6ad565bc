/*
 * Lets any String become a TraceDataRequest, placing the receiver unchanged in its trace field.
 */
package com.zaldenia.ticket.data.model

fun String.toTraceDataRequest() = TraceDataRequest(
  trace = this,
)
