/*
 * Callback that receives a LifecycleAction over LifecycleEventType values.
 */
package lifecycle.action;

import lifecycle.LifecycleEventType;

public interface LifecycleActionListener {
    void onLifecycleAction(LifecycleAction<LifecycleEventType> lifecycleAction);
}
