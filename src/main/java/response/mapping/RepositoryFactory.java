/*
 * Lazily created shared holder of a RequestHandler: getInstance builds the instance on its first
 * call and returns that same object afterwards, ignoring the handler passed on later calls.
 */
package response.mapping;

public final class RepositoryFactory {

    public final RequestHandler handler;
    public static RepositoryFactory instance;

    public RepositoryFactory(RequestHandler handler) {
        this.handler = handler;
    }

    public static RepositoryFactory getInstance(RequestHandler handler) {
        if (instance == null) {
            instance = new RepositoryFactory(handler);
        }
        return instance;
    }

    /**
     * Empty marker interfaces; the handlers cast them to concrete callback types before calling
     * anything.
     */
    public interface SuccessCallback<T, E> {
    }

    public interface FailureCallback<T, E> {
    }
}
