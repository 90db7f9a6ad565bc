/*
 * Deserializes a successful raw message into a GenericPaymentResponse and hands the whole object
 * to the wrapped PaymentCallback without checking any result code; unparseable JSON and transport
 * errors both reach that callback's onError. The constructor accepts any FailureCallback, but each
 * method casts it to PaymentCallback, so another implementation fails at the first call.
 */
package response.mapping;

import app.message.MessageResponse;
import app.res3.ErrorResponse;
import com.google.gson.GsonBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import payment.PaymentCallback;
import payment.response.GenericPaymentResponse;

public final class MappingHandler implements RequestHandler.ResultCallback<MessageResponse, ErrorResponse> {

    public final RepositoryFactory.FailureCallback<GenericPaymentResponse, ErrorResponse> callback;


    public MappingHandler(RepositoryFactory.FailureCallback<GenericPaymentResponse, ErrorResponse> embedded) {
        this.callback = embedded;
    }

    @Override
    public void onSuccess(MessageResponse messageResponse) {

        GenericPaymentResponse response = new GenericPaymentResponse();

        try {
            JSONObject encode = new JSONObject(messageResponse.getMessage());
            response = new GsonBuilder().create().fromJson(encode.toString(), GenericPaymentResponse.class);


        } catch (JSONException e) {
            ((PaymentCallback) callback).onError(new ErrorResponse("5548", "MAPPING_ERROR"));
            // Without this return the default empty response would also be delivered through
            // onSuccess after the error.
            return;
        }
        ((PaymentCallback) callback).onSuccess(response);

    }


    @Override
    public void onError(ErrorResponse error) {
        ((PaymentCallback) callback).onError(error);
    }


}
