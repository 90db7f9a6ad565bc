/*
 * Immutable pair of booleans, set once in the constructor.
 */
package app.settings;

public class BooleanPair {
    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
