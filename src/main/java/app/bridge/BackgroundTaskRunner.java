/*
 * Declares a runner that returns Futures for tasks given as strings and offers pause, resume,
 * cancel, shutdown and state queries.
 */
package app.bridge;

import android.app.Activity;

import java.util.concurrent.Future;

public interface BackgroundTaskRunner {
    String resolveToken(String u);
    void resume();
    Future<String> submitTask(String n);
    void cancelAll();
    boolean isRunning();
    void attachActivity(Activity a);
    void shutdown();
    int getTaskCount();
    void pause();
}
