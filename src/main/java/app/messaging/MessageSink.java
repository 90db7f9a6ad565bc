package app.messaging;

import androidx.annotation.O_2;

/**
 * Receiver for messages pushed to it one string at a time.
 */
public interface MessageSink {
    void onMessage(@O_2 String message);
}
