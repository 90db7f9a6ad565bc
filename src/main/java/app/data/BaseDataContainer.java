package app.data;

import android.content.Context;
import android.text.TextUtils;

import com.oracle.cx.mobilesdk.K_2;
import com.oracle.cx.mobilesdk.Q_2;
import com.oracle.cx.mobilesdk.Z_2;
import com.oracle.cx.mobilesdk.exceptions.ORAModuleIDException;
import com.oracle.cx.mobilesdk.exceptions.ORARuntimeException;
import com.oracle.cx.mobilesdk.utils.a_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

import app.bridge.DeviceInfoProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for sdk data
 */

public abstract class BaseDataContainer {

    /**
     * Log tag used for every message this class writes.
     */
    private static final String TAG = "ORABaseDataContainer";

    private final Context context;

    /**
     * Maps a configuration key name to its key object; null means the name is unknown and
     * applyModuleConfig skips it.
     */
    public abstract DeviceInfoProvider findKey(String key);

    /**
     * Names the storage area used for this module; it must be non-empty and alphanumeric, or
     * validateModuleId throws.
     */
    public abstract String getModuleId();

    private static final String CONFIG_VERSION_KEY = "config_version";

    /**
     * Matches letters and digits only, and is used to check the module id rather than a version.
     */
    private static final String VERSION_PATTERN = "^[a-zA-Z0-9]*$";

    public BaseDataContainer(Context context) {
        this.context = context;
    }

    /**
     * Compares two dot-separated version strings.
     * Ex: compareVersions("6.0.1","6.1"); // returns -1 i.e previous < next
     *
     * @return -1 if previous < next, 0 if equals, 1 if previous > next
     */
    public int compareVersions(String prevVersion, String nextVersion) {
        // A non-numeric part makes Integer.parseInt throw NumberFormatException;
        // shouldUpdateConfig turns that into an ORARuntimeException.
        String[] previous = prevVersion.split("\\.");
        String[] next = nextVersion.split("\\.");
        // Shortcut for a shorter previous version with a smaller first part, such as "5.1" against
        // "6.0.1", which gives -1.
        if ((previous.length < next.length) && (Integer.parseInt(previous[0]) < Integer.parseInt(next[0]))) {
            return -1;
        }
        return compareVersionParts(previous, next);
    }

    /**
     * Compares the parts pairwise from the left, and the first differing pair decides. A nonzero
     * extra part only in the previous version gives 1, so "1.0" against "1" gives 0 and "1.2"
     * against "1" gives 1. Extra parts only in the next version are never compared, so "1" against
     * "1.5" gives 0.
     */
    private int compareVersionParts(String[] prevVersionparts, String[] nextVersionParts) {
        int i = 0;
        while (i < prevVersionparts.length || i < nextVersionParts.length) {
            if (i < prevVersionparts.length && i < nextVersionParts.length) {
                if (Integer.parseInt(prevVersionparts[i]) < Integer.parseInt(nextVersionParts[i])) {
                    return -1;
                } else if (Integer.parseInt(prevVersionparts[i]) > Integer.parseInt(nextVersionParts[i])) {
                    return 1;
                }

            } else if (i < prevVersionparts.length) {
                if (Integer.parseInt(prevVersionparts[i]) != 0) {
                    return 1;
                }
            }
            i++;
        }
        return 0;
    }

    /**
     * Saves a key-value pair of this module.
     *
     * @param key   key of data to store.
     * @param value value of data to store.
     * @return True if the value is valid for the key and was saved.
     */
    public boolean setValue(DeviceInfoProvider key, String value) {
        // Checks the module id and the key before the value, so an invalid id throws even for a
        // valid pair.
        validateModuleId();
        checkKeyNotNull(key);
        // A rejected value is only logged and reported as false; nothing is stored.
        if (!key.isAllowed(value)) {
            a_2.b(TAG, "**************************************************");
            a_2.b(TAG, "Invalid value for key " + key.getPlatform());
            a_2.b(TAG, "***************************************************");
            return false;
        }
        // A fresh store handle is opened for each call; no handle is cached.
        final Q_2 store = openStore(getModuleId());
        store.h(key.getPlatform(), value);
        return true;
    }


    private void checkKeyNotNull(DeviceInfoProvider key) {
        if (key == null) {
            throw new NullPointerException("Key can't be null");
        }
    }

    /**
     * Returns the stored value for the key
     *
     * @param key key of the data to load
     * @return the stored value of the key, or the value supplied by the key if none is stored
     */
    public String getValue(DeviceInfoProvider key) {
        validateModuleId();
        checkKeyNotNull(key);
        final Q_2 store = openStore(getModuleId());
        // A stored value wins; otherwise the value comes from the key itself, so the result can be
        // present without anything being saved.
        if (store.a(key.getPlatform())) {
            return store.c(key.getPlatform());
        } else {
            return key.getDeviceId(context);
        }
    }

    /**
     * Reads the bundled asset and applies it; if the read fails, the null result makes applyConfig
     * throw.
     */
    public void loadConfig() {
        String configString = readAssetConfig(context);
        applyConfig(configString);
    }

    /**
     * Parses the configuration JSON and, if its config_version is newer than the
     * saved one, replaces the stored settings of this module with the object
     * found under the module id.
     *
     * @param config contains configuration settings of sdk modules
     */
    public void applyConfig(String config) {

        // Null or empty input is fatal, so a missing asset stops configuration instead of being
        // skipped.
        if (Z_2.p(config)) {
            throw new ORARuntimeException("Configuration file(oracle.json) not found or empty.");
        }
        JSONObject configJson;
        try {
            configJson = new JSONObject(config);
            String versionString = configJson.optString(CONFIG_VERSION_KEY);
            // A missing config_version counts as invalid, because optString returns an empty
            // string for it.
            if (!isValidVersion(versionString)) {
                throw new ORARuntimeException("Invalid configuration version. Please check config_version in oracle.json file.");
            }
            a_2.g(TAG, "oracle.json file version: " + versionString);
            // check if json version is greater than saved config version
            if (shouldUpdateConfig(versionString)) {
                // Both stores are cleared before the new version is saved, so settings from an
                // older config do not survive.
                K_2.d(context).b();
                openStore(getModuleId()).b();
                //save config version
                openStore(getModuleId()).h(CONFIG_VERSION_KEY, versionString);
                // A missing or empty module object makes applyModuleConfig throw.
                final JSONObject moduleJson = configJson.optJSONObject(getModuleId());
                applyModuleConfig(moduleJson);
            }
        } catch (JSONException e) {
            throw new ORARuntimeException("Invalid configuration file. Please check oracle.json file.");
        }
    }


    /**
     * Saves the known key-value pairs of a module's configuration JSON.
     *
     * @param moduleConfig Json containing configuration settings for a
     *                     particular module
     */
    public void applyModuleConfig(JSONObject moduleConfig) {
        // An empty object is treated like an absent one.
        if (moduleConfig == null || moduleConfig.length() == 0) {
            throw new ORARuntimeException("Configuration not found for the module.");
        }
        final Iterator<String> iterator = moduleConfig.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Unknown keys are logged and skipped, so one bad key does not stop the rest.
            DeviceInfoProvider dicKey = findKey(key);
            if (Z_2.p(key) || dicKey == null) {
                a_2.b(TAG, "Invalid configuration key " + key + ".  Please check oracle.json file.");
                continue;
            }
            // Non-string JSON values are stored as their string form.
            String value = moduleConfig.optString(key);
            // Each value goes through setValue, so the same checks apply as for runtime writes.
            if (!setValue(dicKey, value)) {
                a_2.b(TAG, "***************************************************");
                a_2.b(TAG, "Configuration not saved for key " + key);
                a_2.b(TAG, "***************************************************");
            }
        }
    }

    /**
     * True only when the new version is strictly greater than the saved one; an equal version is a
     * silent no-op, and an older one is logged and ignored.
     */
    private boolean shouldUpdateConfig(String newVersion) {
        String tmpVersion;
        tmpVersion = openStore(getModuleId()).c(CONFIG_VERSION_KEY);
        // With no saved version, "0" is used, so any valid version newer than zero is applied the
        // first time.
        String existingVersion = Z_2.p(tmpVersion) ? "0" : tmpVersion;
        try {
            int res = compareVersions(newVersion, existingVersion);
            if (res == 1) {
                return true;
            } else if (res < 0) {
                a_2.b(TAG, "***************************************************");
                a_2.b(TAG, "Configuration is not updated since config version is " +
                        "less than current version. Please check oracle.json file.");
                a_2.b(TAG, "***************************************************");
            }
            return false;
        } catch (NumberFormatException e) {
            throw new ORARuntimeException("Invalid Config Version: " + newVersion);
        }
    }

    /**
     * Reads the asset line by line and joins the lines without separators; this works for JSON but
     * drops line breaks. Returns null after an IOException.
     */
    private String readAssetConfig(Context context) {
        StringBuilder buffer = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("oracle.json")));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                buffer.append(mLine);
            }
            return buffer.toString();
        } catch (IOException e) {
            a_2.c(TAG, "IOException", e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    a_2.c(TAG, "IOException", e);
                }
            }
        }
        return null;
    }

    /**
     * Accepts at most two dot-separated parts, for example "2.1" but not "2.1.3"; the parts
     * themselves are checked later, in compareVersions.
     */
    private boolean isValidVersion(String version) {
        if (Z_2.p(version)) {
            return false;
        }
        String[] parts = version.split("\\.");
        return parts.length <= 2;
    }

    /**
     * Each call creates a new store object for the given module id.
     */
    private Q_2 openStore(String moduleId) {
        return new Q_2(moduleId, context);
    }

    private void validateModuleId() {
        if (TextUtils.isEmpty(getModuleId()) || !getModuleId().matches(VERSION_PATTERN)) {
            throw new ORAModuleIDException("Invalid Module ID");
        }
    }

}
