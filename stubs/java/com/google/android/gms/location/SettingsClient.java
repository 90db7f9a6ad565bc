// Stand-in for Play services' location SettingsClient. This device has no Play services to turn
// location on from a dialog, so a check fails with SETTINGS_CHANGE_UNAVAILABLE.
package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    /**
     * Ignores the request; the real client checks device settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forException(new ApiException(
                new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, null)));
    }
}
