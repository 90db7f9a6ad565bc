/*
 * A final class with nothing but a private constructor, which blocks instantiation from outside.
 */
package app.utility;

public final class UtilityHolder {

    private UtilityHolder() {}
}
