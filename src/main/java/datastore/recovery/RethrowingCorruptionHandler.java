/*
 * DataStore corruption handler that recovers nothing: it rethrows the CorruptionException, so the
 * failure reaches the code reading the data instead of being replaced by a default value.
 */
package datastore.recovery;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public final class RethrowingCorruptionHandler<T> implements CorruptionHandler<T> {
    @Override
    @Nullable
    public Object handleCorruption(@NotNull CorruptionException corruptionException, @NotNull Continuation<? super T> continuation) throws CorruptionException {
        throw corruptionException;
    }
}
