/*
 * Converts each of three Priority values to a fixed int and back, using two static tables that the
 * static block fills once at class load. A HashMap answers Priority to int, and a SparseArray
 * built from that map answers int to Priority. Both directions throw on anything outside the three
 * pairs.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to {@code int} values and back.
 *
 * | Priority   | Value |
 * |:----------:|:-----:|
 * | DEFAULT    | 0     |
 * | VERY_LOW   | 1     |
 * | HIGHEST    | 2     |
 */
public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap iteration order is unspecified, but append still files every key, because it
        // falls back to an ordinary insert when a key is not the largest so far.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull final Priority priority) {
        Integer priorityValue = valueByPriority.get(priority);

        // Only reached for a Priority that the static block does not put.
        if (priorityValue == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return priorityValue;
    }

    @NonNull
    public static Priority fromValue(final int priorityValue) {
        // SparseArray.get yields null for an absent key, so 1 returns VERY_LOW while 5 throws.
        Priority priority = priorityByValue.get(priorityValue);

        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }

        return priority;
    }
}
