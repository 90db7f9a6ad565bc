/*
 * Wraps one trace string as the JSON body field named trace.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class TraceDataRequest(
  @SerializedName("trace")
  val trace: String,
)
