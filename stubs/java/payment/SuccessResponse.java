// Stand-in for the card payment gateway SDK's answer to an accepted payment (the vendor's library
// is not served here): the fields that the app reads, as the gateway's raw strings.
package payment;

public final class SuccessResponse {
    public String orderNumber;
    public String commerceCode;
    public String terminalCode;
    public String currencyCode;
    public String paymentType;
    public String authorisationCode;
    public String amount;
    public String responseCode;
    public String transactionType;
    public String date;
    public String hour;
    public String cardNumber;
    public String reference;
    public String securePayment;

    @Override
    public String toString() {
        return "SuccessResponse{" +
                "orderNumber='" + orderNumber + '\'' +
                ", commerceCode='" + commerceCode + '\'' +
                ", terminalCode='" + terminalCode + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", authorisationCode='" + authorisationCode + '\'' +
                ", amount='" + amount + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", date='" + date + '\'' +
                ", hour='" + hour + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", reference='" + reference + '\'' +
                ", securePayment='" + securePayment + '\'' +
                '}';
    }
}
