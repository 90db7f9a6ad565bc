package app.functional;

public final class RetryUtil {

    // Class is kept as essentially static
    private RetryUtil() { }

    /**
     * Utility method wrapping applying a function as many times as required, until
     * a condition is met
     *
     * @param attempts   int indicating how many times the function will be applied at most
     * @param input      {@link TInput} input being used for each attempt of the function
     * @param function   {@link ThrowingFunction} function being attempted
     * @param accumulate {@link Accumulator} accumulator that updates the input before
     *                   applying the function again
     * @param <TInput>   {@link Class} of input coming into the function to apply
     * @param <TResult>  {@link Class} of the result of applying the function
     * @param <TException> {@link Class} of the exception which may be thrown by the function when applied
     * @return {@link TResult} returns the last result of applying the function
     * @throws TException if it occurs thrown by the function being applied
     */
    public static <TInput, TResult, TException extends Throwable> TResult retryWhile(
            int attempts,
            TInput input,
            ThrowingFunction<TInput, TResult, TException> function,
            Accumulator<TInput, TResult> accumulate
    ) throws TException {
        // Attempts below 1 still apply the function exactly once, and the accumulator is never
        // called.
        if (attempts < 1) {
            return function.apply(input);
        }

        TResult result;
        // For example, attempts 3 with an accumulator that never returns null applies the function
        // three times and returns the third result.
        do {
            result = function.apply(input);
            input = accumulate.accumulate(input, result);
            // A 'null' input breaks the retryWhile loop
            if (input == null) {
                break;
            } else {
                attempts--;
            }
        } while (attempts >= 1);
        return result;
    }

}
