/*
 * Reports activity lifecycle transitions to a LifecycleTracker, keyed by the ComponentIdentity
 * that the injected identifier produces. Creation, start and resume are recorded from the
 * pre-callbacks, which run before the matching plain callbacks. The tracker is told to end after
 * resume completes, and again on stop and on destroy. Each callback calls identify anew, so a
 * record call and its later end call match only if the identifier returns equal identities for the
 * same activity instance.
 */
package activity.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.tracking.LifecycleTracker;
import lifecycle.LifecycleEventType;

/**
 * Custom ActivityLifecycleCallbacks implementation to track activity lifecycle events.
 * Events are recorded in the pre-callbacks and ended after resume, on stop and on destroy.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final LifecycleTracker tracker;
    private final ActivityIdentifier<Activity> identifier;

    /**
     * Creates a new ActivityLifecycleTracker.
     *
     * @param tracker the LifecycleTracker to report events to
     * @param identifier used to generate ComponentIdentity objects for activities
     */
    public ActivityLifecycleTracker(LifecycleTracker tracker, ActivityIdentifier<Activity> identifier) {
        this.tracker = tracker;
        this.identifier = identifier;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Ends tracking on destroy, the last lifecycle callback delivered for that activity
        // instance.
        tracker.end(identifier.identify(activity));
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPaused(Activity activity) {

    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {

    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPostResumed(Activity activity) {
        // Runs after the onActivityResumed callbacks, so the span from the pre-resume record to
        // this end encloses the activity's whole resume step.
        ComponentIdentity activityIdentity = identifier.identify(activity);
        tracker.end(activityIdentity);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPostStarted(Activity activity) {

    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Recorded before any onActivityCreated callback runs, the earliest point at which this
        // tracker sees the activity.
        tracker.record(identifier.identify(activity), LifecycleEventType.ON_CREATE);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPreResumed(Activity activity) {
        tracker.record(identifier.identify(activity), LifecycleEventType.ON_RESUME);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityPreStarted(Activity activity) {
        tracker.record(identifier.identify(activity), LifecycleEventType.ON_START);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityResumed(Activity activity) {

    }

    /**
     * @noinspection NullableProblems
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * @noinspection NullableProblems
     */
    @Override
    public void onActivityStarted(Activity activity) {

    }

    /**
     * @noinspection NullableProblems
     */
    @Override
    public void onActivityStopped(Activity activity) {
        // Stopping also ends tracking, which covers activities that start but are stopped without
        // reaching post-resume.
        tracker.end(identifier.identify(activity));
    }
}
