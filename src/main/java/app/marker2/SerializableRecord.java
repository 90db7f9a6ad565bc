/*
 * Marker interface, shaped like SerializableEntity, that adds nothing beyond Serializable.
 */
package app.marker2;

import java.io.Serializable;

public interface SerializableRecord extends Serializable {
}
