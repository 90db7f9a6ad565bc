package app.contracts;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendFlag {

    /**
     * Check if a flag is set.
     *
     * @param continuation Continuation passed by the coroutine system.
     * @return Whether the flag is set, or the coroutine suspension marker.
     */
    @Nullable Object checkFlag(@NotNull Continuation<? super Boolean> continuation);

}
