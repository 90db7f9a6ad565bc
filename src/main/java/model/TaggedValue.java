/*
 * Immutable pair of a tag string and an int count, read back through two getters.
 */
package model;

import androidx.annotation.NonNull;

public final class TaggedValue {
    private final String tag;
    private final int count;

    public TaggedValue(@NonNull String tag, int count) {
        this.tag = tag;
        this.count = count;
    }

    public String getTag() {
        return this.tag;
    }

    public int getCount() {
        return this.count;
    }
}
