/*
 * Empty final class; its private constructor blocks outside instantiation.
 */
package app.support;

public final class Placeholders {

    private Placeholders(){}
}
