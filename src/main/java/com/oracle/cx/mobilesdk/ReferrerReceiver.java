package com.oracle.cx.mobilesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.oracle.cx.mobilesdk.utils.TagLogger;

/**
 * This is the broadcast receiver for the install referrer. It extracts the referrer data from the
 * intent and persists it.
 */
public final class ReferrerReceiver extends BroadcastReceiver {
    private static final String TAG = "ORAReferrerReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        TagLogger.info(TAG, "ORAReferrerReceiver received INSTALL_REFERRER intent");

        // An intent without extras is ignored.
        Bundle extras = intent.getExtras();

        if (extras != null) {
            String referrerString = extras.getString("referrer");

            // if referrer string is empty, then return, otherwise write it to SharedPreference.
            if (TextUtils.isEmpty(referrerString)) {
                return;
            } else {
                // The referrer is written asynchronously into the "ORAReferrerStore" preferences
                // file under the key "referrer".
                new PreferenceStore("ORAReferrerStore", context).putString("referrer", referrerString);
            }
        }
    }

}
