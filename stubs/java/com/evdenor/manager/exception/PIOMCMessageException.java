// Stand-in for the marketing push SDK's message-center exception (vendor AAR not served), shaped
// like the in-tree PIOInitException beside it.
package com.evdenor.manager.exception;

public class PIOMCMessageException extends Exception {
    public PIOMCMessageException(String message) {
        super(message);
    }
}
