/*
 * Generic handler type with no methods of its own; it only nests the two-outcome ResultCallback
 * contract.
 */
package response.mapping;

public interface RequestHandler<S, T, R, E> {

    interface ResultCallback<V, E> {
        void onSuccess(final V value);

        void onError(final E error);
    }

}
