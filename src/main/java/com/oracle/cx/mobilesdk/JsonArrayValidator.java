/*
 * Config validator that accepts a string only when it parses as a JSON array; despite the method
 * name, no numeric check is made.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import com.oracle.cx.mobilesdk.utils.TagLogger;

import org.json.JSONArray;
import org.json.JSONException;

class JsonArrayValidator extends ConfigValidator {

    private static final String TAG = "ORAJSONArrayValidator";

    public JsonArrayValidator() {}

    private static boolean isParsable(String input) {
        return (parseJsonArray(input) == null) ? false : true;
    }

    private static JSONArray parseJsonArray(String input) {
        JSONArray array = null;
        try {
            array = new JSONArray(input);
        } catch (JSONException e) {
            TagLogger.errorWithThrowable(TAG, "JSON parsing exception", e);
        }
        return array;
    }

    @Override
    public boolean isPositiveInt(String input) {
        // Null or empty input is rejected before parsing; any other unparsable text is logged as
        // an error and rejected, so "[1,2]" passes and "{}" fails.
        if (TextUtils.isEmpty(input))
            return false;
        return isParsable(input);
    }
}
