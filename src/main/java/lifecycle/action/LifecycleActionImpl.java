/*
 * Mutable LifecycleAction whose name, start point, parent and f_2 come from a Builder at
 * construction, while the end point and the event map can change afterwards. Events are stored as
 * MeasurementPoints keyed by event type, and the sent flag starts false.
 */
package lifecycle.action;

import app.measure.MeasurementPoint;
import com.dynatrace.android.useraction.f_2;
import com.dynatrace.android.useraction.h_2;
import lifecycle.LifecycleEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleActionImpl<T extends Enum<T>> implements LifecycleAction<T> {
    private final String name;
    private final MeasurementPoint startPoint;
    private MeasurementPoint endPoint;
    private final h_2 parentAction;
    @Deprecated
    private final f_2 legacyTracker;
    /**
     * Plain HashMap with no locking that holds at most one point per event type.
     * getLifecycleEvents hands out this same map, so changes made through it alter the action.
     */
    private final Map<T, MeasurementPoint> lifecycleEvents = new HashMap<>();
    private final AtomicBoolean sentFlag = new AtomicBoolean(false);

    /**
     * Reads the builder once, so later builder changes do not affect this action; builder fields
     * that were never set come through as null.
     */
    public LifecycleActionImpl(Builder builder) {
        this.name = builder.getName();
        this.startPoint = builder.getStartPoint();
        this.parentAction = builder.getParentAction();
        this.legacyTracker = builder.getLegacyTracker();
    }

    @Override
    public AtomicBoolean getSentFlag() {
        return sentFlag;
    }

    @Override
    public MeasurementPoint getStartPoint() {
        return startPoint;
    }

    @Override
    public void setEndPoint(MeasurementPoint endTime) {
        // The end point is null until this is called, and later calls replace it.
        this.endPoint = endTime;
    }

    @Override
    public f_2 getLegacyTracker() {
        return legacyTracker;
    }

    @Override
    public Map<T, MeasurementPoint> getLifecycleEvents() {
        return lifecycleEvents;
    }

    @Override
    public MeasurementPoint getEndPoint() {
        return endPoint;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public h_2 getParentAction() {
        return parentAction;
    }

    @Override
    public void addLifecycleEvent(LifecycleEvent<T> lifecycleEvent) {
        // A second event of the same type replaces the earlier point. The point takes the event's
        // timestamp and sequence number.
        lifecycleEvents.put(
                lifecycleEvent.getEventType(),
                new MeasurementPoint(lifecycleEvent.getTimestamp(), lifecycleEvent.getSequenceNumber())
        );
    }

    @Override
    public String toString() {
        // legacyTracker and sentFlag are left out of this text.
        return "LifecycleActionImpl{" +
                "name='" + name + '\'' +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", parentAction=" + parentAction +
                ", lifecycleEvents=" + lifecycleEvents +
                '}';
    }

    /**
     * Unchecked mutable holder; nothing requires any setter to be called before the builder is
     * passed to the constructor.
     */
    public static class Builder {
        private String name;
        private MeasurementPoint startPoint;
        private h_2 parentAction;
        @Deprecated
        private f_2 legacyTracker;

        public Builder() {
        }

        public String getName() {
            return name;
        }

        public h_2 getParentAction() {
            return parentAction;
        }

        public f_2 getLegacyTracker() {
            return legacyTracker;
        }

        public MeasurementPoint getStartPoint() {
            return startPoint;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentAction(h_2 parentAction) {
            this.parentAction = parentAction;
        }

        @Deprecated
        public void setLegacyTracker(f_2 legacyTracker) {
            this.legacyTracker = legacyTracker;
        }

        public void setStartPoint(MeasurementPoint startPoint) {
            this.startPoint = startPoint;
        }
    }
}
