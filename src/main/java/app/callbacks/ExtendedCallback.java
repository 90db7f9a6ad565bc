/*
 * An empty subtype of ListenerBase that adds no methods of its own.
 */
package app.callbacks;

public interface ExtendedCallback extends ListenerBase {
}
