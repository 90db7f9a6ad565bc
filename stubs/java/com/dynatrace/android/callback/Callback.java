// Stand-in for the monitoring agent's auto-instrumentation callbacks (the agent is not served
// here; its in-tree copy stays out of the build). Each hook records what it is given: the started
// application, the clicked views, the monitored connections and their response codes; the I/O
// calls are passed on to the connection unchanged.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class Callback {
    static final List<Application> startedApplications = new ArrayList<>();
    static final List<View> clickedViews = new ArrayList<>();
    static final List<String> connections = new ArrayList<>();
    static final List<Integer> responseCodes = new ArrayList<>();
    static int openClicks;

    public static synchronized void onClick_ENTER(View view) {
        clickedViews.add(view);
        openClicks++;
    }

    public static synchronized void onClick_EXIT() {
        if (openClicks > 0) openClicks--;
    }

    public static synchronized void openConnection(URLConnection connection) {
        connections.add(String.valueOf(connection.getURL()));
    }

    public static OutputStream getOutputStream(HttpURLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        synchronized (Callback.class) {
            responseCodes.add(code);
        }
        return code;
    }

    static synchronized void onApplicationCreate(Application application) {
        startedApplications.add(application);
    }
}
