/*
 * Writes a string into an event's value field, replacing whatever was there before.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.EventData;

public class EventFieldSetter implements TrainScheduleListAdapter.Companion {

	@Override
	public void setEventField(EventData eventData, String value) {
		eventData.value = value;
	}
}
