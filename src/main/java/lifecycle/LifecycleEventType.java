package lifecycle;

/**
 * An enum which represents the various types of lifecycle events.
 */
public enum LifecycleEventType {
    /**
     * An event that represents the lifecycle method onCreate.
     */
    ON_CREATE,
    /**
     * An event that represents the lifecycle method onStart.
     */
    ON_START,
    /**
     * An event that represents the lifecycle method onResume.
     */
    ON_RESUME;
}
