package listeners;

import annotations.NotNull;

public interface Destination {

    /**
     * The wildcard accepts a navigator for any Destination subtype.
     */
    void onResult(@NotNull Navigator<? extends Destination> value);
}
