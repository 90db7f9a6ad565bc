/*
 * Wraps one event and one w_2 input as a Callable whose call passes the input to the event's
 * tracker.intercept.
 */
package analytics;

import com.oracle.cx.mobilesdk.w_2;

import java.util.concurrent.Callable;

public class EventTask  implements Callable<w_2> {
    private w_2 input;
    private AnalyticsEvent event;

    public EventTask(AnalyticsEvent event, w_2 input){
        this.input = input;
        this.event = event;
    }

    @Override
    public w_2 call(){
        return event.getTracker().intercept(input);
    }
}
