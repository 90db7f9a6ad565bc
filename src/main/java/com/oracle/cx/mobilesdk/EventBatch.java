/*
 * Holds events keyed by timestamp in ascending order and turns them into a JSON payload. takeBatch
 * moves the earliest events into a new batch. toJson asks collectCommonParams for the parameters
 * that every event carries with one shared value, adds the device namespace, and writes them once
 * under "static". Each event from buildEventList, a copy with those keys removed, goes into the
 * "events" array.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventBatch {
    private static final String TAG = "ORAEventBatch";

    /**
     * A TreeMap, so iteration, takeBatch and getEvent follow ascending timestamps; adding an event
     * at a timestamp already present replaces the earlier event.
     */
    private final SortedMap<Long, Event> eventsByTime = new TreeMap<>();
    /**
     * Null when the deprecated no-argument constructor is used, as it is for batches made by
     * takeBatch; getDeviceParams then returns null.
     */
    private Context context;

    @Deprecated
    public EventBatch() {
    }

    /**
     * A key becomes static only when it has exactly one distinct value and its count equals the
     * number of events. With three events, "os" = "a","a","a" qualifies, "page" = "a","a","b"
     * fails on two values, and a key present in only two events fails on count.
     */
    private void extractStaticParams(final Map<String, Set<String>> uniqueValues, final Map<String, Integer> keyCounts, final Event staticParams) {
        Set<String> observedValue;
        for (Map.Entry<String, Set<String>> entry : uniqueValues.entrySet()) {
            observedValue = uniqueValues.get(entry.getKey());
            String key = entry.getKey();
            if (1 == observedValue.size() && keyCounts.get(key).intValue() == eventsByTime.size()) {
                staticParams.putParam(key, (String) observedValue.toArray()[0]);
            }
        }
    }

    public EventBatch(Context ctx) {
        this.context = ctx;
    }

    public void addEvent(long timestamp, Event event) {
        eventsByTime.put(timestamp, event);
    }

    public Map<String, String> getDeviceParams() {
        if (context == null) {
            return null;
        }

        ModuleDataContainer moduleDataContainer = ModuleDataContainer.getInstance(context);
        return moduleDataContainer.getNamespace();
    }

    public EventBatch takeBatch(int eventCount) {
        // Clamps to the events held, so takeBatch(10) on 4 events moves all 4; a zero or negative
        // count leaves this batch untouched and returns an empty one.
        int count = Math.min(eventCount, eventsByTime.size());
        // The new batch has no context, so its getDeviceParams returns null.
        EventBatch batch = new EventBatch();

        if (count > 0) {
            SortedSet<Long> timesPool = new TreeSet<>(eventsByTime.keySet());
            // Selects by count: the earliest count timestamps are taken, however far apart.
            final List<Long> timestamps = new ArrayList<>(timesPool).subList(0, count);

            for (long timestamp : timestamps) {
                batch.addEvent(timestamp, eventsByTime.get(timestamp));
                // Removing keys while looping is fine because the loop walks the copied list,
                // not the map.
                eventsByTime.remove(timestamp);
            }
        }

        return batch;
    }

    /**
     * Copies the values into a list on every call to index them in timestamp order; an index
     * outside 0..size()-1 throws IndexOutOfBoundsException.
     */
    public Event getEvent(int i) {
        final List<Event> eventsList = new LinkedList<>(eventsByTime.values());
        return eventsList.get(i);
    }

    public String toJson() {
        String error;
        JSONObject json = new JSONObject();

        // get common params. these will end up in the static object
        Event staticParams = this.collectCommonParams();

        // Added to staticParams before buildEventList runs, so any event key that matches a device
        // parameter key is also stripped from the events.
        staticParams.putAllParams(getDeviceParams());

        // get events list
        List<Event> events = this.buildEventList(staticParams);

        // Both catch blocks only log, so on failure the returned text holds whatever was put
        // before the error, for example "static" without "events".
        try {
            JSONObject staticObject = new JSONObject();

            // update the static params of the json
            for (Map.Entry<String, String> meta : staticParams.getParams().entrySet()) {
                staticObject.put(meta.getKey(), meta.getValue());
            }
            json.put("static", staticObject);

            // iterate through events and update the json array
            JSONArray eventsArray = new JSONArray();

            for (Event event : events) {
                eventsArray.put(SdkUtils.toJsonObject(event.getParams()));
            }

            // put the events array in the json
            json.put("events", eventsArray);

            // The indent of 3 applies to the log line only; the returned string is compact.
            Logger.debug(TAG, "json payload: \n" + json.toString(3));
        } catch (JSONException e) {
            error = "Unable to convert events to JSON";
            Logger.errorWithThrowable(TAG, error, e);
        } catch (RuntimeException e) {
            error = "RuntimeException: Unable to convert events to JSON";
            Logger.errorWithThrowable(TAG, error, e);
        }
        return json.toString();
    }

    public byte[] toBytes() {
        String json = this.toJson();
        return json.getBytes(SdkUtils.utf8Charset());
    }

    public Event collectCommonParams() {
        Event staticParams = new Event();

        Map<String, Set<String>> uniqueValues = new HashMap<>();
        Map<String, Integer> keyCounts = new HashMap<>();

        // keyCounts ends up counting events rather than raw occurrences, because one event's
        // params map holds each key once; an empty batch yields an empty Event.
        for (Map.Entry<Long, Event> entry : eventsByTime.entrySet()) {
            Event event = entry.getValue();
            // foreach parameter in the event
            for (Map.Entry<String, String> param : event.getParams().entrySet()) {
                String key = param.getKey();
                String value = param.getValue();

                if (uniqueValues.containsKey(key)) {
                    uniqueValues.get(key).add(value);
                    int actualCount = keyCounts.get(key).intValue() + 1;
                    keyCounts.put(key, actualCount);
                } else {
                    Set<String> newSet = new HashSet<>();
                    newSet.add(value);
                    uniqueValues.put(key, newSet);
                    keyCounts.put(key, 1);
                }
            }
        }

        extractStaticParams(uniqueValues, keyCounts, staticParams);

        return staticParams;
    }

    public List<Event> buildEventList(final Event staticParams) {
        ArrayList<Event> events = new ArrayList<Event>();
        for (Map.Entry<Long, Event> entry : eventsByTime.entrySet()) {
            Event originalEv = entry.getValue();
            // Works on a copy so the stored events keep their full parameter sets.
            Event newEv = originalEv.copy();

            // foreach parameter in the staticParams (remove them from event)
            for (Map.Entry<String, String> param : staticParams.getParams().entrySet()) {
                newEv.removeParam(param.getKey());
            }
            events.add(newEv);
        }
        return events;
    }

    public void clear() {
        eventsByTime.clear();
    }

    public int size() {
        return eventsByTime.size();
    }
}
