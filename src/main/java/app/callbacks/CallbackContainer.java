/*
 * Defines no methods. It and its nested NestedCallback both extend CallbackRoot, so either can
 * stand where CallbackRoot is expected.
 */
package app.callbacks;

public interface CallbackContainer extends CallbackRoot {
    public interface NestedCallback extends CallbackRoot {
    }
}
