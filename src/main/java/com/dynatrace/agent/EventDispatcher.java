package com.dynatrace.agent;

import com.dynatrace.agent.api.EventModifier;
import com.dynatrace.agent.events.enrichment.EnrichmentData;
import com.dynatrace.agent.metrics.MetricsSnapshot;
import com.dynatrace.agent.storage.preference.MetricsData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

/**
 * Routes event JSON through metrics, session properties and registered modifiers before storage.
 */
public interface EventDispatcher {

    void updateMetrics(@NotNull JSONObject jsonObject, @NotNull MetricsSnapshot snapshot);

    /**
     * Dispatches a timed event.
     *
     * @param eventData Event data.
     * @param startTime This event record's start timepoint.
     * @param endTime   This event record's end timepoint.
     * @param snapshot  {@link MetricsSnapshot} for the time frame
     * @param force     Force flag passed along with the event
     */
    void dispatchTimedEvent(@NotNull JSONObject eventData, long startTime, long endTime, @NotNull MetricsSnapshot snapshot, boolean force);

    /**
     * Copies fields from sourceEvent into destinationEvent in place, using the snapshot for metric
     * context.
     */
    void mergeEventData(@NotNull JSONObject destinationEvent, @NotNull JSONObject sourceEvent, @NotNull MetricsSnapshot snapshot);

    void addSessionProperties(@NotNull JSONObject eventData, @NotNull MetricsSnapshot snapshot);

    /**
     * Returns whether the modifier was actually registered and has now been removed.
     */
    boolean unregisterModifier(@NotNull EventModifier modifier);

    void attachMetrics(@NotNull JSONObject eventData, @NotNull JSONObject snapshotData, @NotNull MetricsSnapshot partialMetric);

    void storeEvent(@NotNull JSONObject eventData, long timestamp, @NotNull MetricsSnapshot snapshot, @NotNull MetricsData data);

    /**
     * Returns whether registration took effect, so a caller can tell if a modifier was added.
     */
    boolean registerModifier(@NotNull EventModifier modifier);

    /**
     * Dispatches an event.
     *
     * @param eventData Event data.
     * @param startTime This event record's start time point.
     * @param endTime   This event record's end time point.
     * @param snapshot  {@link MetricsSnapshot} for the time frame
     * @param enrichmentData Optional enrichment data, may be null
     */
    void dispatchEvent(@NotNull JSONObject eventData, long startTime, long endTime, @NotNull MetricsSnapshot snapshot, @Nullable EnrichmentData enrichmentData);

    /**
     * Supplies the default for the optional enrichment argument of dispatchEvent when it is left
     * out.
     */
    final class DispatchDefaults {
        public static void dispatchEvent(
                EventDispatcher thisObj,
                JSONObject eventData,
                long startTime,
                long endTime,
                MetricsSnapshot snapshot,
                EnrichmentData enrichmentData,
                int i,
                Object who
        ) {
            // A non-null who marks a super call, which this helper cannot route, so it fails at
            // once.
            if (who != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dispatchEvent");
            }
            // Bit 0x10 of the mask means enrichmentData was omitted; it then becomes null whatever
            // was passed.
            if ((i & 0x10) != 0) {
                enrichmentData = null;
            }
            thisObj.dispatchEvent(eventData, startTime, endTime, snapshot, enrichmentData);
        }
    }
}
