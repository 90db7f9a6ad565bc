/*
 * Defines the video tracking settings as enum constants, each carrying its config key, display
 * name, value type name, default string, a validator and a parser. Each constant keeps its current
 * value as a string that starts at the default; setValue replaces it only when the constant's
 * validator accepts the input, and typed getters convert that string through the parser on every
 * call. Because enum constants are process-wide singletons, a value set anywhere is seen by every
 * reader.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import app.bridge.ConfigItem;

import java.util.Map;

public enum VideoConfigOption implements ConfigItem {
    /**
     * Boolean options accept only "true" or "false" in any letter case, so "TRUE" passes and "yes"
     * or "1" fails; input must be non-null, since equalsIgnoreCase is called on it. This one,
     * VIDEO_COMPLETION_AUTO_ENABLED and VIDEO_ERROR_AUTO_ENABLED default to "false"; the other
     * boolean options default to "true".
     */
    VIDEO_LOAD_AUTO_ENABLED("ora_dc_video_load_auto_enabled", "Video Load Automatic Event Enabled", Boolean.class.getSimpleName(), "false", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    

    VIDEO_LOAD_META_AUTO_ENABLED("ora_dc_video_load_meta_auto_enabled", "Video Load Meta Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    
    VIDEO_PLAY_AUTO_ENABLED("ora_dc_video_play_auto_enabled", "Video Play Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    VIDEO_RESUME_AUTO_ENABLED("ora_dc_video_resume_auto_enabled", "Video Resume Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    
    VIDEO_PAUSE_AUTO_ENABLED("ora_dc_video_pause_auto_enabled", "Video Pause Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    VIDEO_SEEK_AUTO_ENABLED("ora_dc_video_seek_auto_enabled", "Video Seek Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    VIDEO_COMPLETION_AUTO_ENABLED("ora_dc_video_completion_auto_enabled", "Video Completion Automatic Event Enabled", Boolean.class.getSimpleName(), "false", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    VIDEO_VOLUME_CHANGE_AUTO_ENABLED("ora_dc_video_volume_change_auto_enabled", "Video Volume Change Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    
    VIDEO_QUARTILE_AUTO_ENABLED("ora_dc_video_quartile_auto_enabled", "Video Quartile Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    
    /**
     * Accepts whole numbers from 1 through 100 inclusive, default 25: "25" passes, while "0",
     * "101" and "abc" fail; unparsable text, including null, surfaces as NumberFormatException and
     * is rejected.
     */
    VIDEO_PCT_INC("ora_dc_video_pct_inc", "Video Pct Inc", Integer.class.getSimpleName(), "25", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            try {
                int n = Integer.parseInt(input);
                return (n > 0 && n <= 100);
            } catch (NumberFormatException ex) {
                return false;
            }
        }
    }, new ConfigParserConverter()),
    
    VIDEO_BEACON_AUTO_ENABLED("ora_dc_video_beacon_auto_enabled", "Video Beacon Automatic Event Enabled", Boolean.class.getSimpleName(), "true", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter()),
    
    /**
     * Same parse-and-range pattern with bounds 1 to 65000 and default 60; a value like "70000" is
     * rejected and leaves the current value unchanged.
     */
    VIDEO_BEACON_RATE("ora_dc_video_beacon_rate", "Video Beacon Rate", Integer.class.getSimpleName(), "60", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            try {
                int n = Integer.parseInt(input);
                return (n > 0 && n <= 65000);
            } catch (NumberFormatException ex) {
                return false;
            }
        }
    }, new ConfigParserConverter()),
    
    /**
     * Uses the same 1 to 65000 range as the beacon rate, with default 15.
     */
    VIDEO_BIN("ora_dc_video_bin", "Video Bin", Integer.class.getSimpleName(), "15", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            try {
                int n = Integer.parseInt(input);
                return (n > 0 && n <= 65000);
            } catch (NumberFormatException ex) {
                return false;
            }
        }
    }, new ConfigParserConverter()),
    
    VIDEO_ERROR_AUTO_ENABLED("ora_dc_video_error_auto_enabled", "Video Error Automatic Event Enabled", Boolean.class.getSimpleName(), "false", new ConfigValidator() {
        @Override
        public boolean isPositiveInt(String input) {
            return input.equalsIgnoreCase("true") || input.equalsIgnoreCase("false");
        }
    }, new ConfigParserConverter());
    
    
    /**
     * One-based position of the constant, derived from its declaration order, so inserting or
     * reordering constants changes the ids of those after it.
     */
    final int id;
    private final String mDefaultValue;
    private ConfigValidator mValidator;
    /**
     * Current setting as a raw string; guarded by the constant's own monitor in the synchronized
     * accessors and in setValue.
     */
    private String mValue;
    private final ConfigParserConverter mParser;
    private final String mKey;
    private final String mConfigType;
    private final String mHumanReadableString;

    /**
     * mValue is seeded from mDefaultValue, so every getter works before any setValue.
     */
    VideoConfigOption(String key, String humanReadableString, String mConfigType, String defaultValue, ConfigValidator validator, ConfigParserConverter parser) {
        this.mConfigType = mConfigType;
        this.mHumanReadableString = humanReadableString;
        this.mDefaultValue = defaultValue;
        this.mValidator = validator;
        this.mValue = this.mDefaultValue;
        this.mParser = parser;
        this.mKey = key;
        this.id = this.ordinal() + 1;
    }

    /**
     * Linear scan with an exact, case-sensitive key match; returns null when no constant has the
     * key.
     */
    public static ConfigItem fromKey(String key) {
        for (VideoConfigOption config : values()) {
            if (config.getKey().equals(key)) {
                return config;
            }
        }
        return null;
    }

    @Override
    public synchronized String getFormattedValue() {
        return mParser.asString(mValue);
    }

    @Override
    public synchronized boolean isValid() {
        // Returns the parser's boolean reading of the current value, not whether the value passed
        // validation.
        return mParser.toBoolean(mValue);
    }

    @Override
    public synchronized String getDefaultValue(Context context) {
        // The context argument is ignored; the default is the constant string fixed at
        // declaration.
        return mDefaultValue;
    }

    @Override
    public String getConfigType() {
        return mConfigType;
    }

    @Override
    public synchronized String getValue() {
        return this.mValue;
    }

    @Override
    public synchronized Map getValueMap() {
        return mParser.toMap(mValue);
    }

    @Override
    public String getHumanReadableName() {
        return mHumanReadableString;
    }

    @Override
    public synchronized double getDoubleValue() {
        return mParser.toDouble(mValue);
    }

    @Override
    public boolean validate(String input) {
        // Runs the validator without changing the stored value, so callers can check input before
        // calling setValue.
        return mValidator.isPositiveInt(input);
    }

    @Override
    public synchronized int getIntValue() {
        return mParser.toInt(mValue);
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public synchronized void setValue(String input) {
        // Rejected input is dropped silently: no exception is thrown and the previous value,
        // initially the default, stays in place.
        if (this.mValidator.isPositiveInt(input)) {
            this.mValue = input;
        }
    }

    @Override
    public String[] getStringArrayValue() {
        // Converts the current value with the parser on each call, so changes made by setValue
        // show up in the next call.
        return mParser.toStringArray(mValue);
    }
}
