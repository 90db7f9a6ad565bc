/*
 * Builds the LifecycleAction for a name, parent and start point; DefaultLifecycleActionFactory is
 * one implementation.
 */
package lifecycle.action;

import app.measure.MeasurementPoint;
import com.dynatrace.android.useraction.e_2;
import lifecycle.LifecycleEventType;

public interface LifecycleActionFactory {
    LifecycleAction<LifecycleEventType> createAction(String actionName, e_2 parentAction,
                                                     MeasurementPoint startTime);
}
