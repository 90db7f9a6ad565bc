package app.contracts;

import com.zaldenia.ticket.data.manager.CoordinatesManager;

import org.jetbrains.annotations.Nullable;

public interface SessionListener {
    /**
     * Sets the session callback.
     *
     * @param callback The callback to handle session events.
     */
    void setSessionCallback(@Nullable CoordinatesManager.Listener callback);

    /**
     * Checks if the session is active.
     *
     * @return True if the session is active, false otherwise.
     */
    boolean isSessionActive();

    /**
     * Ends the session.
     */
    void endSession();
}
