/*
 * Builds one Volley RequestQueue from a disk cache in the app cache directory and a network over
 * TlsHurlStack, and starts it during construction.
 */
package app.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

public final class VolleyManager {
    public static Context appContext;
    public static VolleyManager instance;
    public static BasicNetwork network;
    public static DiskBasedCache diskCache;
    public RequestQueue requestQueue;

    public VolleyManager(Context context) {
        appContext = context;
        requestQueue = createRequestQueue();
    }

    /**
     * Builds the queue only while requestQueue is null, so later calls return the existing queue;
     * appContext must already be set, as the constructor does first.
     */
    public final RequestQueue createRequestQueue() {
        if (requestQueue == null) {
            // The cache limit is 1 * 1024 * 1024 = 1,048,576 bytes.
            diskCache = new DiskBasedCache(appContext.getCacheDir(), 1 * 1024 * 1024);
            network = new BasicNetwork(new TlsHurlStack());
            requestQueue = new RequestQueue(diskCache, network);
            requestQueue.o();
        }
        return requestQueue;
    }
}
