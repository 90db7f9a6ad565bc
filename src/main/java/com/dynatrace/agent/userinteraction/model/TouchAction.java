/*
 * Lists touch action kinds, with UNKNOWN as the sixth value, and exposes them as Kotlin
 * EnumEntries.
 */
package com.dynatrace.agent.userinteraction.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Touch action types.
 */
public enum TouchAction {
    DOWN,
    UP,
    MOVE,
    POINTER_DOWN,
    POINTER_UP,
    UNKNOWN;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<TouchAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TouchAction> getEntries() {
        return $ENTRIES;
    }
}
