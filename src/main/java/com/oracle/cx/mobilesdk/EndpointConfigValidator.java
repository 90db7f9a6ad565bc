/*
 * Checks that a configuration string is a JSON array of endpoint objects, each with a collection
 * URL that SdkUtils.isValidCollectionUrl accepts and a non-empty account GUID with no space in it.
 * The overridden isPositiveInt is the entry point: it rejects empty input, then isValidJson parses
 * the array and allEntriesValid checks the elements in order, stopping at the first bad one.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import com.oracle.cx.mobilesdk.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EndpointConfigValidator extends ConfigValidator {
    private static final String TAG3 = "ORAEndPointConfigValida";

    public EndpointConfigValidator() {
    }

    private boolean isValidJson(final String json) {
        JSONArray jsonArray = parseJsonArray(json);

        if (jsonArray == null) {
            return false;
        }

        return allEntriesValid(jsonArray);
    }

    private JSONArray parseJsonArray(final String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            // A parse failure is logged and turned into null, which isValidJson reports as
            // invalid, so malformed text does not throw out of the check.
            Logger.errorWithThrowable(TAG3, "JSON parsing exception", e);
            return null;
        }
    }

    private boolean allEntriesValid(final JSONArray jsonArray) {
        // An empty array "[]" counts as valid.
        if (jsonArray.length() == 0) {
            return true;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject gives null for an element that is not an object, such as a bare string
            // or number, and isValidEntry rejects null.
            JSONObject endpointConfig = jsonArray.optJSONObject(i);

            if (!isValidEntry(endpointConfig)) {
                return false;
            }
        }

        return true;
    }

    private boolean isValidEntry(final JSONObject endpointConfig) {
        if (endpointConfig == null) {
            return false;
        }

        String collectionUrl = endpointConfig.optString("ora_dc_collection_url");
        if (TextUtils.isEmpty(collectionUrl) || !SdkUtils.isValidCollectionUrl(collectionUrl)) {
            return false;
        }

        String accountGuid = endpointConfig.optString("ora_dc_account_guid");
        // Only the plain space character is rejected; a tab inside the GUID passes.
        if (TextUtils.isEmpty(accountGuid) || accountGuid.contains(" ")) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isPositiveInt(String value) {
        if (TextUtils.isEmpty(value))
            return false;

        return isValidJson(value);
    }
}
