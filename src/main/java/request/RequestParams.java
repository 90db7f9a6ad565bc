/*
 * Mutable holder of three caller strings. Its fields are public and non-final, so they can change
 * after construction.
 */
package request;

public final class RequestParams {
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    public RequestParams(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
