/*
 * Holds one event's custom and agent properties as two JSON objects.
 */
package com.dynatrace.agent.events

import org.json.JSONObject

data class EventContent(val customProperties: JSONObject, val agentProperties: JSONObject)
