package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.utils.Logger;

import app.bridge.SessionData;
import app.data.CoreDataContainer;
import endpoint.CollectionEndpoint;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

/**
 *  Observable holder of the core SDK configuration: the context, the persisted core configuration
 *  and the parsed collection endpoints. Observers are notified when a setting changes.
 */
class BaseConfig extends Observable {
    private static final String LOG_TAG = "ORABaseConfig";
    private static final String KEY_FORMAT = "%s";
    private final PreferenceStore coreConfig;
    private CollectionEndpoint[] collections;
    private URL collectionUrl;
    private final Context context;
    private static final String VERBOSE_QUERY = "?dcsverbose=true";

    public static class TypeNames {
        static final String TYPE_INTEGER = "Integer";
        static final String TYPE_BOOLEAN = "Boolean";
        static final String TYPE_DOUBLE = "Double";
        static final String TYPE_STRING = "String";
        static final String TYPE_MAP = "Map";
        private TypeNames() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * @param context - accepts an instance of a {@link Context}
     */
    public BaseConfig(Context context) {
        this.context = context;
        // All persisted core values live in the preference store named "ORACoreConfig".
        this.coreConfig = new PreferenceStore("ORACoreConfig", context);
    }

    /**
     * Notify observers of SDK configuration changes.
     *
     * @param data the changed setting.
     */
    private void notifyChanged (SessionData data) {
        // Observable only notifies when changed is set, so setChanged must come first;
        // notifyObservers then clears it.
        this.setChanged();
        this.notifyObservers(data);
        this.clearChanged();
    }

    /**
     * Builds the collection URL of a single endpoint from its base URL, its name and the
     * verbose query, and sets it on the endpoint. Parse failures are logged.
     *
     * @param verboseQuery query part appended to the URL
     * @param config the collection endpoint whose URL is set
     * @param aPropertyName base URL of the endpoint, ending with "/"
     * @param validProperties name of the endpoint
     */
    private void loadCollectionUrl(
            String verboseQuery,
            CollectionEndpoint config,
            String aPropertyName,
            String validProperties) {
        // The default message covers RuntimeException, which keeps the first message because only
        // the MalformedURLException branch replaces it.
        String message = "RuntimeException parsing collection URL";
        Exception e = null;
        try {
            config.setUrl(new URL(SdkUtils.joinStrings(aPropertyName, validProperties, verboseQuery)));
            return;
        } catch (MalformedURLException me) {
            message = "MalformedURLException parsing collection URL";
            e = me;
        } catch (RuntimeException re) {
            e = re;
        }
        Logger.errorWithThrowable(LOG_TAG, message, e);
    }

    /**
     * Returns the typed value of a known setting, or the persisted value for any other key.
     *
     * @param key key of the setting
     */
    public Object getValue(final String key) {
        SessionData config = BaseConfigSetting.findByKey(key);

        if (config != null) {
            // A type string that matches none of the cases falls through to return null.
            switch (config.getUserId()) {
                case TypeNames.TYPE_STRING:
                    return config.getSessionToken();
                case TypeNames.TYPE_INTEGER:
                    return config.getRetryCount();
                case TypeNames.TYPE_DOUBLE:
                    return config.getScore();
                case TypeNames.TYPE_BOOLEAN:
                    return config.isExpired();
                case TypeNames.TYPE_MAP:
                    return config.getAttributes();
            }
        } else {
            // KEY_FORMAT is "%s", so realKey equals key, and keys that are not known settings are
            // read from the preference store.
            String realKey = String.format(KEY_FORMAT, key);
            if (this.getCoreConfig().hasKey(realKey)) {
                return this.getCoreConfig().getString(realKey);
            }
        }
        return null;
    }

    /**
     * Accesses methods to retrieve app context value
     *
     * @return {@link #context}
     */
    public Context getContext() { return this.context; }

    public CollectionEndpoint[] getCollections() { return this.collections; }

    /**
     * Parses the collection endpoints from the setting {@link BaseConfigSetting#END_POINT_CONFIG}
     * once and sets the collection URL of each. Invalid configuration is logged.
     */
    public CollectionEndpoint[] loadCollections() {
        // Endpoints are parsed only while collections is null; clearCollectionsFor resets it so
        // the next call parses again.
        if (collections == null) {
            try {
                collections = SdkUtils.parseEndpointConfig(BaseConfigSetting.END_POINT_CONFIG.getSessionToken());
                for (CollectionEndpoint endpoint : collections) {
                    String baseUrl = endpoint.getBaseUrl();
                    if (!baseUrl.endsWith("/")) {
                        baseUrl += "/";
                    }
                    loadCollectionUrl(
                            VERBOSE_QUERY,
                            endpoint,
                            baseUrl,
                            endpoint.getName()
                    );
                }
            } catch (IllegalArgumentException aie) {
                // On invalid configuration collections stays null, so the next call tries to parse
                // again.
                Logger.error(LOG_TAG, "**************************************************************************\n");
                Logger.errorWithThrowable(LOG_TAG, aie.getMessage(), aie);
                Logger.error(LOG_TAG, "**************************************************************************");
            }
        }
        return collections;
    }

    /**
     * @return the collection {@link URL} set with {@link #setUrl(URL)}.
     */
    public URL getUrl() {
        return this.collectionUrl;
    }

    /**
     * Accesses the persisted core configuration
     *
     * @return the {@link PreferenceStore} instance.
     */
    public PreferenceStore getCoreConfig() {
        return this.coreConfig;
    }

    /**
     * Reloads the value of every setting.
     */
    public void refreshAll() {
        for (BaseConfigSetting config : BaseConfigSetting.values()) {
            applyConfig(config);
        }
    }

    /**
     * Sets the value of a setting from the {@link CoreDataContainer} of the context.
     */
    public void applyConfig(SessionData config) {
        // A new CoreDataContainer is created for each setting, so refreshAll creates one for every
        // setting.
        config.setToken(new CoreDataContainer(getContext()).getValue(config));
    }

    /**
     * Notifies observers that a setting has changed.
     */
    public void publishChange(SessionData config) {
        this.notifyChanged(config);
    }

    public boolean updateConfig(String configKey, String configValue, boolean clearExisting) {
        BaseConfigSetting config = BaseConfigSetting.findByKey(configKey);

        // Unknown keys report success but change nothing and notify no observer.
        if (config == null)
            return true;

        if (!config.isValid(configValue)) {
            return false;
        }

        // The value is stored before the endpoint cache is cleared and observers are notified, so
        // observers see the new value and a fresh parse.
        config.setToken(configValue);

        clearCollectionsFor(configKey);
        publishChange(config);
        return true;
    }

    public void clearCollectionsFor(String config) {
        // Only a change to the endpoint setting drops the parsed endpoints; other keys keep them.
        if (config.equals(BaseConfigSetting.END_POINT_CONFIG.getKey())) {
            collections = null;
        }
    }

    public void setCollections(CollectionEndpoint[] collectionEndpoints) {
        this.collections = collectionEndpoints;
    }

    public void setUrl(URL url) {
        this.collectionUrl = url;
    }
}
