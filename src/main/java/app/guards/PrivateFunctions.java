/*
 * Holds two private static methods that ignore their argument and always throw
 * UnsupportedOperationException with the same message.
 */
package app.guards;

public final class PrivateFunctions {

    private static final void rejectPrivateCallA(Object value) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    private static final void rejectPrivateCallB(Object value) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

}
