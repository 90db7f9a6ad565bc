package model;

import androidx.annotation.O_2;

/**
 * Immutable pair of a tag and a count; both fields are final.
 */
public final class TaggedValue {
    private final String tag;
    private final int count;

    public TaggedValue(@O_2 String tag, int count) {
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
