/*
 * Builds a payment request from values held in the shared SdkState, turns it into a JSON body and
 * sends it through the factory's API client, with the outcome going to a PaymentResultCallback.
 * The flow fills a PaymentData, wraps it in a PaymentRequest, then either converts its parameters
 * straight to JSON when a description is present or signs a Gson serialisation with a hash. A
 * mapping or hashing failure reports an error through the callback and sends nothing. The
 * environment code chooses which of four endpoints receives the request.
 */
package lorlavan.payment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import app.res3.BasePresenter;
import app.res3.ErrorResponse;
import app.res3.SdkState;
import crypto.SignatureHasher;
import net.valnelor.JsonMapCodec;
import app.message.SignedMessage;
import app.network2.JsonRequestSender;
import org.json.JSONException;
import org.json.JSONObject;
import repository.ApiClient;
import response.mapping.RepositoryFactory;
import repository.RequestCallback;
import request.PaymentData;
import request.PaymentRequest;

public final class PaymentProcessor extends BasePresenter {

    /**
     * Carries no data; every request value is read from SdkState instead.
     */
    public static final class PaymentInput implements BasePresenter.RequestModel {
    }

    /**
     * Each constructor sets one field and leaves the other null, so a response holds either raw
     * bytes or an error.
     */
    public static final class PaymentResponse implements BasePresenter.ResponseModel {
        public byte[] data;
        public ErrorResponse error;

        public PaymentResponse(byte[] response) {
            this.data = response;
        }

        public PaymentResponse(ErrorResponse error) {
            this.error = error;
        }
    }

    public final RepositoryFactory client;

    public PaymentProcessor(RepositoryFactory client) {
        this.client = client;
    }


    @Override
    public void execute(final BasePresenter.RequestModel payload) {
        // Any other RequestModel type fails here with a ClassCastException; the cast value is not
        // used afterwards.
        final PaymentInput input = (PaymentInput) payload;
        final PaymentData paymentRequest = new PaymentData();
        paymentRequest.setBankName(SdkState.getBankName());
        paymentRequest.setCustomerId(SdkState.getCustomerId());
        paymentRequest.setTransactionId(SdkState.getTransactionId());

        // A null session token or user id falls back to a fixed placeholder string instead of
        // being sent as null.
        String url = SdkState.getSessionToken() != null ? SdkState.getSessionToken() : "REDIR_URL_OK";
        paymentRequest.setSessionToken(url);
        url = SdkState.getUserId() != null ? SdkState.getUserId() : "REDIR_URL_KO";
        paymentRequest.setUserId(url);
        paymentRequest.setLanguage(SdkState.getLanguage());
        paymentRequest.setCurrency(SdkState.getCurrency());
        paymentRequest.setEnvironment(SdkState.getEnvironment());

        final String descriptionJson = SdkState.getDescription();
        JSONObject requestBody = null;
        // The description is a JSON string parsed into a map; leaving it null later selects the
        // signed-request path.
        if (descriptionJson != null) {
            paymentRequest.description = JsonMapCodec.parseJsonMap(descriptionJson);
        } else {
            paymentRequest.description = null;
        }

        // Stays "false" unless the description JSON has DS_MERCHANT_DIRECTPAYMENT equal to true or
        // false ignoring case; "TRUE" lowercases to "true" and sets "true", while "yes", a missing
        // key or malformed JSON keep "false".
        paymentRequest.setDirectPayment("false");
        if (SdkState.getDescription() != null) {
            try {
                final String directPaymentStatus = new JSONObject(SdkState.getDescription())
                        .getString("DS_MERCHANT_DIRECTPAYMENT")
                        .toLowerCase();
                if (directPaymentStatus.equals("false")) {
                    paymentRequest.setDirectPayment("false");
                } else if (directPaymentStatus.equals("true")) {
                    paymentRequest.setDirectPayment("true");
                }
            } catch (JSONException ignored) {

            }
        }

        // Optional fields are copied only when non-null, so PaymentData keeps its own values for
        // the missing ones.
        if (SdkState.getMerchantName() != null)
            paymentRequest.setMerchantName(SdkState.getMerchantName());

        if (SdkState.getInvoiceNumber() != null)
            paymentRequest.setInvoiceNumber(SdkState.getInvoiceNumber());

        if (SdkState.getSessionId() != null)
            paymentRequest.setSessionId(SdkState.getSessionId());

        if (SdkState.getPendingMessage() != null)
            paymentRequest.setPendingMessage(SdkState.getPendingMessage());

        if (SdkState.getPrimaryColor() != null)
            paymentRequest.setPrimaryColor(SdkState.getPrimaryColor());

        if (SdkState.getRedirectUrl() != null)
            paymentRequest.setRedirectUrl(SdkState.getRedirectUrl());

        if (SdkState.getStoreName() != null)
            paymentRequest.setStoreName(SdkState.getStoreName());

        if (SdkState.getCardHolder() != null)
            paymentRequest.setCardHolder(SdkState.getCardHolder());

        if (SdkState.getDeviceToken() != null)
            paymentRequest.setDeviceToken(SdkState.getDeviceToken());

        if (SdkState.getAmount() != null)
            paymentRequest.setAmount(SdkState.getAmount());

        // The outer request repeats the transaction id and bank name beside the payment data and
        // adds the package name.
        final PaymentRequest paymentFullRequest = new PaymentRequest();
        paymentFullRequest.setPaymentData(paymentRequest);
        paymentFullRequest.setTransactionId(SdkState.getTransactionId());
        paymentFullRequest.setBankName(SdkState.getBankName());
        paymentFullRequest.setPackageName(SdkState.getPackageName());

        // Serves both for local failures below and, wrapped in a RequestCallback, for the network
        // response.
        final PaymentResultCallback successCallback = new PaymentResultCallback(this);

        try {
            if (paymentFullRequest.getPaymentData().description != null) {
                requestBody = JsonMapCodec.toJsonObject(paymentFullRequest.toParameters());
            } else {
                // Without description parameters the request is signed with the hash of its JSON
                final Gson gson = new GsonBuilder().create();
                new JSONObject();
                gson.toJson(paymentFullRequest, PaymentRequest.class);
                // The Gson output is parsed and re-rendered by JSONObject, so the signed string is
                // JSONObject's form of the request.
                final String params = new JSONObject(gson.toJson(paymentFullRequest, PaymentRequest.class)).toString();
                // The signature is the hash of the parameter string with the signature key
                // appended, pairing the two in the message below.
                final String signature = SignatureHasher.hash(params + SdkState.getSignatureKey());
                final SignedMessage message = new SignedMessage(signature, params);
                final Gson messageGson = new GsonBuilder().create();
                new JSONObject();
                messageGson.toJson(message, SignedMessage.class);
                requestBody = new JSONObject(messageGson.toJson(message, SignedMessage.class));
            }
        } catch (JSONException e) {
            // Both failure paths report code 5548 with a different message and return before
            // anything is sent.
            successCallback.onResult(new ErrorResponse("5548", "MAPPING_ERROR"));
            return;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            successCallback.onResult(new ErrorResponse("5548", "ENCRYPTION_SIGNATURE_ERROR"));
            return;
        }

        final ApiClient apiClient = client.apiClient;
        // Codes "0" to "3" each pick one endpoint; any other code, or null, leaves an empty URL
        // since equals is called on the literal.
        final String environment = SdkState.getEnvironmentCode();
        final String endpoint = "3".equals(environment) ? "https://sis-t.lorlavan.es:25443/sis/virtualControllerV2/generaFirmaPagoVirtual"
                : "2".equals(environment) ? "https://sis.lorlavan.es/sis/virtualControllerV2/generaFirmaPagoVirtual"
                : "1".equals(environment) ? "https://sis-i.lorlavan.es:25443/sis/virtualControllerV2/generaFirmaPagoVirtual"
                : "0".equals(environment) ? "https://sis-d.lorlavan.es/sis/virtualControllerV2/generaFirmaPagoVirtual" : "";
        // The API client is cast to JsonRequestSender, so another ApiClient implementation fails
        // with a ClassCastException.
        final RequestCallback requestCallback = new RequestCallback(successCallback);
        ((JsonRequestSender) apiClient).sendRequest(endpoint, requestBody, requestCallback);
    }
}
