/*
 * Defines a fixed table of SDK configuration settings. Each constant pairs a lookup key, a display
 * name, a type label and a default string with a validator and a converter. Values are kept as
 * strings: setToken stores a new value only when that constant's validator accepts it, and each
 * typed getter runs the stored value, or the default if none is stored, through the converter.
 * findByKey maps an external key to its constant. resolveDefault fills the empty app name and
 * version defaults from the Android Context. Each constant is a single process-wide instance, so
 * its stored value is shared state, and most accessors synchronize on the constant.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.SessionData;
import com.oracle.cx.mobilesdk.utils.Logger;

public enum BaseConfigSetting implements SessionData {
    /**
     * The validator accepts only "true" or "false" in any letter case, so "TRUE" passes while
     * "yes" or " true" fail. equalsIgnoreCase is called on the token, so the token must not be
     * null. The other Boolean constants below repeat this check.
     */
    ENABLED("ora_dc_enabled",
            "Enabled",
            Boolean.class.getSimpleName(),
            "true",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            }, new ConfigParserConverter()
            ),
    /**
     * No override here, so validation and conversion are exactly the base ConfigValidator and
     * ConfigParserConverter behaviour.
     */
    MAX_PERSISTED_EVENTS("ora_dc_event_table_size_maximum",
            "Max Persisted Events",
            Integer.class.getSimpleName(),
            "5000",
            new ConfigValidator(),
            new ConfigParserConverter()
            ),
    /**
     * The default of 60000 ms is one minute.
     */
    SEND_INTERVAL_MILLIS("ora_dc_send_interval_millis",
            "Send Interval In Milliseconds",
            Integer.class.getSimpleName(),
            "60000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        // Values that are not integers, such as "1.5" or "2147483648" (past int
                        // range), make parseInt throw and are rejected. "0" and negative numbers
                        // fail the comparison.
                        int sendIntervalMillis = Integer.parseInt(token);
                        return sendIntervalMillis > 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    /**
     * The setting is written on a 0 to 100 scale, but the overridden converter below makes
     * getScore return a fraction.
     */
    AUTO_SEND_THRESHOLD_PERCENT("ora_dc_auto_send_threshold_percent",
            "Autosend Threshold %",
            Double.class.getSimpleName(),
            "80",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        // Double.parseDouble trims surrounding whitespace, so " 80" would
                        // otherwise parse. An explicit check is needed to reject tokens containing
                        // spaces.
                        if (token.contains(" ")) {
                            return false;
                        }
                        double onThe100Scale = Double.parseDouble(token);
                        // Both bounds are inclusive: "0", "100" and "12.5" pass, while "100.5" and
                        // "-1" fail.
                        return onThe100Scale >= 0 && onThe100Scale <= 100;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter() {
        @Override
        public double toDouble(String value) {
            // Converts a percentage to a fraction: the default "80" gives 0.8 and "12.5" gives
            // 0.125.
            return Double.parseDouble(value) / 100;
        }
    }),
    EVENTS_PER_SEND("ora_dc_event_send_maximum",
            "Events Per Send",
            Integer.class.getSimpleName(),
            "250",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int eventsPerSend = Integer.parseInt(token);
                        // The range is 1 to 250 inclusive, so the default "250" is the largest
                        // accepted value and "251" is rejected.
                        return eventsPerSend > 0 && 250 >= eventsPerSend;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    /**
     * The default is an array-shaped string, and the rules for it are left to
     * EndpointConfigValidator.
     */
    END_POINT_CONFIG("ora_dc_end_point_config",
            "End Point Config",
            String.class.getSimpleName(),
            "[ ]",
            new EndpointConfigValidator(),
            new ConfigParserConverter()
            ),
    HTTP_CONNECT_TIMEOUT_MILLIS("ora_dc_http_connect_timeout_millis",
            "HTTP Connect Timeout In Milliseconds",
            String.class.getSimpleName(),
            "10000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        // Requires a strictly positive int, so "0" is rejected. This is the same
                        // rule as the read timeout below.
                        int httpConnectTimeOutMillis = Integer.parseInt(token);
                        return httpConnectTimeOutMillis > 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    HTTP_READ_TIMEOUT_MILLIS("ora_dc_http_read_timeout_millis",
            "HTTP Read Timeout In Milliseconds",
            Integer.class.getSimpleName(),
            "30000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int httpReadTimeOutMillis = Integer.parseInt(token);
                        return httpReadTimeOutMillis > 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    /**
     * The default of 300000 ms is five minutes.
     */
    BATTERY_CHECK_MILLIS("ora_dc_battery_check_millis",
            "Battery Check in Milliseconds",
            Integer.class.getSimpleName(),
            "300000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int batteryCheckMillis = Integer.parseInt(token);
                        return batteryCheckMillis > 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    BATTERY_MIN_CHG_PERCENT("ora_dc_battery_min_charge_percent",
            "Battery Min Charge %",
            Integer.class.getSimpleName(),
            "20",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int minBatteryChg = Integer.parseInt(token);
                        // The charge percent must be a whole number from 0 to 100 inclusive, so
                        // "20.5" fails in parseInt.
                        return minBatteryChg >= 0 && minBatteryChg <= 100;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    REFERRER_CHECK_TIMEOUT_MILLIS("ora_dc_referrer_check_timeout_millis",
            "Referrer Check Timeout In Milliseconds",
            Integer.class.getSimpleName(),
            "5000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int timeoutMillis = Integer.parseInt(token);
                        // Unlike the other timeouts, zero is accepted here; only negative and
                        // non-integer tokens are rejected.
                        return timeoutMillis >= 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()
            ),
    /**
     * The default of 28800000 ms is eight hours.
     */
    MAX_SESSION_MILLIS("ora_dc_max_session_millis",
            "Max Session In Milliseconds",
            Integer.class.getSimpleName(),
            "28800000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int sessionTimeoutMillis = Integer.parseInt(token);
                        return sessionTimeoutMillis > 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()

            ),
    /**
     * The default of 1800000 ms is thirty minutes.
     */
    SESSION_TIMEOUT_MILLIS("ora_dc_session_timeout_millis",
            "Session Timeout In Milliseconds",
            Integer.class.getSimpleName(),
            "1800000",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int sessionTimeoutMillis = Integer.parseInt(token);
                        return sessionTimeoutMillis > 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, new ConfigParserConverter()

            ),
    ONLY_SEND_OVER_WIFI("ora_dc_only_send_over_wifi",
            "Only Send Over Wifi",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            }, new ConfigParserConverter()

            ),
    REPORT_LOCATION_ENABLED("ora_dc_report_location_enabled",
            "Send GPS",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    /**
     * The default starts empty and is replaced by resolveDefault with the label read from the
     * Context.
     */
    APP_NAME("ora_dc_app_name",
            "App Class Name",
            String.class.getSimpleName(),  // type
            "",   // val
            new ConfigValidator() {  // ConfigValidator
                @Override
                public boolean isPositiveInt(String token) {
                    // TextUtils.isEmpty also treats null as empty, so a null token returns false
                    // here instead of throwing. Whitespace-only tokens are rejected by the trim
                    // check.
                    if (TextUtils.isEmpty(token) || token.trim().isEmpty())
                        return false;
                    else
                        return true;
                }
            },
            new ConfigParserConverter() {
                @Override
                public String asString(String value) {
                    // Only this converter trims. A stored " MyApp " comes back as "MyApp" from
                    // getSessionToken, but getValue returns it untrimmed.
                    return value.trim();
                }
            }
            ),
    /**
     * This works like APP_NAME: an empty default is filled by resolveDefault, blank tokens are
     * rejected and trimming happens on read.
     */
    APP_VERSION("ora_dc_app_version",
            "App Version",
            String.class.getSimpleName(),
            "",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    if (TextUtils.isEmpty(token) || token.trim().isEmpty())
                        return false;
                    else
                        return true;
                }
            },
            new ConfigParserConverter() {
                @Override
                public String asString(String value) {
                    return value.trim();
                }
            }
            ),
    MASK_IP_ENABLED("ora_dc_mask_ip_enabled",
            "Mask IP Addr",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    /**
     * Holds a JSON object string that getAttributes turns into a Map.
     */
    EXTRA_PARAMS("ora_dc_extra_params",
            "Extra Params",
            Map.class.getSimpleName(),
            "{}",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        // The parsed object is discarded; the token is valid only if it parses as
                        // a JSON object, so "[]" or "x" fail.
                        JSONObject json = new JSONObject(token);
                        return true;
                    } catch (JSONException e) {
                        return false;
                    }
                }
            },
            new ConfigParserConverter() {
                @Override
                public Map toMap(String value) {
                    try {
                        // SdkUtils.toMap builds the map. Text that does not parse as a JSON object
                        // yields null from getAttributes instead of an exception.
                        JSONObject json = new JSONObject(value);
                        return SdkUtils.toMap(json);
                    } catch (JSONException e) {
                        return null;
                    }
                }
            }
            ),
    SEND_UNIQUE_ID_ENABLED("ora_dc_send_unique_id_enabled",
            "Send Unique ID Enabled",
            Boolean.class.getSimpleName(),
            "true",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    APP_START_AUTO_ENABLED("ora_dc_app_start_auto_enabled",
            "App Start/Terminate Automatic Events Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    FOREGROUND_AUTO_ENABLED("ora_dc_foreground_auto_enabled",
            "Foreground/Background Automatic Events Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    PUSH_AUTO_ENABLED("ora_dc_push_auto_enabled",
            "Push Notification Automatic Events Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    ERROR_AUTO_ENABLED("ora_dc_error_auto_enabled",
            "App Error Automatic Events Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    ACTIVITY_AUTO_ENABLED("ora_dc_activity_auto_enabled",
            "Activity Automatic Events Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    FRAGMENT_AUTO_ENABLED("ora_dc_fragment_auto_enabled",
            "Fragment Automatic Events Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    IMMEDIATE_EVENT_STORING_ENABLED("ora_dc_immediate_event_storing_enabled",
            "Immediate Event Storing Enabled",
            Boolean.class.getSimpleName(),
            "true",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED("ora_dc_send_screen_view_with_activity_view_enabled",
            "Send Screen View With Activity View",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    HTTP_THREAD_COUNT("ora_dc_http_thread_count",
            "Thread Count for HTTP Manager",
            Integer.class.getSimpleName(),
            "2",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    try {
                        int threadCount = Integer.parseInt(token);
                        // Thread count must be 1 to 15; "16" and "0" are rejected.
                        return threadCount > 0 && threadCount < 16;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            },
            new ConfigParserConverter()
            ),
    HTTP_BACKGROUND_TASK_ENABLED("ora_dc_http_background_task_enabled",
            "Http Background Task Enabled",
            Boolean.class.getSimpleName(),
            "false",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    FLUSH_EVENTS_IN_APP_BACKGROUND("ora_dc_flush_events_in_app_background",
            "Flush events when application goes to background",
            Boolean.class.getSimpleName(),
            "true",
            new ConfigValidator() {
                @Override
                public boolean isPositiveInt(String token) {
                    return token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false");
                }
            },
            new ConfigParserConverter()
            ),
    /**
     * The default is empty; getScopes substitutes "[]" for an empty value before conversion.
     */
    MODULES("ora_dc_modules",
            "Oracle CX Modules",
            String.class.getSimpleName(),
            "",
            new JsonArrayValidator(),
            new ConfigParserConverter()
            );
    /**
     * The id is one plus the constant's position, so ENABLED is 1 and MAX_PERSISTED_EVENTS is 2.
     * Inserting or reordering constants shifts the id of every constant after the change.
     */
    final int id;
    private static final String TAG = "ORABaseConfigSettings";
    private final String mConfigType;
    private final String mHumanReadableString;
    private final ConfigParserConverter mParser;
    private final String mKey;
    /**
     * Stays null until setToken receives a token the validator accepts. While null, every value
     * getter falls back to mDefaultValue.
     */
    private String mValue;
    /**
     * Not final, because resolveDefault overwrites it for the app name and version constants.
     */
    private String mDefaultValue;
    private ConfigValidator mValidator;

    BaseConfigSetting(final String key,
                      final String name,
                      final String type,
                      final String val,
                      final ConfigValidator validator,
                      final ConfigParserConverter parser) {
        mConfigType = type;
        mHumanReadableString = name;
        mDefaultValue = val;
        mValidator = validator;
        mParser = parser;
        mKey = key;
        // Enum ordinals are assigned before the constructor body runs, so ordinal() is already
        // correct here.
        this.id = BaseConfigSetting.this.ordinal() + 1;
    }

    /**
     * Scans every constant with a case-sensitive exact match on the key. Unknown keys return null.
     * A null key also returns null, because equals(null) is false.
     */
    public static BaseConfigSetting findByKey(String key) {
        for (BaseConfigSetting outsideConfigSetting : BaseConfigSetting.values()) {
            if (outsideConfigSetting.getKey().equals(key)) {
                return outsideConfigSetting;
            }
        }
        return null;
    }

    /**
     * Prefers the string behind the application's label resource, then the label from the package
     * manager. A RuntimeException from either lookup is logged and whatever name was gathered so
     * far is returned, which may be "".
     */
    private String getApplicationName(final Context context) {
        String applicationName = "";
        try {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            final int stringId = applicationInfo.labelRes;
            // A labelRes of 0 (no label resource) would make getString throw, so it is skipped
            // and the package manager fallback is used instead.
            applicationName = stringId != 0 ? context.getString(stringId) : "";
            // Covers a missing label resource or one that resolves to an empty string.
            if (TextUtils.isEmpty(applicationName)) {
                // getApplicationLabel can return a CharSequence, so toString flattens it to the
                // String this setting stores.
                applicationName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            }
        } catch (final RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining application name", e);
        }

        return applicationName;
    }

    private String getApplicationVersion(final Context context) {
        try {
            // Any RuntimeException from the version lookup is logged and turned into "", so
            // resolveDefault always receives a String.
            return SdkUtils.getAppVersion(context);
        } catch (final RuntimeException e) {
            Logger.errorWithThrowable(TAG, "RuntimeException determining application version from label resource", e);
        }
        return "";
    }

    /**
     * Reads the stored value or the default through the converter's asString. For APP_NAME and
     * APP_VERSION this trims the text. Synchronizing makes the null check and the read use the
     * same mValue as setToken.
     */
    @Override
    synchronized public String getSessionToken() {
        if (mValue == null) {
            return mParser.asString(mDefaultValue);
        }
        return mParser.asString(mValue);
    }

    /**
     * Converts the stored value or default with toBoolean; for ENABLED with nothing stored this
     * converts the default "true".
     */
    @Override
    synchronized public boolean isExpired() {
        if (mValue == null) {
            return mParser.toBoolean(mDefaultValue);
        }
        return mParser.toBoolean(mValue);
    }

    /**
     * Only the app name and app version constants change their default here; every other constant
     * returns its constructor default. Each call overwrites mDefaultValue with the current Context
     * result. A value already stored by setToken is left alone and still takes precedence in the
     * getters.
     */
    @Override
    synchronized public String resolveDefault(final Context context) {
        if (mKey.equals("ora_dc_app_name")) {
            mDefaultValue = getApplicationName(context);
        } else if (mKey.equals("ora_dc_app_version")) {
            mDefaultValue = getApplicationVersion(context);
        }
        return mDefaultValue;
    }

    @Override
    public String getConfigType() {
        return mConfigType;
    }

    /**
     * Returns the raw string with no converter step, so the AUTO_SEND_THRESHOLD_PERCENT default
     * comes back as "80", not 0.8.
     */
    @Override
    synchronized public String getValue() {
        if (mValue == null) {
            return mDefaultValue;
        }
        return mValue;
    }

    /**
     * Only EXTRA_PARAMS overrides toMap in this enum; with nothing stored it converts the default
     * "{}".
     */
    @Override
    synchronized public Map getAttributes() {
        if (mValue == null) {
            return mParser.toMap(mDefaultValue);
        }
        return mParser.toMap(mValue);
    }

    @Override
    public String getDisplayName() {
        return mHumanReadableString;
    }

    @Override
    synchronized public double getScore() {
        if (mValue == null) {
            return mParser.toDouble(mDefaultValue);
        }
        return mParser.toDouble(mValue);
    }

    /**
     * Runs the same check as setToken but stores nothing. Callers can use it to test a token
     * first.
     */
    @Override
    public boolean isValid(final String token) {
        return mValidator.isPositiveInt(token);
    }

    /**
     * Converts the stored value or the default with toInt; SEND_INTERVAL_MILLIS with nothing
     * stored converts "60000".
     */
    @Override
    synchronized public int getRetryCount() {
        if (mValue == null) {
            return mParser.toInt(mDefaultValue);
        }
        return mParser.toInt(mValue);
    }

    @Override
    public String getKey() {
        return mKey;
    }

    /**
     * A rejected token is dropped silently: the previous stored value, or the default if none,
     * stays in effect, and no error reaches the caller.
     */
    @Override
    synchronized public void setToken(final String token) {
        if (mValidator.isPositiveInt(token)) {
            mValue = token;
        }
    }

    /**
     * Unlike the other getters, this one never reads mDefaultValue: a null or empty stored value
     * is replaced by "[]" before toStringArray runs. END_POINT_CONFIG's default "[ ]" is therefore
     * not used here.
     */
    @Override
    public String[] getScopes() {
        return mParser.toStringArray(!(mValue == null || mValue.equals("")) ? mValue : "[]");
    }
}
