/*
 * Checks raw configuration values before they are used.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.utils.Logger;

class ConfigValidator {
    private static final String TAG = "ORAConfigValidator";

    public ConfigValidator() {}

    /**
     * Only strictly positive integers pass: "5" is true, while "0", "-3" or "abc" are false.
     */
    public boolean isPositiveInt(String value) {
        try {
            int i = Integer.parseInt(value);
            return i > 0;
        } catch (NumberFormatException e) {
            Logger.errorWithThrowable(TAG, "NumberFormatException: " + value, e);
            return false;
        }
    }

}
