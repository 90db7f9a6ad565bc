/*
 * Copies the fields of one MetricsData snapshot into a MutablePreferences. Required fields are
 * assigned directly to their MetricsKeys. Fields that may be absent are handed to the data
 * source's putOrRemove. The app version is spread over two keys that are written or cleared
 * together.
 */
package com.dynatrace.agent.storage.preference

import androidx.datastore.preferences.core.MutablePreferences
import com.dynatrace.agent.storage.preference.MetricsDiskDataSource.MetricsKeys

internal class MetricsPreferencesWriter(private val metrics: MetricsData, private val dataSource: MetricsDiskDataSource) {
    /**
     * Changes only the given prefs in place and reads nothing from them, so any key not named here
     * keeps whatever prefs already holds.
     */
    operator fun invoke(prefs: MutablePreferences) {
        prefs[MetricsKeys.deviceScreenWidthKey] = metrics.deviceScreenWidth
        prefs[MetricsKeys.deviceScreenHeightKey] = metrics.deviceScreenHeight
        prefs[MetricsKeys.deviceOrientationKey] = metrics.deviceOrientation
        prefs[MetricsKeys.deviceBatteryLevelKey] = metrics.deviceBatteryLevel
        prefs[MetricsKeys.deviceIsRootedKey] = metrics.deviceIsRooted
        prefs[MetricsKeys.osNameKey] = metrics.osName
        prefs[MetricsKeys.instanceIdKey] = metrics.instanceId
        prefs[MetricsKeys.sessionIdKey] = metrics.sessionId
        prefs[MetricsKeys.sessionActiveKey] = metrics.sessionActive
        prefs[MetricsKeys.crashReportingOptInKey] = metrics.crashReportingOptIn
        prefs[MetricsKeys.networkTypeKey] = metrics.networkType

        // MetricsKeys that could be removed
        dataSource.putOrRemove(prefs, MetricsKeys.deviceManufacturerKey, metrics.deviceManufacturer)
        dataSource.putOrRemove(prefs, MetricsKeys.deviceModelIdentifierKey, metrics.deviceModelIdentifier)
        dataSource.putOrRemove(prefs, MetricsKeys.locationLatitudeKey, metrics.locationLatitude)
        dataSource.putOrRemove(prefs, MetricsKeys.locationLongitudeKey, metrics.locationLongitude)
        dataSource.putOrRemove(prefs, MetricsKeys.osVersionKey, metrics.osVersion)
        dataSource.putOrRemove(prefs, MetricsKeys.bundleKey, metrics.bundle)

        // When appVersion is present, versionCode is always written, while versionName goes
        // through putOrRemove like the other optional fields.
        metrics.appVersion?.let {
            prefs[MetricsKeys.appVersionCodeKey] = it.versionCode
            dataSource.putOrRemove(prefs, MetricsKeys.appVersionNameKey, it.versionName)
        } ?: run {
            // With no appVersion, both version keys are removed, so no code or name from an
            // earlier snapshot stays behind.
            prefs.remove(MetricsKeys.appVersionCodeKey)
            prefs.remove(MetricsKeys.appVersionNameKey)
        }
    }
}
