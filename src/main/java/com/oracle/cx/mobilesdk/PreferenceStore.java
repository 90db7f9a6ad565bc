/*
 * Thin wrapper over one private SharedPreferences file chosen by name. Each write opens its own
 * editor and uses apply, so the in-memory value changes at once and the disk write follows in the
 * background.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(String store, Context context) {
        this.preferences = context.getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public void clear(){
        preferences.edit().clear().apply();
    }

    public String getString(String key) {
        // A missing key and a stored empty string both return ""; use hasKey to tell them apart.
        return preferences.getString(key, "");
    }

    @SuppressWarnings("unchecked")
    public <T> Map<String, T> getAll() {
        // The cast is unchecked: the map holds whatever types were stored, so a wrong T only fails
        // when an element is read.
        return (Map<String, T>) preferences.getAll();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }


    public boolean getBooleanOrDefault(String key, boolean defaultvalue) {
        return preferences.getBoolean(key, defaultvalue);
    }

    public String getStringOrDefault(String key, String defaultvalue) {
        return preferences.getString(key, defaultvalue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
