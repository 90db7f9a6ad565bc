/*
 * Has no members, and its private constructor prevents instances.
 */
package com.dynatrace.android.agent;

public final class AgentUtils {
    private AgentUtils() {}
}
