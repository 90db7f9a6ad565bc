package app.contracts;

import org.jetbrains.annotations.NotNull;

public interface AppLifecycleHandler {

    /**
     * Sets the screen callback.
     *
     * @param callback The callback to handle screen events.
     */
    void setScreenCallback(@NotNull es.galvadex.easymvvm.android.ui.EmaBaseActivity callback);

    /**
     * Checks if the app lifecycle is active.
     *
     * @return True if the app lifecycle is active, false otherwise.
     */
    boolean isActive();
}
