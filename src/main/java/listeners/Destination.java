/*
 * Single-method callback that receives a non-null Navigator bound to some Destination subtype.
 */
package listeners;

import org.jetbrains.annotations.NotNull;

public interface Destination {

    void onResult(@NotNull Navigator<? extends Destination> value);
}
