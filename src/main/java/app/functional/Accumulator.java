/*
 * Derives the next retry input from the last input and result.
 */
package app.functional;

import androidx.annotation.Nullable;

public interface Accumulator<TInput, TResult> {
    @Nullable
    TInput accumulate(final TInput accumulated, final TResult next);
}
