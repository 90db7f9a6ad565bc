/*
 * Single-method contract receiving one non-null string per handleMessage call.
 */
package app.contracts;

import org.jetbrains.annotations.NotNull;

public interface MessageHandler {
    void handleMessage(@NotNull String data);
}
