/*
 * Creates an agent event that carries a message, passed to the superclass with type code 13, the
 * self-monitoring action type and a false final flag.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

import app.agent.support.DebugLogger;

public class SelfMonitoringEvent extends AgentEvent {

	public SelfMonitoringEvent(String PageViewName, String message, EventData eventParameters, int sequenceNumber) {
		super(PageViewName, 13, CancelChangeSelectPassengersViewState.SELF_MONITORING_EVENT, 0, eventParameters, sequenceNumber, false);
		// Limits the stored message by passing it through DebugLogger.truncate with a limit of
		// 1000.
		this.message = DebugLogger.truncate(message, 1000);
	}

}
