package app.contracts;

import app.booking.model.PaymentCard;
import app.booking.model.PaymentModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SuspendUseCases interface
 * Defines suspend functions for making asynchronous calls.
 */
public interface SuspendRepository {
    /**
     * Suspend call; the PaymentModel comes through the continuation, or the suspension marker is
     * returned.
     */
    Object pay(@NotNull PaymentCard input, @NotNull Continuation<? super PaymentModel> continuation);
}
