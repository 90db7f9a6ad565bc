package app.functional;

/**
 * Functional interface that provides a function that potentially throws an exception when called.
 * @param <TInput> {@link Class} of input coming into the function to apply
 * @param <TResult> {@link Class} of the result of applying the function
 * @param <TException> {@link Class} of the exception which may be thrown by the function when applied
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    /**
     * May throw TException, which retryWhile passes on at once without trying again.
     */
    TResult apply(TInput input) throws TException;
}
