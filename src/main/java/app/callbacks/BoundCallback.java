/*
 * Adds no members; it only marks a type as extending ListenerRoot.
 */
package app.callbacks;

public interface BoundCallback extends ListenerRoot {
}
