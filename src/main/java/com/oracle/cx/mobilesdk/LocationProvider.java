/*
 * Returns the device's last cached location without requesting a fresh fix, trying the GPS
 * provider first and falling back to the network provider.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.oracle.cx.mobilesdk.utils.TagLogger;

class LocationProvider {

    private final static String TAG = "ORALocationManager";
    private final LocationManager locationManager;
    
    
    public LocationProvider(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
    
    @SuppressWarnings ("ResourceType")
    private Location getLocationFromProvider(String provider) {

        try {
            // A disabled provider yields null, as does a missing location permission, which raises
            // SecurityException and is logged instead of thrown.
            if (locationManager.isProviderEnabled(provider))
                return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            TagLogger.errorWithThrowable(TAG, "Permissions required android.permission.ACCESS_COARSE_LOCATION or android.permission.ACCESS_FINE_LOCATION", null);
        }
        
        return null;
    }

    public Location getLastKnownLocation(){
        Location loc = getLocationFromProvider(LocationManager.GPS_PROVIDER);
        // Network is consulted only when GPS gives null; a null result here means neither provider
        // had a usable location.
        if (loc == null) {
            loc = getLocationFromProvider(LocationManager.NETWORK_PROVIDER);
        }
        return loc;
    }
        
    
}
