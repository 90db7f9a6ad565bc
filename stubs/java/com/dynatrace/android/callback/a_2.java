// Stand-in for the monitoring agent's auto-instrumentation entry points under the names that the
// instrumented app code calls (the agent is not served here): D is the hook run at application
// start, B and C the click enter/exit hooks. They record through Callback.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static void D(Application application) {
        Callback.onApplicationCreate(application);
    }

    public static void B(View view) {
        Callback.onClick_ENTER(view);
    }

    public static void C() {
        Callback.onClick_EXIT();
    }
}
