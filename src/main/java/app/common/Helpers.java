/*
 * Empty final class; its private constructor blocks outside instantiation.
 */
package app.common;

public final class Helpers {

    private Helpers(){}
}
