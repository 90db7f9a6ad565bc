/*
 * Finds the target of a touch, either for one InteractionEvent within a DisplayFrame or for a list
 * of events within a window ViewGroup and an optional decor View. Both methods may return null.
 */
package com.dynatrace.agent.userinteraction.model;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import display.DisplayFrame;

import java.util.List;

/**
 * Detector interface for finding touch targets.
 */
public interface InteractionDetector {
    @Nullable InteractionResult detectTargetForEvent(@NotNull InteractionEvent event, @NotNull DisplayFrame displayFrame);

    @Nullable InteractionResult detectTarget(@NotNull List<InteractionEvent> events, @NotNull ViewGroup interactedWindow, @Nullable View decorView);
}
