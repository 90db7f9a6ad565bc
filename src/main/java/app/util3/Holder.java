/*
 * Empty final class; its private constructor blocks instances and subclasses.
 */
package app.util3;

public final class Holder {

    private Holder() {
    }
}
