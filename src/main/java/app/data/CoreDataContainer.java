/*
 * Stores core-module settings under module id ORACORE and resolves JSON keys through e_2.v.
 */
package app.data;

import android.content.Context;

import com.oracle.cx.mobilesdk.e_2;
import com.oracle.cx.mobilesdk.f_2;

import app.bridge.DeviceInfoProvider;

/**
 * Container class of the core module data elements
 */
public class CoreDataContainer extends BaseDataContainer {

    public CoreDataContainer(Context context) {
        super(context);
    }
    @Override
    public DeviceInfoProvider findKey(String key) {
        return e_2.v(key);
    }

    @Override
    public String getModuleId() {
        return "ORACORE";
    }

    @Override
    public void loadConfig() {
        super.loadConfig();
        // getValue falls back to the key's own value when nothing is stored. If that result is
        // empty, MODULES is seeded with "[]" after the asset config has been applied.
        if (getValue(e_2.MODULES).equals("")) {
            setValue(e_2.MODULES, "[]");
        }
    }

    @Override
    public boolean setValue(DeviceInfoProvider key, String value) {
        // This call runs before the base checks, so f_2 also receives values that the base then
        // rejects.
        f_2.I().k0(key.getPlatform(), value);
        return super.setValue(key, value);
    }
}
