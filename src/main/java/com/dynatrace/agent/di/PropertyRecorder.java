package com.dynatrace.agent.di;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for recording properties as name/value pairs.
 */
public interface PropertyRecorder {
    /**
     * Neither name nor value may be null, per the annotations.
     */
    void recordProperty(@NotNull String name, @NotNull String value);
}
