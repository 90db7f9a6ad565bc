/*
 * Describes one measured action: its name, parent, start and end points, and the time of each
 * lifecycle event of enum type T that it saw.
 */
package lifecycle.action;

import app.measure.MeasurementPoint;
import com.dynatrace.android.useraction.f_2;
import com.dynatrace.android.useraction.h_2;
import lifecycle.LifecycleEvent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public interface LifecycleAction<T extends Enum<T>> {
    /**
     * The returned AtomicBoolean lets callers test and set this state atomically across threads.
     */
    AtomicBoolean getSentFlag();

    MeasurementPoint getStartPoint();

    void setEndPoint(MeasurementPoint endTime);

    @Deprecated
    f_2 getLegacyTracker();

    Map<T, MeasurementPoint> getLifecycleEvents();

    MeasurementPoint getEndPoint();

    String getName();

    h_2 getParentAction();

    void addLifecycleEvent(LifecycleEvent<T> lifecycleEvent);
}
