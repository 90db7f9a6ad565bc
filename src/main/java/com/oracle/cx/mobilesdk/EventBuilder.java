/*
 * Builds small session and configuration jobs that run on the task bus. Each job is created by one
 * of three static factories, which fix a command string that both doWork and getEventInfo switch
 * on. A job either updates one config setting, loads visitor session values from an event into the
 * VisitorSession, or adds the session values to a URL.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;
import android.util.Pair;

final class EventBuilder<T> extends DebuggableTask<T> {
	
	/**
	 * Cut-off between seconds and milliseconds: a value of 1,500,000,000 is below it and becomes
	 * 1,500,000,000,000 ms.
	 */
	private static final long TIMESTAMP_MS_THRESHOLD = 1000000000000L;
	private static final String CMD_SET_CONFIG_SETTING = "setConfigSetting";
	private static final String CMD_SET_SESSION_INFO = "setSessionInfo";
	private static final String CMD_APPEND_URL = "appendUrl";
	
	private String command;
	private String url;
	private BaseConfig config;
	private VisitorSession session;
	private Event sessionInfo;
	private String settingName;
	private String settingValue;
	private boolean persist;
	
	private EventBuilder(BaseConfig config, String settingName, String settingValue, boolean persist) {
		this.config = config;
		this.settingName = settingName;
		this.settingValue = settingValue;
		this.persist = persist;
	}
	
	private EventBuilder(VisitorSession session) {
		this.session = session;
	}
	
	private EventBuilder(VisitorSession session, Event sessionInfo) {
		this.session = session;
		this.sessionInfo = sessionInfo;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public T doWork() {
		// The constructors are private and each factory sets command, so one of these cases always
		// matches for a factory-made builder.
		switch (command) {
		case CMD_SET_CONFIG_SETTING:
			return (T) applyConfigSetting();
		case CMD_SET_SESSION_INFO:
			return (T) applySessionInfo();
		case CMD_APPEND_URL:
			return (T) buildAppendedUrl();	
		}
		return null;
	}

	public static EventBuilder newAppendUrlTask(VisitorSession session, String url) {
		EventBuilder builder = new EventBuilder(session);
		builder.url = url;
		builder.command = CMD_APPEND_URL;
		return builder;
	}

	public static EventBuilder newConfigSettingTask(BaseConfig config, String name, String value, boolean persist) {
		EventBuilder builder = new EventBuilder(config, name, value, persist);
		builder.command = CMD_SET_CONFIG_SETTING;
		return builder;
	}

	public static EventBuilder newSessionInfoTask(VisitorSession session, Event sessionInfo) {
		EventBuilder builder = new EventBuilder(session, sessionInfo);
		builder.command = CMD_SET_SESSION_INFO;
		return builder;
	}

	/**
	 * Returns the setting's name and its current value when updateConfig reports failure, and null
	 * when it succeeds.
	 */
	private T applyConfigSetting() {
		boolean success = config.updateConfig(settingName, settingValue, persist);
		if (!success) {
			return (T) new Pair<>(settingName, config.getValue(settingName));
		}
		return null;
	}
	
	private T applySessionInfo() {
		final String vid = sessionInfo.getParam("ora_vtid");
		// Long.parseLong throws NumberFormatException if a parameter is missing or not numeric, so
		// the event must carry all three values.
		long lastEvent = Long.parseLong(sessionInfo.getParam("ora_vt_f_tlh"));
		long sessionStart = Long.parseLong(sessionInfo.getParam("ora_vtvs"));
		// Values below the threshold are taken as seconds
		if (TIMESTAMP_MS_THRESHOLD > lastEvent)
			lastEvent *= 1000;
		if (TIMESTAMP_MS_THRESHOLD > sessionStart)
			sessionStart *= 1000;

		// The check runs after the scaling, and a negative value stays negative once multiplied
		// (-5 becomes -5000), so it is still rejected; any rejected input leaves the session
		// unchanged.
		if (TextUtils.isEmpty(vid) || 0 > lastEvent || 0 > sessionStart)
			return null;

		// Always returns null, whether or not the session was updated.
		session.setPersistent(false);
		session.setLastEvent(lastEvent);
		session.setVisitorId(vid);
		session.setSessionStart(sessionStart);
		
		return null;
	}

	/**
	 * Writes visitor id, last event time and session start under the same keys that
	 * applySessionInfo reads, so the URL can seed a session elsewhere.
	 */
	private T buildAppendedUrl() {
		final Event info = new Event();
		info.putParam("ora_vtid", session.getVisitorId());
		info.putParam("ora_vt_f_tlh", String.valueOf(session.getLastEvent()));
		info.putParam("ora_vtvs", String.valueOf(session.getSessionStart()));
		
		// Query parameters go in first, then the visitor id as an encoded fragment.
		String appended = SdkUtils.appendQueryParams(url, info);
		appended = SdkUtils.appendEncodedFragment(appended, session.getVisitorId());

		return (T) appended;
	}

	@Override
	public EventBus.BusEventType getEventInfo() {
		// Maps the command to a bus event type; UNKNOWN only covers a command outside the three
		// constants.
		switch (command) {
		case CMD_SET_CONFIG_SETTING:
			return EventBus.BusEventType.SET_CONFIG_SETTING;
		case CMD_SET_SESSION_INFO:
			return EventBus.BusEventType.SET_SESSION_INFO;
		case CMD_APPEND_URL:
			return EventBus.BusEventType.APPEND_SESSION_INFO;
		}
		return EventBus.BusEventType.UNKNOWN;
	}
}
