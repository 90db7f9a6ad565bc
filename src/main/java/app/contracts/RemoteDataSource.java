package app.contracts;

import com.zaldenia.ticket.domain.exception.UnknownException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * File writing interface
 * Defines the contract for writing downloaded and received data to files.
 */
public interface RemoteDataSource {
    /**
     * Suspend function to write base64 data, decoded, to a file at the given path.
     */
    @Nullable Object writeBase64File(@NotNull String data, @NotNull String path, @NotNull Continuation<? super Unit> continuation);

    /**
     * Suspend function to save bytes as a file of the given type in public Downloads.
     *
     * @throws UnknownException If a file of that name already exists.
     */
    @Nullable Object saveFile(@NotNull String mimetype, @NotNull String fileName, @NotNull byte[] bytes, @NotNull Continuation<? super Unit> continuation) throws UnknownException;
}
