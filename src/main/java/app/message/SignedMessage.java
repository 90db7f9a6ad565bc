package app.message;

import S2.c_2;

/**
 * Carries a signature and a message; the c_2 annotations give each field its serialized key.
 */
public final class SignedMessage {
    @c_2("firma")
    private String signature;

    @c_2("mensaje")
    private String message;

    public SignedMessage(String signature, String message) {
        this.signature = signature;
        this.message = message;
    }
}
