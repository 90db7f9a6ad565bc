/*
 * Memberless final class whose private constructor prevents any instance or subclass.
 */
package app.support3;

public final class Helper {

    private Helper() {}
}
