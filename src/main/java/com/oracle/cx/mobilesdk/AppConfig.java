/*
 * Resolves configuration values by key, looking in VideoConfigOption, then AppResources, then the
 * core config inherited from Settings2. getValue converts a found ConfigItem by its declared type,
 * refreshAll reloads every VideoConfigOption item from InfinityDataContainer, and updateConfig
 * validates, stores and publishes changes to VideoConfigOption items only.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.app.bridge.ConfigItem;
import app.data.InfinityDataContainer;

/**
 * A util class mapping configuration getters/setters with configuration names.
 */
final class AppConfig extends Settings2 {

    public AppConfig(Context context) {
        super(context);
    }

    /**
     * The item's config type string picks the accessor: an item of type "Boolean" returns
     * isValid(), for example. An item with an unrecognised type returns null without falling back
     * to the core config.
     */
    @Override
    public Object getValue(String key) {
        ConfigItem item = VideoConfigOption.fromKey(key);
        if (item == null) {
            item = AppResources.findByKey(key);
        }

        if (item != null) {
            String configType = item.getConfigType();
            switch (configType) {
                case "String":
                    return item.getFormattedValue();
                case "Double":
                    return item.getDoubleValue();
                case "Boolean":
                    return item.isValid();
                case "Integer":
                    return item.getIntValue();
                case "Map":
                    return item.getValueMap();
                default:
                    return null;
            }
        } else if (getCoreConfig().contains(key)) {
            return getCoreConfig().get(key);
        }

        return null;
    }

    @Override
    public void refreshAll() {
        for (ConfigItem configItem : VideoConfigOption.values()) {
            configItem.setValue(new InfinityDataContainer(getContext()).getValue(configItem));
        }
    }

    /**
     * A key unknown to VideoConfigOption returns true without changing anything. A known key that
     * fails validate returns false and keeps its old value. On success, collections for the key
     * are cleared before the change is published.
     */
    @Override
    public boolean updateConfig(String key, String value, boolean isServiceRequest) {
        ConfigItem configItem = VideoConfigOption.fromKey(key);
        if (configItem != null) {
            if (configItem.validate(value)) {
                configItem.setValue(value);
                clearCollectionsFor(key);
                publishChange(configItem);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }
}
