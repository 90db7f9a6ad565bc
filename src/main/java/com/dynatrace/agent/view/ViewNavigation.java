/*
 * A navigation record is built with its source names, start time and navigation flag. After that,
 * only withViewDetails and markComplete change it, and both return this so calls can be chained.
 * toJson gives JSON only after markComplete has been called; before that it logs a message and
 * returns null. The JSON always holds start_time, a duration of 0 and has_navigation set to true,
 * plus each source and view field that is non-null.
 */
package com.dynatrace.agent.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.agent.support.DebugLogger;

import org.json.JSONObject;

/**
 * Represents a single navigation event triggered by a screen or view change.
 * <p>
 * Captures the source names and the destination view context and serializes them into JSON
 * once the event is complete.
 */
public final class ViewNavigation {
    @Nullable
    private final String sourceName;
    @Nullable
    private final String sourceDetectedName;
    private final long startTime;
    private final boolean navigation;
    /**
     * Starts false, and only markComplete sets it; toJson refuses to produce output while it is
     * false.
     */
    private boolean complete = false;
    @Nullable
    private ViewContext viewDetails = null;

    public ViewNavigation(@Nullable String sourceName, @Nullable String sourceDetectedName, long startTime, boolean navigation) {
        this.sourceName = sourceName;
        this.sourceDetectedName = sourceDetectedName;
        this.startTime = startTime;
        this.navigation = navigation;
    }

    @NotNull
    public ViewNavigation markComplete() {
        this.complete = true;
        return this;
    }

    @NotNull
    public ViewNavigation withViewDetails(@Nullable ViewContext nextActivity) {
        this.viewDetails = nextActivity;
        return this;
    }

    public boolean isNavigation() {
        return this.navigation;
    }

    public boolean isComplete() {
        return this.complete;
    }

    @Nullable
    public JSONObject toJson() {
        try {
            // Copied into a local once, and that copy serves all three view lookups below.
            ViewContext viewContext = this.viewDetails;
            if (!this.complete) {
                DebugLogger.log("dtxNavigation", "Cannot convert incomplete NavigationEvent to JSON");
                return null;
            }
            JSONObject json = new JSONObject();
            // Example: start time 1000, sourceName "A" and no view details give
            // {"start_time":1000,"duration":0,"characteristics.has_navigation":true,"view.source.name":"A"}.
            json.put("start_time", this.startTime);
            json.put("duration", 0);
            json.put("characteristics.has_navigation", true);
            String string = this.sourceName;
            if (string != null) {
                json.put("view.source.name", string);
            }
            string = this.sourceDetectedName;
            if (string != null) {
                json.put("view.source.detected_name", string);
            }
            if (viewContext != null) {
                json.put("view.instance_id", viewContext.getId());
            }
            if (viewContext != null) {
                String detectedName = viewContext.getDetectedName();
                if (detectedName != null) {
                    json.put("view.detected_name", detectedName);
                }
            }
            if (viewContext != null) {
                String viewName = viewContext.getName();
                if (viewName != null) {
                    json.put("view.name", viewName);
                }
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type. The method never returns normally; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
