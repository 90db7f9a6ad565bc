/*
 * Gson-mapped payload that serializes its two constructor arguments under the JSON keys firma and
 * mensaje, with no getters.
 */
package app.message;

import com.google.gson.annotations.SerializedName;

public final class SignedMessage {
    @SerializedName("firma")
    private String signature;

    @SerializedName("mensaje")
    private String message;

    public SignedMessage(String signature, String message) {
        this.signature = signature;
        this.message = message;
    }
}
