/*
 * Callback that receives each message as a non-null string.
 */
package app.messaging;

import androidx.annotation.NonNull;

public interface MessageSink {
    void onMessage(@NonNull String message);
}
