/*
 * Represents the end of a visit and writes it out as a short query string that ends with a final
 * flag.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

import app.agent.support.DebugLogger;

public class VisitEndEvent extends AgentEvent {

	private boolean isFinal;
	
	protected VisitEndEvent(EventData controlParameters, int sequenceNumber, boolean isFinal) {
		super("", 5, CancelChangeSelectPassengersViewState.VISIT_END, 0, controlParameters, sequenceNumber, isFinal);
		// Stored here as well as passed to the superclass, because toQueryString reads this field.
		this.isFinal = isFinal;	
	}
	
	protected static VisitEndEvent create(EventData controlParameters, int sequenceNumber, boolean isFinal) {
		VisitEndEvent visitEndEvent = new VisitEndEvent(controlParameters, sequenceNumber, isFinal);
		// Copies the session id from the control parameters after construction, so create is the
		// path that fills it in.
		visitEndEvent.setSessionId(controlParameters.getSessionId());
		return visitEndEvent;
	}
	
	/**
     *  {@inheritDoc}
     */
    public StringBuilder toQueryString() {

        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(QueryParams.ET).append(eventType.getId());
        stringBuffer.append(QueryParams.IT).append(DebugLogger.getInstanceId());
        stringBuffer.append(QueryParams.PA).append(this.getPageActionId());
        // Shifts the start sequence by 100, so a start sequence of 7 is written as "&s0=107".
        stringBuffer.append(QueryParams.S0).append(this.getStartSequence() + 100);
        stringBuffer.append(QueryParams.T0).append(this.getStartTime());
        // Writes fw as "1" when the visit is final and "0" otherwise.
        stringBuffer.append(QueryParams.FW).append(this.isFinal ? "1" : "0");
        return stringBuffer;
    }
}
