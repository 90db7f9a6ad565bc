package com.dynatrace.android.agent;

/**
 * Implemented by classes that create a StringBuilder
 * for the query string representation
 */
public interface QueryStringSource {
	
	/**
	 * Returns a builder so callers can append further parameters before converting.
	 */
	public StringBuilder toQueryString();

}
