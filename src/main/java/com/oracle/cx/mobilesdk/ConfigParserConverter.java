/*
 * Turns raw configuration strings into typed values: booleans, numbers, maps, string arrays, or
 * the string unchanged.
 */
package com.oracle.cx.mobilesdk;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.oracle.cx.mobilesdk.utils.Logger;

class ConfigParserConverter {

    private static final String TAG = "ORAConfigParserConverter";

    public ConfigParserConverter() {}

    /**
     * True only for "true" in any letter case; "yes", "1" or null give false.
     */
    public boolean toBoolean(String flag) {
        return Boolean.parseBoolean(flag);
    }

    public double toDouble(String interval) {
        return Double.parseDouble(interval);
    }

    public int toInt(String excluded) {
        return Integer.parseInt(excluded);
    }

    /**
     * Returns null, not an empty map, when the text is not a JSON object.
     */
    public Map toMap(String mapString) {
        try {
            JSONObject jsonObj = new JSONObject(mapString);
            return SdkUtils.toMap(jsonObj);
        } catch (JSONException e) {
            Logger.errorWithThrowable(TAG, "JSONException", e);
        }

        return null;
    }

    public String asString(String someString) {
        return someString;
    }

    /**
     * Invalid JSON is logged and yields an empty array; elements are read with optString, so a
     * number such as 5 comes back as "5".
     */
    public String[] toStringArray(String jsonStringArray) {
        String[] returnArray;
        try {
            JSONArray jsonArray = new JSONArray(jsonStringArray);

            returnArray = new String[jsonArray.length()];

            for(int i = 0; i<jsonArray.length(); i++){
                returnArray[i] = jsonArray.optString(i);
            }
        } catch (JSONException e) {
            Logger.errorWithThrowable(TAG, "Invalid Json array " + jsonStringArray, e);
            returnArray = new String[0];
        }

        return returnArray;
    }

}
