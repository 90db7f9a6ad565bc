/*
 * Collects device, app, locale, carrier and optional location details into one static map keyed by
 * "wt." names. populateParams fills the values that stay fixed once, the first time the map is
 * null. On every call it also adds or removes the three location keys according to the location
 * setting. getClientParams runs that step, then rewrites country code and orientation and adds or
 * drops the device id, and returns the same shared map each time. getNetworkType is exposed on its
 * own and is not stored in the map, and most lookups fall back to "unknown" when they return
 * nothing or throw a RuntimeException.
 */
package com.oracle.cx.mobilesdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.oracle.cx.mobilesdk.utils.Logger;
import com.evdenor.manager.SdkInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class ClientInfo {
    private static final String TAG = "ORAClientInfo";
    private static final String UNKNOWN_VALUE = "unknown";
    /**
     * Process-wide cache shared by all callers; null until populateParams first runs, and the
     * helpers that write to it are only reached after that.
     */
    private static Map<String, String> params;
    /**
     * Created on the first location-enabled populate with that call's context and reused for every
     * later call.
     */
    private static LocationProvider locationProvider;

    private ClientInfo() {
        // Private constructor to prevent instantiation
    }

    /**
     * When there is no last known fix, all three keys are set to "unknown" rather than removed, so
     * the keys stay present while location reporting is on.
     */
    private static void putLocationParams(Context context) {
        if (locationProvider == null) {
            locationProvider = new LocationProvider(context);
        }
        Location location = locationProvider.getLastKnownLocation();
        params.put("wt.g_lat", formatLatitude(location));
        params.put("wt.g_long", formatLongitude(location));
        params.put("wt.gc", formatLatLong(location));
    }

    /**
     * Fixed six decimals with Locale.US so the separator is a dot whatever the device locale;
     * 37.4219983 becomes "37.421998" and -122.084 becomes "-122.084000".
     */
    private static String formatCoordinate(double coordinate) {
        return String.format(Locale.US, "%.6f", coordinate);
    }

    /**
     * Tries three sources in order: the configured APP_NAME, the string behind the manifest label
     * resource, then the package manager label; a RuntimeException at any step is logged and an
     * empty result becomes "unknown".
     */
    public static String getAppName(Context context) {
        String appName = AppResources.APP_NAME.getValue();
        try {
            if (TextUtils.isEmpty(appName)) {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A labelRes of 0 means the label is not a resource, so that case goes straight to
                // the package manager label.
                appName = applicationInfo.labelRes != 0 ? context.getString(applicationInfo.labelRes) : null;
                if (TextUtils.isEmpty(appName)) {
                    appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                }
            }
        } catch (RuntimeException e4) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining application name", e4);
        }

        if(TextUtils.isEmpty(appName)){
            appName = UNKNOWN_VALUE;
        }

        return appName;
    }

    /**
     * The configured APP_VERSION wins; otherwise SdkUtils is asked, and an empty or failed lookup
     * becomes "unknown".
     */
    private static String getAppVersion(Context context) {
        String appVersion = AppResources.APP_VERSION.getValue();
        if (TextUtils.isEmpty(appVersion)) {
            try {
                appVersion = SdkUtils.getAppVersion(context);
            } catch (RuntimeException e4) {
                Logger.errorWithThrowable(TAG, "RuntimeException determining application version from label resource: ", e4);
            }
        }

        if(TextUtils.isEmpty(appVersion)){
            appVersion = UNKNOWN_VALUE;
        }

        return appVersion;
    }

    /**
     * Synchronized so concurrent getClientParams calls don't interleave writes; the caller gets
     * the shared cache itself, so later calls keep changing the map earlier callers hold.
     */
    public static synchronized Map<String, String> getClientParams(Context context) {
        populateParams(context);

        // Unlike the values cached in populateParams, these two are recomputed on every call,
        // since rotation and network country can change while the process runs.
        params.put("wt.g_co", getCountryCode(context));
        params.put("wt.i_ornt", getOrientation(context));

        // The device id is present only while unique-id sending is enabled; switching it off
        // removes a value left by an earlier call.
        if (AppResources.SEND_UNIQUE_ID_ENABLED.isEnabled()) {
            params.put("wt.d_id", getAndroidId(context));
        } else if (params.containsKey("wt.d_id")) {
            params.remove("wt.d_id");
        }

        return params;
    }

    /**
     * API 29 and above take the Network/NetworkCapabilities path; older releases use the
     * NetworkInfo API.
     */
    public static String getNetworkType(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return getNetworkTypeLegacy(context);
        }
        return getNetworkTypeModern(context);
    }

    /**
     * Types 1 and 0 are ConnectivityManager's TYPE_WIFI and TYPE_MOBILE; mobile is refined into a
     * generation from the subtype, and any other type is logged and stays "unknown".
     */
    private static String getNetworkTypeLegacy(Context context) {
        String network = UNKNOWN_VALUE;
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if(conn != null) {
                networkInfo = conn.getActiveNetworkInfo();
            }
            // No ConnectivityManager or no active network returns "unknown" early, skipping the
            // verbose log at the end.
            if (networkInfo == null) {
                Logger.debug(TAG, "Network is not available. Will return: \"unknown\"");
                return network;
            }
            int netType = networkInfo.getType();
            if (netType == 1) {
                network = "WiFi";
            } else if (netType == 0) {
                network = getCellGeneration(networkInfo.getSubtype());
            } else {
                Logger.error(TAG, "Error determining connection type. unknown network type. Unidentified network connected");
            }
        } catch (RuntimeException e4) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining connection type. unknown network type: ", e4);
        }
        Logger.verbose(TAG, "Network connection type found: \"" + network + "\"");
        return network;
    }

    /**
     * WiFi is tested before cellular, so a network with both transports reports "WiFi"; a
     * transport that is neither yields "unknown".
     */
    private static String getNetworkTypeModern(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int SDK_INT = Build.VERSION.SDK_INT;

        String network;

        Network net = conn.getActiveNetwork();

        if (net == null) {
            Logger.debug(TAG, "Network is not available. Will return: \"unknown\"");
            return UNKNOWN_VALUE;
        }

        NetworkCapabilities nc = conn.getNetworkCapabilities(net);
        if (nc == null) {
            Logger.debug(TAG, "Network is not available. Will return: \"unknown\"");
            return UNKNOWN_VALUE;
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WiFi";
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // requires READ_PHONE_STATE access from app
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED)
            {
                TelephonyManager telephonyManager = ((TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE));
                int networkType;
                // only poll for network type if above API 23 for compatibility
                if (SDK_INT >= 24) {
                    networkType = telephonyManager.getDataNetworkType();
                } else {
                    networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
                }

                // With permission the data network type is mapped to a generation label, e.g.
                // NETWORK_TYPE_NR gives "5G".
                network = getCellGeneration(networkType);
            } else {
                // can't determine generation without access
                network = "mobile-data";
            }
            return network;
        }
        Logger.verbose(TAG, "Network transport type Unknown");
        return UNKNOWN_VALUE;
    }

    /**
     * Uses the ISO code of the registered network's country (e.g. "us"), not the locale; a missing
     * telephony service causes a NullPointerException, which is caught and gives "unknown".
     */
    private static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            countryCode = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        } catch (RuntimeException e4) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining country code: ", e4);
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode =UNKNOWN_VALUE;
        }

        return countryCode;
    }

    /**
     * Upper-cases the manufacturer and strips it from the model so it isn't printed twice:
     * manufacturer "maker" with model "maker Z5" gives "MAKER Z5".
     */
    private static String getDeviceModel() {
        String retModel = null;
        try {
            retModel = Build.MODEL;
            if (!TextUtils.isEmpty(retModel)) {
                retModel = Build.MANUFACTURER.toUpperCase(Locale.US) + ' ' + retModel.replaceAll(Build.MANUFACTURER, "").trim();
            }
        } catch (RuntimeException e2) {
            Logger.errorWithThrowable(TAG, "RuntimeException fetching device model: ", e2);
        }
        if (!TextUtils.isEmpty(retModel)) {
            return retModel;
        }
        return UNKNOWN_VALUE;
    }

    private static String formatLatitude(Location location) {
        return location == null ? "unknown" : formatCoordinate(location.getLatitude());
    }

    /**
     * Joins the two formatted coordinates with a comma, e.g. "37.421998,-122.084000".
     */
    private static String formatLatLong(Location location) {
        return location == null ? "unknown" : String.format("%s,%s", formatLatitude(location), formatLongitude(location));
    }

    private static String formatLongitude(Location location) {
        return location == null ? "unknown" : formatCoordinate(location.getLongitude());
    }

    /**
     * Returns the default locale's country as a display name in that locale's language, e.g.
     * "United States" for en_US, not an ISO code.
     */
    private static String getUserCountry() {
        String retCountry = null;
        try {
            retCountry = Locale.getDefault().getDisplayCountry();
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining user locale country: ", e);
        }
        if (TextUtils.isEmpty(retCountry)) {
            retCountry = UNKNOWN_VALUE;
        }
        return retCountry;
    }

    /**
     * Display name of the default locale's language, e.g. "English", rather than a language code.
     */
    private static String getUserLanguage() {
        String retLanguage = null;
        try {
            retLanguage = Locale.getDefault().getDisplayLanguage();
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining user locale language: ", e);
        }
        if (TextUtils.isEmpty(retLanguage)) {
            retLanguage = UNKNOWN_VALUE;
        }
        return retLanguage;
    }

    /**
     * Groups radio technologies into generation labels; e.g. NETWORK_TYPE_LTE gives "4G", while
     * NETWORK_TYPE_UNKNOWN or any unlisted type gives "unknown".
     */
    private static String getCellGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";

            case TelephonyManager.NETWORK_TYPE_HSPA: // ## 3G ###########

            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G";

            case TelephonyManager.NETWORK_TYPE_EDGE: // ## 2G #############
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            default:
                return UNKNOWN_VALUE;
        }
    }

    /**
     * Rotation values 0 and 2 (0° and 180°) count as portrait and 1 and 3 (90° and 270°) as
     * landscape.
     */
    private static String getOrientation(Context context) {
        String retOrientation = UNKNOWN_VALUE;
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (rotation) {
            case 0:
            case 2:
                return "portrait";
            case 1:
            case 3:
                return "landscape";
            default:
                return retOrientation;
        }
    }

    private static String getOsVersion() {
        String retOSVersion = null;
        try {
            retOSVersion = Build.VERSION.RELEASE;
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException fetching OS version: ", e);
        }
        if (TextUtils.isEmpty(retOSVersion)) {
            retOSVersion = UNKNOWN_VALUE;
        }
        return retOSVersion;
    }

    /**
     * API 30+ reads the maximum window bounds; older releases read the real display metrics and
     * treat a zero or negative side as unknown; either way the result looks like "1080x2400".
     */
    private static String getScreenResolution(Context context) {
        String retRes = null;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= 30) {
                // Use new WM methods to get real display bounds
                Rect bounds = wm.getMaximumWindowMetrics().getBounds();
                retRes = bounds.width()+"x"+bounds.height();
            } else {
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getRealMetrics(dm);
                if (dm.widthPixels <= 0 || dm.heightPixels <= 0) {
                    retRes = null;
                } else {
                    retRes = dm.widthPixels + "x" + dm.heightPixels;
                }

            }
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining screen resolution: ", e);
            retRes = null;
        }
        if (TextUtils.isEmpty(retRes)) {
            retRes = UNKNOWN_VALUE;
        }
        return retRes;
    }

    /**
     * Prefers the SIM operator name and falls back to the registered network's operator name when
     * the SIM gives none.
     */
    private static String getCarrierName(Context context) {
        String retCarrier = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            retCarrier = tm.getSimOperatorName();
            if (TextUtils.isEmpty(retCarrier)) {
                retCarrier = tm.getNetworkOperatorName();
            }
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException getting SIM operator: ", e);
        }
        if (TextUtils.isEmpty(retCarrier)) {
            retCarrier = UNKNOWN_VALUE;
        }
        return retCarrier;
    }

    /**
     * Unlike the other lookups, no "unknown" fallback is applied to this value.
     */
    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * The fixed values are written only while params is null, so they reflect the first call's
     * context; the location block below runs on every call, so a changed setting takes effect on
     * the next one.
     */
    private static void populateParams(Context context) {
        if (params == null) {
            params = new HashMap<>();
            params.put("wt.co", "true");
            params.put("wt.dm", getDeviceModel());
            params.put("wt.os", getOsVersion());
            params.put("wt.av", getAppVersion(context));
            params.put("wt.a_nm", getAppName(context));
            params.put("wt.a_dc", getCarrierName(context));
            params.put("wt.ul", getUserLanguage());
            params.put("wt.uc", getUserCountry());
            params.put("wt.sr", getScreenResolution(context));
            params.put("wt.sdk_v", SdkInfo.getSdkVersion());
        }

        if (AppResources.REPORT_LOCATION_ENABLED.isEnabled()) {
            putLocationParams(context);
        } else {
            clearLocationParams();
        }
    }

    /**
     * A null context is ignored, leaving params null until a later call supplies one.
     */
    public static void initParams(Context context) {
        // Params are cached after the first call
        if(context != null) {
            populateParams(context);
        }
    }

    /**
     * Relies on params already existing; it is only reached from populateParams after the map is
     * created.
     */
    private static void clearLocationParams() {
        params.remove("wt.g_lat");
        params.remove("wt.g_long");
        params.remove("wt.gc");
    }
}
