/*
 * Turns the gateway's reply to a payment into a PaymentResult for the repository's listener. A
 * failed call's ErrorResponse is passed on as is. A reply is checked and leads either to a success
 * result that holds the response data, or to an error result. Each path makes one listener call
 * and then ends.
 */
package payment;

import app.res3.ErrorResponse;
import payment.response.GenericPaymentResponse;
import response.mapping.RepositoryFactory;

public final class PaymentCallback implements RepositoryFactory.FailureCallback<GenericPaymentResponse, ErrorResponse> {
    /**
     * Repository whose listener receives each result.
     */
    public final PaymentRepository handler;

    public PaymentCallback(PaymentRepository paymentRepository) {
        this.handler = paymentRepository;
    }

    public final void onError(Object obj) {
        ErrorResponse errorResponse = (ErrorResponse) obj;
        PaymentRepository paymentRepository = this.handler;
        paymentRepository.listener.onError(new PaymentRepository.PaymentResult(errorResponse));
    }

    public final void onSuccess(Object obj) {
        GenericPaymentResponse response = (GenericPaymentResponse) obj;
        // Success needs status "0", response data, a response code that parses to 0..99, and a
        // non-empty authorisation code. Example: status "0", response "00" and code "123456"
        // succeed; response "101" fails the range check. A non-numeric response makes parseInt
        // throw.
        if ("0".equals(response.getStatusCode()) && response.getResponseData() != null && PaymentRepository.isValidCode(this.handler, response.getResponseData().getResponse()).booleanValue() && !response.getResponseData().getAuthorisationCode().isEmpty()) {
            PaymentRepository paymentRepository = this.handler;
            PaymentRepository.PaymentResult paymentResult = new PaymentRepository.PaymentResult(response.getResponseData());
            paymentRepository.listener.onSuccess(paymentResult);
            return;
        }
        if ("0".equals(response.getStatusCode()) && response.getResponseData() != null) {
            PaymentRepository paymentRepository2 = this.handler;
            response.getResponseData().getClass();
            // isValidCode returns FALSE for null, so every status-"0" reply with data that failed
            // the checks above is reported as code "78", carrying the data's response value.
            if (!PaymentRepository.isValidCode(paymentRepository2, (String) null).booleanValue()) {
                PaymentRepository paymentRepository3 = this.handler;
                ErrorResponse errorResponse = new ErrorResponse("78", response.getResponseData().getResponse());
                paymentRepository3.listener.onError(new PaymentRepository.PaymentResult(errorResponse));
                return;
            }
        }
        // Any other status, or a reply with no data, is reported with the gateway's own status
        // code and description.
        PaymentRepository paymentRepository4 = this.handler;
        ErrorResponse errorResponse2 = new ErrorResponse(response.getStatusCode(), response.getDescription());
        paymentRepository4.listener.onError(new PaymentRepository.PaymentResult(errorResponse2));
    }
}
