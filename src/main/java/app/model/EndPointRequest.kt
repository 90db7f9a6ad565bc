/*
 * Immutable carrier of endpoint and server context without a body; state and statusCode may be
 * null.
 */
package app.model

import com.dynatrace.agent.communication.h_2
import com.dynatrace.agent.storage.db.a_2
import server.ServerState

internal class EndPointRequest(
    val endPointInfo: a_2,
    val serverData: h_2,
    val state: ServerState?,
    val statusCode: Int? = null
)
