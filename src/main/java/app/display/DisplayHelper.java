/*
 * Looks up displays through the platform DisplayManager by id, as the full list, or by category,
 * using a Context stored at creation. Each method fetches the DisplayManager service again from
 * that context and keeps nothing else between calls. The constructor is private, so instances come
 * only from create.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.O_2;
import androidx.annotation.Q_2;

public final class DisplayHelper {

    /**
     * Display category name for presentation display.
     */
    public static final String PRESENTATION_CATEGORY = "android.hardware.display.category.PRESENTATION";

    /**
     * Kept for the lifetime of the helper and used only to fetch the display service.
     */
    private final Context context;

    private DisplayHelper(final Context context) {
        this.context = context;
    }

    @O_2
    public static DisplayHelper create(@O_2 final Context context) {
        return new DisplayHelper(context);
    }

    /**
     * DisplayManager.getDisplay returns null when no display has the given id, so callers must
     * handle null.
     */
    @Q_2
    public Display getDisplay2(final int displayId) {
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(displayId);
    }

    @O_2
    public Display[] getDisplays2() {
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays();
    }

    /**
     * Returns the displays of displayCategory; a null category gives every display, as getDisplays2.
     */
    @O_2
    public Display[] getDisplaysByCategory(@Q_2 final String displayCategory) {
        // Passing PRESENTATION_CATEGORY returns only the displays in that category.
        final DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplays(displayCategory);
    }
}
