/*
 * Reports the same create, start and resume transitions as ActivityLifecycleTracker, but from the
 * plain callbacks instead of the pre and post ones. Resume is recorded and ended in the same
 * callback, and stop and destroy also end tracking.
 */
package activity.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.tracking.LifecycleTracker;
import lifecycle.LifecycleEventType;

/**
 * Activity lifecycle tracker that records events from the plain (non pre/post)
 * lifecycle callbacks and ends the measurement right after resume.
 */
@Deprecated
public class DeprecatedActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final LifecycleTracker tracker;
    private final ActivityIdentifier<Activity> identifier;

    public DeprecatedActivityLifecycleTracker(LifecycleTracker tracker, ActivityIdentifier<Activity> identifier) {
        this.tracker = tracker;
        this.identifier = identifier;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.record(identifier.identify(activity), LifecycleEventType.ON_CREATE);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracker.end(identifier.identify(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The record call comes before end, so the resume event reaches the tracker before it is
        // told to end this identity; both identify calls give equal keys for the same instance.
        tracker.record(identifier.identify(activity), LifecycleEventType.ON_RESUME);
        tracker.end(identifier.identify(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.record(identifier.identify(activity), LifecycleEventType.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        tracker.end(identifier.identify(activity));
    }
}
