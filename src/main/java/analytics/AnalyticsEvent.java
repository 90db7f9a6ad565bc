/*
 * Holds one analytics event: a name, a count, a list of categories and the RequestInterceptor used
 * to process it. Two events are equal when their names are equal, so the name must not be null for
 * equals or hashCode to work.
 */
package analytics;

import java.util.List;

import app.bridge.RequestInterceptor;

public class AnalyticsEvent {
    private RequestInterceptor tracker;
    private String name;
    private int count;
    private List<String> categories;

    /**
     * Stores the categories list as given without copying it, so later changes the caller makes to
     * that list show through getCategories.
     */
    public AnalyticsEvent(RequestInterceptor tracker, String name, int count, List<String> categories) {

        this.tracker = tracker;
        this.name 	 = name;
        this.count   = count;
        this.categories = categories;
    }

    public List<String> getCategories() {
        return categories;
    }

    public RequestInterceptor getTracker() {
        return tracker;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    @Override 
    public boolean equals(Object o){
        // Compares names only, so events with the same name but different counts or trackers are
        // equal; any other type falls back to identity and so yields false.
        if( o instanceof AnalyticsEvent){
            return ((AnalyticsEvent)o).getName().equals(name);
        }

        return super.equals(o);
    }

    public void setTracker(RequestInterceptor tracker) {
        this.tracker = tracker;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public AnalyticsEvent(String name) {
        // Leaves tracker null, so EventTask.call on this event throws NullPointerException until
        // setTracker supplies one.
        this(null, name, 1, null);
    }
}
