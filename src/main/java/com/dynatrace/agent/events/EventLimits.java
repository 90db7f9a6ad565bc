/*
 * Holds two private int limits, maxAttributes and maxValueLength, both set to 60.
 */
package com.dynatrace.agent.events;

public final class EventLimits {
    private static final int maxAttributes = 60;

    private static final int maxValueLength = 60;
}
