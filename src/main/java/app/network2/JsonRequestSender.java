/*
 * Sends a JSONObject through a GsonRequest on a shared Volley queue and reports a MessageResponse
 * or an ErrorResponse to the caller's ResultCallback. The JSON text goes into a one-entry
 * parameter map under the key datoEntrada. getInstance returns the sender created on its first
 * call. send creates the shared VolleyManager on first use, under a lock on its class.
 */
package app.network2;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.HashMap;

import org.json.JSONObject;

import app.message.MessageResponse;
import app.network.GsonRequest;
import app.network.VolleyManager;
import app.res3.ErrorResponse;
import app.service.RequestService;

public final class JsonRequestSender implements RequestService<String, JSONObject, MessageResponse, ErrorResponse> {
    public static JsonRequestSender instance;
    public final Context context;

    public JsonRequestSender(Context context0) {
        context = context0;
    }

    /**
     * Synchronized, so concurrent first calls build only one sender; once one exists, the Context
     * given to later calls is ignored.
     */
    public static synchronized JsonRequestSender getInstance(Context ct) {
        if (instance == null) {
            instance = new JsonRequestSender(ct);
        }
        return instance;
    }

    public final void send(Object re0, Object param0, RequestService.ResultCallback netUt2) {
        // Arguments of other types throw ClassCastException here, and a null param throws when its
        // text is read for the map.
        final String re = (String) re0;
        final JSONObject param = (JSONObject) param0;
        final HashMap<String, String> parameters = new HashMap<>();
        parameters.put("datoEntrada", param.toString());
        param.toString();
        // Both adapters wrap the same callback, so success and failure reach one ResultCallback.
        Request gsR = new GsonRequest<>(re, parameters, new SuccessCallbackAdapter(netUt2), new ErrorCallbackAdapter(netUt2));
        // Initial timeout of 20000 ms, at most one retry, backoff multiplier 1.0.
        gsR.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0F));
        final Context ct = context;
        VolleyManager manager;
        // Instância partilhada do gestor de pedidos, criada no primeiro uso
        synchronized (VolleyManager.class) {
            if (VolleyManager.instance == null) {
                VolleyManager.instance = new VolleyManager(ct);
            }
            manager = VolleyManager.instance;
        }
        manager.requestQueue.a(gsR);
    }
}
