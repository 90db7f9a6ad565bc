/*
 * Two no-argument, no-result callbacks, onStart and onStop, for implementers.
 */
package app.contracts;

public interface LifecycleCallbacks {
    void onStart();
    void onStop();
}
