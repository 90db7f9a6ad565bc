// Stand-in for the card payment gateway SDK's entry point (the vendor's library is not served
// here). It is a billing service: a payment started here is answered unpaid, as a declined
// gateway answer, unless a test has called acceptPaymentsForTest. Nothing in the app calls that
// hook.
package app.res3;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import payment.SuccessResponse;

public final class Analytics2 {
    /** The gateway's answer code for a refused operation. */
    public static final String DECLINED_RESPONSE = "0190";
    public static final String APPROVED_RESPONSE = "0000";

    private static boolean acceptPayments = false;
    private static int authorisations = 0;

    private Analytics2() {
    }

    /** Test hook: lets the stand-in accept the payments started after it. */
    public static void acceptPaymentsForTest(boolean accept) {
        acceptPayments = accept;
    }

    /**
     * Starts a card payment of the amount in cents for the order and answers the listener once:
     * declined (error "78" with the refusal code) unless a test has allowed payments.
     */
    public static void startPayment(Context context, String order, double amountInCents, String transactionType,
                                    String reference, String description, HashMap<String, String> extraParams,
                                    ResponseListener listener) {
        SdkState.setPackageName(context);
        SdkState.setDescription(description);
        if (!acceptPayments) {
            listener.onError(new ErrorResponse(SdkConstants.CODE_PAYMENT_TYPE, DECLINED_RESPONSE));
            return;
        }
        Date now = new Date();
        SuccessResponse response = new SuccessResponse();
        response.orderNumber = order;
        response.commerceCode = SdkState.getBankName();
        response.terminalCode = SdkState.getTransactionId();
        response.currencyCode = SdkState.getCurrency();
        response.paymentType = transactionType;
        response.transactionType = transactionType;
        response.amount = String.valueOf(Math.round(amountInCents));
        response.responseCode = APPROVED_RESPONSE;
        response.authorisationCode = String.format(Locale.ROOT, "%06d", ++authorisations);
        response.date = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(now);
        response.hour = new SimpleDateFormat("HH:mm", Locale.ROOT).format(now);
        response.reference = reference;
        response.securePayment = SdkConstants.FLAG_OFF;
        listener.onSuccess(response);
    }
}
