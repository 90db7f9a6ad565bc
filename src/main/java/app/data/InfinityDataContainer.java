/*
 * Stores settings under module id ORAINFINITY and resolves keys through G_2.v. It owns a
 * CoreDataContainer, which its own loadConfig configures first.
 */
package app.data;

import android.content.Context;

import com.oracle.cx.mobilesdk.G_2;
import com.oracle.cx.mobilesdk.f_2;
import com.oracle.cx.mobilesdk.n_2;

import app.bridge.DeviceInfoProvider;

/**
 * Container class for Infinity Module data elements
 */
public class InfinityDataContainer extends BaseDataContainer {

    private CoreDataContainer coreContainer;

    public InfinityDataContainer(Context context) {
        super(context);
        // The core container gets the same context, so both containers read the same asset file.
        coreContainer = new CoreDataContainer(context);
    }

    @Override
    public DeviceInfoProvider findKey(String key) {
        return G_2.v(key);
    }

    @Override
    public String getModuleId() {
        return "ORAINFINITY";
    }

    @Override
    public void loadConfig() {
        // Core settings are applied before this module's settings. Each container reads and parses
        // the asset file separately.
        coreContainer.loadConfig();
        super.loadConfig();
        // announce the "infy" module
        f_2.I().g0("infy", null);
    }

    @Override
    public boolean setValue(DeviceInfoProvider key, String value) {
        // As in the core override, n_2 receives the pair before the base checks, so rejected
        // values still reach it.
        n_2.k0().q0(key.getPlatform(), value);
        return super.setValue(key, value);
    }
}
