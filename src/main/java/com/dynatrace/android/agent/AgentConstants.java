/*
 * Holds shared string tokens used to build output, along with a few mutable global flags.
 */
package com.dynatrace.android.agent;

import java.util.concurrent.atomic.AtomicBoolean;

public class AgentConstants {
	
	public static final String ENCODING_UTF8 = "UTF-8";
	public static final String EQUALS = "=";
	public static final String EMPTY = "";
	public static final String COLON = ":";
	public static final String QUESTION_MARK = "?";
	public static final String NEWLINE = "\n";
	public static final String SPACE = " ";
	public static final String AMPERSAND = "&";
	public static final String SEMICOLON = ";";
	public static final String UNDERSCORE = "_";
	/**
	 * Percent-encoded form of UNDERSCORE.
	 */
	public static final String ENCODED_UNDERSCORE = "%5F";
	public static final String HYPHEN = "-";
	public static final String UNKNOWN_VALUE = "unknown";
	public static final String DATABASE_ERROR_MESSAGE = "Database error.";
	/**
	 * Not final, so any code in the process can change it at runtime.
	 */
	public static String protocolPrefix = "dtx";
	public static boolean enabled = false;
	public static final String LOADING_PREFIX = "Loading ";
	public static final String TIMESTAMP_NOW_KEY = "__tsNow__";
	/**
	 * Atomic, so callers can use compareAndSet to let only one thread win the switch from false to
	 * true.
	 */
	public static AtomicBoolean initialized = new AtomicBoolean(false);
}
