package app.contracts;

import com.zaldenia.ticket.domain.exception.UnknownException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Remote Data Source Interface
 * Defines the contract for fetching and sending data to a remote server.
 */
public interface RemoteDataSource {
    /**
     * Suspend function to fetch data from the remote server.
     */
    @Nullable Object fetchData(@NotNull String url, @NotNull String apiKey, @NotNull Continuation<? super Unit> continuation);

    /**
     * Suspend function to send data to the remote server.
     *
     * @param data The data to be sent, represented as a byte array.
     * @throws UnknownException If an unknown error occurs during the data sending process.
     */
    @Nullable Object sendData(@NotNull String url, @NotNull String apiKey, @NotNull byte[] data, @NotNull Continuation<? super Unit> continuation) throws UnknownException;
}
