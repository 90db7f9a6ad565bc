package com.oracle.cx.mobilesdk;

import android.content.Context;

import app.data.CoreDataContainer;

import com.oracle.cx.mobilesdk.utils.TagLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps track of modules that are ready to be used, and the corresponding identifiers provided by
 * the modules.
 * 
 * <p>
 * In order to register a module, any module can use the singleton object directly.
 * The registered identifiers are available through getNamespace().
 * </p>
 */

public class ModuleDataContainer {
    private static final String TAG = "ORABaseModuleDataContainer";
    final static String NAMESPACE_KEY = "com.oracle.cx.modules.namespace";
    final static String STATEMAP_KEY = "com.oracle.cx.modules.statemap";
    private static ModuleDataContainer instance;

    private final Context context;
    private final CoreDataContainer preferences;

    /**
     * Create new ModuleDataContainer for this context. Called only in getInstance().
     * 
     * @param context
     */
    private ModuleDataContainer(Context context) {
        this.context = context;
        this.preferences = new CoreDataContainer(context);
        initialize();
    }

    /**
     * The first caller's context is kept for the life of the process. Later calls ignore their
     * context argument.
     */
    public synchronized static ModuleDataContainer getInstance(Context context) {
        if (instance == null)
            instance = new ModuleDataContainer(context);
        return instance;
    }

    /**
     * Get all modules that are enabled and ready to be used.
     *
     * @return a list of all enabled modules, empty if no modules are enabled
     */
    private List<String> getEnabledModules() {
        // Only modules whose stored state is true are returned. Modules that are declared but not
        // ready are skipped.
        List<String> enabledModuleList = new ArrayList<>();
        Map<String, Boolean> readyModuleList =
                getPreferenceStore(STATEMAP_KEY).getAll();

        for (Map.Entry<String, Boolean> moduleMap : readyModuleList.entrySet()) {
            // This unboxes each stored value. The state map must hold only Boolean entries, or
            // this throws.
            if (moduleMap.getValue()) {
                enabledModuleList.add(moduleMap.getKey());
            }
        }
        return enabledModuleList;
    }

    private PreferenceStore getPreferenceStore(String key) {
        return new PreferenceStore(key, context);
    }

    /**
     * Initializes a map with all of the modules listed in the json config file, with a default state
     * of false, which signifies "not ready"
     */
    private void initialize() {
        // With no declared module list, the state map is left untouched.
        String[] declaredModulesArray = AppResources.MODULES.getStringArrayValue();
        if (declaredModulesArray == null) {
            TagLogger.debug(TAG, "Module section (ora_dc_modules) is not declared in oracle.json");
            return;
        }
        PreferenceStore preferences = getPreferenceStore(STATEMAP_KEY);
        Map<String, Boolean> readyModuleList = preferences.getAll();
        // Existing state is kept across restarts. Modules are seeded as not ready only when the
        // map is completely empty, so a newly declared module is not added to a non-empty map.
        if (!readyModuleList.isEmpty())
            return;

        for (String module : declaredModulesArray) {
            preferences.putBoolean(module, false);
        }
    }
    /**
     * Check module state for this name.
     * 
     * @param name module name
     * @return true if it is ready and false otherwise
     */
    private boolean isModuleReady(String name) {
        PreferenceStore preferences =
                getPreferenceStore(STATEMAP_KEY);
        return preferences.getBoolean(name);
    }

    /**
     * Parses a string-encoded array of strings
     * 
     * @param jsonArray the encoded array
     * @return the resulting array, or 0-length array if input was not possible to parse.
     */
    private String[] parseModuleArray(String jsonArray) {
        String[] result;
        try {
            // Non-string elements are turned into text by optString. An unparsable input yields an
            // empty array instead of an exception.
            JSONArray json = new JSONArray(jsonArray);
            result = new String[json.length()];
            for (int i = 0; i < json.length(); i++) {
                result[i] = json.optString(i);
            }
        } catch (JSONException e) {
            TagLogger.info(TAG, "Invalid Json array: " + jsonArray + ", Err: "+e.getMessage());
            result = new String[] {};
        }
        return result;
    }

    /**
     * Mark the given module as ready to be used by the sdk.
     * 
     * @param name The module-supplied specific id
     */
    private void markModuleReady(String name) {
        getPreferenceStore(STATEMAP_KEY).putBoolean(name, true);
        TagLogger.debug(TAG, "Module " + name + " is ready");
    }

    /**
     * Check if all modules are ready.
     *
     * @return true if all modules are ready, false otherwise (either there are enabled modules who
     *         haven't yet registered ids or the enabled list is empty).
     */
    public boolean areAllModulesReady() {
        //check if module listed in oracle json or not
        if (preferences.getValue(AppResources.MODULES).equals("")) {
            return false;
        }
        List<String> listedModuleList =
                Arrays.asList(parseModuleArray(preferences.getValue(AppResources.MODULES)));
        List<String> enabledModuleList = getEnabledModules();
        // A declared but empty list with no enabled modules counts as ready.
        if (listedModuleList.isEmpty() && enabledModuleList.isEmpty()) {
            return true;
        }

        if (enabledModuleList.isEmpty()) {
            return false;
        }

        // Every declared module must be enabled. Extra enabled modules that are not declared do
        // not matter.
        return enabledModuleList.containsAll(listedModuleList);
    }

    /**
     * Reset state.
     * 
     */
    public void clearAll() {
        getPreferenceStore(NAMESPACE_KEY).clear();
        getPreferenceStore(STATEMAP_KEY).clear();
    }

    /**
     * Get ready module's namespace.
     * 
     * @return map containing name-value pairs.
     */
    public Map<String, String> getNamespace() {
        return getPreferenceStore(NAMESPACE_KEY).getAll();
    }

    /**
     * Register module and associated namespace identifiers.
     * 
     * @param name module name (must match one of the declared modules)
     * @param namespace module specific identifiers.
     */
    @SuppressWarnings("unchecked")
    public void registerModule(String name, Map<String, String> namespace) {
        // Names not in the declared list are rejected before anything is stored.
        List<String> listedModuleList =
                Arrays.asList(parseModuleArray(preferences.getValue(AppResources.MODULES)));

        //verify if module is declared in oracle.json or not
        if (!listedModuleList.contains(name)) {
            TagLogger.debug(TAG, "Module " + name + " is not declared in oracle.json");
            return;
        }
        PreferenceStore namespacePreferences = getPreferenceStore(NAMESPACE_KEY);

        // Identifiers are written even if the module is already ready, so re-registering
        // overwrites its namespace entries. A null map stores nothing.
        if (namespace != null) {
            for (Map.Entry<String, String> entry : namespace.entrySet())
                namespacePreferences.putString(entry.getKey(), entry.getValue());
        }

        if (!isModuleReady(name)) {
            markModuleReady(name);
        } else {
            TagLogger.debug(TAG, "Module " + name + " has updated identifiers");
        }

        // Resume or start only when all declared modules are ready
        if (areAllModulesReady()) {
            DataCollector.getInstance().resumeSession();
            DataCollector.getInstance().startSession();
        }
    }
}
