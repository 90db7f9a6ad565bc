/*
 * Holds one snapshot of device, location, OS, app, session and network values as an immutable data
 * class, so changes go through copy() and equality compares every field.
 */
package com.dynatrace.agent.storage.preference

import com.dynatrace.agent.metrics.AppVersion

/**
 * Unset numeric fields default to -1, nullable ones to null, and ids and network type to an empty
 * string.
 */
data class MetricsData(
    val deviceScreenWidth: Int = -1,
    val deviceScreenHeight: Int = -1,
    val deviceOrientation: Int = -1,
    val deviceBatteryLevel: Int = -1,
    val locationLatitude: Double? = null,
    val locationLongitude: Double? = null,
    val deviceManufacturer: String? = null,
    val deviceModelIdentifier: String? = null,
    val deviceIsRooted: Boolean = false,
    val osName: String = "Android",
    val osVersion: String? = null,
    val bundle: String? = null,
    val appVersion: AppVersion? = null,
    val instanceId: String = "",
    val sessionId: String = "",
    val networkType: String = "",
    val crashReportingOptIn: Boolean = false,
    val sessionActive: Boolean = false
)
