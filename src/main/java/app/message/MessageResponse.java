/*
 * Gson-mapped reply holding the JSON keys firma and mensaje; only the mensaje value can be read,
 * through getMessage.
 */
package app.message;

import com.google.gson.annotations.SerializedName;

public final class MessageResponse {
    @SerializedName("firma")
    private String signature;

    @SerializedName("mensaje")
    private String message;

    public final String getMessage() {
        return message;
    }
}
