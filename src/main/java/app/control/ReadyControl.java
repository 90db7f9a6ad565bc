/*
 * Adds a readiness flag to a proportion provider's upper and lower bounds.
 */
package app.control;

public interface ReadyControl extends ProportionProvider {

    boolean isReady();

}
