/*
 * Mutable holder for an error code and description, both given to the constructor and replaceable
 * later through setters.
 */
package app.res3;

public class ErrorResponse {
    private String code;
    private String description;

    public ErrorResponse(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Prints description under the label desc, and a null field appears as the text null, for
        // example ErrorResponse{code='null', desc='x'}.
        return "ErrorResponse{" +
                "code='" + code + '\'' +
                ", desc='" + description + '\'' +
                '}';
    }
}
