/*
 * Reports the visible area of a rectangle in absolute coordinates, and whether that rectangle is
 * visible for nX and nY.
 */
package com.dynatrace.agent.userinteraction.util;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for determining view visibility.
 */
public interface VisibilityChecker {
    int getVisibleArea(@NotNull Rect absoluteRect);

    boolean isVisible(@NotNull Rect absoluteRect, @NotNull Number nX, @NotNull Number nY);

}
