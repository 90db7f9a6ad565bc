// Stand-in for the monitoring agent's request body mapper contract (the agent is not served here):
// turns stored records into one request body of at most maxLength characters.
package app.mapper

import com.dynatrace.agent.storage.db.g_2

internal interface RequestBodyMapper {
    val maxLength: Int

    fun toRequestBody(input: List<g_2>): String
}
