/*
 * Decides whether sending data is allowed by combining a cached battery-charge check with a live
 * network check. The battery result is refreshed in isHealthy once the configured interval has
 * passed, or at once when the observed settings report a change to the battery minimum. The
 * network check picks the older or newer connectivity API by platform level and, when the
 * wifi-only setting is on, also requires a wifi transport.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

import java.util.Observable;
import java.util.Observer;

import bridge.ConfigItem;
import com.oracle.cx.mobilesdk.utils.Logger;

/**
 * Tells whether the battery level and network connectivity allow sending data.
 */
class HealthStatus {

    private static final String TAG = "ORAHealthStatus";

    private final Context context;

    /**
     * Volatile because the settings observer writes these fields without taking the lock that
     * isHealthy holds.
     */
    private volatile boolean batteryOk;
    private volatile long lastCheckMillis;

    public HealthStatus(final Context context, final BaseConfig settings) {
        this.context = context;
        settings.addObserver(new Observer() {
            @Override
            public void update(final Observable o, final Object arg) {
                // Only a change to the battery minimum triggers a recheck; notifications for other
                // settings are ignored.
                if ((ConfigItem) arg == BaseConfigSetting.BATTERY_MIN_CHG_PERCENT) {
                    batteryOk = checkBatteryLevel();
                    lastCheckMillis = System.currentTimeMillis();
                }
            }
        });
    }

    private boolean checkBatteryLevel() {
        boolean batteryLevelOk = false;
        // Passing a null receiver registers nothing and returns the last sticky battery broadcast,
        // or null if there is none.
        final Intent batteryStatus = this.context.registerReceiver(
                null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        if (batteryStatus != null) {
            final int level = batteryStatus.getIntExtra(
                    BatteryManager.EXTRA_LEVEL,
                    -1);
            // A level of zero or the -1 default counts as unknown, so the method reports the
            // battery as not OK.
            if (level > 0) {
                final int scale = batteryStatus.getIntExtra(
                        BatteryManager.EXTRA_SCALE,
                        -1);
                // For example, a level of 45 on a scale of 100 gives 45.0, which is then compared
                // with the configured minimum.
                final double chargePercent = (level / (double) scale) * 100;
                Logger.debug(TAG, "Battery level: " + chargePercent);
                batteryLevelOk = chargePercent >= BaseConfigSetting.BATTERY_MIN_CHG_PERCENT.getNumericValue();
            } else {
                Logger.error(TAG, "Unable to determine battery level.");
            }
        }

        return batteryLevelOk;
    }

    private boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Below API level Q, the NetworkInfo-based check is used, and it also accepts networks
        // that are still connecting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return checkLegacyNetwork(connectivityManager);
        } else {
            return checkModernNetwork(connectivityManager);
        }
    }

    private boolean checkLegacyNetwork(ConnectivityManager connectivityManager) {
        try {

            final NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            final boolean hasNetwork = networkInfo != null && networkInfo.isConnectedOrConnecting();

            if (BaseConfigSetting.ONLY_SEND_OVER_WIFI.getBooleanValue()) {
                return networkInfo != null && networkInfo.isConnectedOrConnecting() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            } else {
                return hasNetwork;
            }

        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "Unable to determine network connectivity: ", e);
        }
        return false;
    }

    private boolean checkModernNetwork(ConnectivityManager connectivityManager) {
        final Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            // With no active network, the result is false whatever the wifi-only setting is.
            return false;
        }

        if (BaseConfigSetting.ONLY_SEND_OVER_WIFI.getBooleanValue()) {
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } else {
            return true;
        }
    }

    public synchronized boolean isHealthy() {
        long now = System.currentTimeMillis();
        // lastCheckMillis starts at zero, so the first call normally reads the battery level.
        // Later calls reuse the cached result until the interval elapses.
        if ((now - lastCheckMillis) >= BaseConfigSetting.BATTERY_CHECK_MILLIS.getNumericValue()) {
            lastCheckMillis = now;
            batteryOk = checkBatteryLevel();
        }

        // Only the battery result is cached; network availability is queried again on every call.
        return this.batteryOk && isNetworkAvailable();
    }

}
