/*
 * Maps a tracked object of type T to the ComponentIdentity used as its tracking key.
 */
package activity.tracking;

public interface ActivityIdentifier<T> {
    ComponentIdentity identify(T activity);
}
