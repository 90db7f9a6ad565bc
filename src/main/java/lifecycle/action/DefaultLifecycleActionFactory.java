/*
 * Creates a LifecycleActionImpl for a name, parent and start point, filling a fresh builder on
 * each call.
 */
package lifecycle.action;

import app.measure.MeasurementPoint;
import com.dynatrace.android.useraction.e_2;
import com.dynatrace.android.useraction.f_2;
import lifecycle.LifecycleEventType;

public class DefaultLifecycleActionFactory implements LifecycleActionFactory {

    @Override
    public LifecycleAction<LifecycleEventType> createAction(
            String actionName, e_2 parentAction, MeasurementPoint startTime
    ) {
        LifecycleActionImpl.Builder actionBuilder = new LifecycleActionImpl.Builder();

        actionBuilder.setName(actionName);
        actionBuilder.setStartPoint(startTime);
        actionBuilder.setParentAction(parentAction);
        // Each action gets a new f_2 built from the same name and parent. setParentAction takes
        // h_2, so the e_2 parent must be assignable to h_2.
        actionBuilder.setLegacyTracker(new f_2(actionName, parentAction));

        return new LifecycleActionImpl<>(actionBuilder);
    }
}
