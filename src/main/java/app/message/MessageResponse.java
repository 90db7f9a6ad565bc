package app.message;

import S2.c_2;

/**
 * Response body with a signature and a message; only the message has a getter.
 */
public final class MessageResponse {
    @c_2("firma")
    private String signature;

    @c_2("mensaje")
    private String message;

    public final String getMessage() {
        return message;
    }
}
