/*
 * Obtains a device location fix and reports GPS state to a single Listener. The constructor builds
 * a high-accuracy LocationSettingsRequest once. isSessionActive waits briefly and checks the GPS
 * provider; when GPS is on, it starts network and GPS updates and reports ENABLED. endSession
 * repeats that check, and only if GPS is off does it ask Play Services to check settings,
 * reporting ENABLED, launching a resolution dialog or reporting SHOW_SETTINGS. After the first fix
 * is forwarded, all updates are removed.
 */
package com.zaldenia.ticket.data.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.ActivityCompat
import app.contracts.SessionListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class CoordinatesManager(context: Activity) : Service(), LocationListener, SessionListener {

    /**
     * Receives both location fixes and GPS status; only one listener is held at a time, replaced
     * by each setSessionCallback call.
     */
    interface Listener {
        fun onLocationChanged(location: Location)
        fun onGpsStatus(status: GpsStatus)
    }

    enum class GpsStatus {
        ENABLED,
        SHOW_SETTINGS
    }

    companion object {
        /**
         * Passed to startIntentSenderForResult so the activity can recognise the settings dialog's
         * answer in its result callback.
         */
        const val RESOLUTION_REQUEST_CODE = 300
        const val REQUEST_INTERVAL_MS = 5_000L
        const val MIN_UPDATE_INTERVAL_MS = 1_000L
        /**
         * Serves both as the zero minimum distance for location updates and as the zero flag
         * values passed to startIntentSenderForResult.
         */
        const val NO_FLAGS = 0
        const val PRIORITY_LOW_POWER = 1
        const val GPS_CHECK_DELAY_MS = 300L
        private const val UPDATE_INTERVAL_MS = 1_000L
        private const val INITIAL_DELAY_MS = 0L
    }

    val activity = context
    private var locationManager: LocationManager? = null
    private var listener: Listener? = null
    private var settingsRequest: LocationSettingsRequest? = null

    init {
        initialize()
    }

    private fun initialize() {
        locationManager = activity.getSystemService(LOCATION_SERVICE) as LocationManager
        // This request only shapes settingsRequest for the Play Services settings check; the
        // updates actually started in requestUpdates use UPDATE_INTERVAL_MS instead.
        val request = LocationRequest.Builder(REQUEST_INTERVAL_MS)
            .j(Priority.PRIORITY_HIGH_ACCURACY)
            .i(MIN_UPDATE_INTERVAL_MS)
            .g(PRIORITY_LOW_POWER)
            .build()

        settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(true)
            .build()
    }

    override fun setSessionCallback(callback: Listener?) {
        listener = callback
    }

    /**
     * Blocks the calling thread for 300 ms through runBlocking before reading the provider state.
     * When GPS is on, each call also registers for updates again and reports ENABLED, including
     * the call made from endSession.
     */
    override fun isSessionActive(): Boolean = runBlocking {
        delay(GPS_CHECK_DELAY_MS)
        var isEnabled = false
        locationManager?.let { lm ->
            isEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            when {
                isEnabled -> {
                    requestUpdates()
                    notifyListener(GpsStatus.ENABLED)
                }
            }
        }
        return@runBlocking isEnabled
    }

    override fun endSession() {
        when {
            // Nothing happens when no LocationManager was obtained, or when GPS is already on,
            // since isSessionActive has then already started updates and notified the listener.
            locationManager == null -> Unit
            isSessionActive() -> Unit
            else -> {
                settingsRequest?.let { request ->
                    LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(request)
                        .addOnSuccessListener(activity) { result ->
                            notifyListener(GpsStatus.ENABLED)
                        }
                        .addOnFailureListener(activity) { exception ->
                            val request = exception as ApiException
                            // Status codes other than the two handled below leave the listener
                            // without any status.
                            when (request.statusCode) {
                                // RESOLUTION_REQUIRED means a system dialog can fix the setting,
                                // which resolveSettings launches.
                                CommonStatusCodes.RESOLUTION_REQUIRED -> resolveSettings(exception)
                                // When no dialog can change the settings, the listener is told to
                                // send the user to the settings screen instead.
                                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                    notifyListener(GpsStatus.SHOW_SETTINGS)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Registers this object with both the network and GPS providers at a 1,000 ms interval and
     * zero minimum distance; location permission must already be granted, since the lint check is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        (activity.getSystemService(LOCATION_SERVICE) as? LocationManager)?.let { locationManager ->
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL_MS, NO_FLAGS.toFloat(), this)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MS, NO_FLAGS.toFloat(), this)
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * The first fix from either provider is forwarded, and then both registrations are removed, so
     * a later fix needs another requestUpdates call.
     */
    override fun onLocationChanged(location: Location) {
        listener?.onLocationChanged(location)
        stopUpdates()
    }

    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    private fun stopUpdates() {
        locationManager?.removeUpdates(this)
    }

    /**
     * Any failure, such as the exception not being a ResolvableApiException or the dialog failing
     * to launch, falls back to SHOW_SETTINGS; a null resolution reports nothing.
     */
    private fun resolveSettings(exception: Exception) {
        runCatching {
            val resolvable = exception as ResolvableApiException
            resolvable.status.resolution?.let { pendingIntent ->
                ActivityCompat.startIntentSenderForResult(
                    activity, pendingIntent.intentSender,
                    RESOLUTION_REQUEST_CODE, null, NO_FLAGS, NO_FLAGS, NO_FLAGS, null
                )
            }
        }.onFailure {
            notifyListener(GpsStatus.SHOW_SETTINGS)
        }
    }

    private fun notifyListener(status: GpsStatus) {
        listener?.onGpsStatus(status)
    }
}
