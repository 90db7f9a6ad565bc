// Stand-in for the monitoring agent's payload format (the agent is not served here): a payload of
// records is sized by its length limit and ends with nothing after the last record.
package payload;

public final class PayloadFormat {
    private PayloadFormat() {
    }

    public static int singlePayloadSize(int maxLength) {
        return maxLength;
    }

    public static String postCheck() {
        return "";
    }
}
