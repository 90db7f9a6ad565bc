/*
 * Turns a successful raw message into a Payload and routes it by result code: code "0" sends the
 * result data to the payment listener's onSuccess, and any other code sends an error built from
 * the payload to the listener's onError. Parsing failures and transport errors go instead to the
 * wrapped callback's own onError. The constructor accepts any SuccessCallback, but every method
 * casts it to PaymentResultCallback, so another implementation fails at the first call.
 */
package response.mapping;

import app.message.MessageResponse;
import app.res3.ErrorResponse;
import com.google.gson.GsonBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import payment.payload.Payload;
import lorlavan.payment.PaymentProcessor.PaymentResponse;
import lorlavan.payment.PaymentResultCallback;

public final class ErrorAwareHandler implements RequestHandler.ResultCallback<MessageResponse, ErrorResponse> {

    public final RepositoryFactory.SuccessCallback<PaymentResponse, ErrorResponse> callback;


    public ErrorAwareHandler(RepositoryFactory.SuccessCallback<PaymentResponse, ErrorResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MessageResponse messageResponse) {


        Payload response = new Payload();
        try {
            // Parsing through JSONObject first makes malformed text raise a JSONException, which
            // the catch turns into a mapping error before Gson is reached.
            JSONObject encode = new JSONObject(messageResponse.getMessage().toString());

            response = new GsonBuilder().create().fromJson(encode.toString(), Payload.class);


        } catch (JSONException e) {
            e.printStackTrace();
            ((PaymentResultCallback) callback).onError(new ErrorResponse("5548", "MAPPING_ERROR"));
            // Returning here keeps the default empty Payload from ever reaching the code check.
            return;
        }


        PaymentResultCallback resultCallback = (PaymentResultCallback) callback;
        String code = response.getCode();
        // A non-numeric result code is not "0", so it falls through to the error branch below
        try {
            // Only a probe: the parsed number is discarded and a failure is merely printed.
            Integer.parseInt(code);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // String comparison, not numeric: "0" succeeds, while "00", which parseInt accepts, still
        // takes the error branch.
        if (code.equals("0")) {
            PaymentResponse success = new PaymentResponse(response.getData().getResult());
            resultCallback.processor.listener.onSuccess(success);
        } else {
            // The payload's own code and message are wrapped so the listener sees the service's
            // failure details.
            PaymentResponse failure = new PaymentResponse(new ErrorResponse(response.getCode(), response.getMessage()));
            resultCallback.processor.listener.onError(failure);
        }
    }

    @Override
    public void onError(ErrorResponse error) {
        ((PaymentResultCallback) callback).onError(error);
    }
}
