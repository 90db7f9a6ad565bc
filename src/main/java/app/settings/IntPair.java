/*
 * Immutable pair of ints, set once in the constructor.
 */
package app.settings;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
