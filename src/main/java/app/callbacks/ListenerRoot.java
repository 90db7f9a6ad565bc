package app.callbacks;

/**
 * Marker type that the app's callback interfaces extend; it declares no members.
 */
public interface ListenerRoot {
}
