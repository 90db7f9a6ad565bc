/*
 * Builds a request body by joining each record's h() text with commas, then appending
 * PayloadFormat.postCheck().
 */
package app.mapper

import com.dynatrace.agent.storage.db.g_2
import payload.PayloadFormat

internal class DbRecordsRequestBodyMapper(override val maxLength: Int) : RequestBodyMapper {
    override fun toRequestBody(input: List<g_2>): String {
        val sb = StringBuilder(PayloadFormat.singlePayloadSize(maxLength))

        input.forEach { record ->
            sb.append(record.h() + ",")
        }

        // drop the trailing separator
        if (input.isNotEmpty()) {
            // For records "a" and "b" the builder holds "a,b," and becomes "a,b"; an empty list
            // yields only the postCheck() text.
            sb.deleteCharAt(sb.lastIndex)
        }

        return sb.append(PayloadFormat.postCheck()).toString()
    }
}
