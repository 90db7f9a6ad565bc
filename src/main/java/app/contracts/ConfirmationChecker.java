package app.contracts;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ConfirmationChecker interface
 * Provides a method to check confirmation status asynchronously.
 */
public interface ConfirmationChecker {
    /**
     * Suspend call; the Boolean comes through the continuation, or the suspension marker is
     * returned.
     */
    @Nullable Object checkConfirmation(@NotNull String confirm, @NotNull String token, @NotNull String time, @NotNull Continuation<? super Boolean> continuation);
}
