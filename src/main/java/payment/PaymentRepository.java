/*
 * Builds a signed payment request and sends it to the gateway. The caller's three values are
 * combined with many settings read from the static SdkState when execute runs. The request is
 * signed in one of two ways, depending on whether an extra-parameter JSON is present. It is then
 * posted to an endpoint chosen by the API version. Replies and local signing failures all reach
 * the inherited listener through one PaymentCallback, as PaymentResult objects.
 */
package payment;

import signature.SignatureHasher;
import payload.PaymentRequest;
import payload.PaymentRequestBuilder;
import app.message.SignedMessage;
import app.network2.JsonRequestSender;
import app.res3.BasePresenter;
import app.res3.ErrorResponse;
import app.res3.SdkState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.valnelor.JsonMapCodec;
import org.json.JSONException;
import org.json.JSONObject;
import payment.response.DirectPaymentResponse;
import request.RequestParams;
import response.mapping.MappingHandler;
import response.mapping.RepositoryFactory;
import response.mapping.RequestHandler;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public final class PaymentRepository extends BasePresenter {
    /**
     * Supplies the RequestHandler that sends each request; it is set once, in the constructor.
     */
    public final RepositoryFactory gateway;

    /**
     * Each constructor sets exactly one of response or error, and the other stays null.
     */
    public static final class PaymentResult implements BasePresenter.ResponseModel {
        public DirectPaymentResponse response;
        public ErrorResponse error;

        public PaymentResult(DirectPaymentResponse directPaymentResponse) {
            this.response = directPaymentResponse;
        }

        public PaymentResult(ErrorResponse errorResponse) {
            this.error = errorResponse;
        }
    }

    /**
     * Carries the caller's RequestParams into execute, which casts the incoming model to this
     * type.
     */
    public static final class RequestHolder implements BasePresenter.RequestModel {
        public RequestParams request;

        public RequestHolder(RequestParams requestParams) {
            this.request = requestParams;
        }
    }

    public PaymentRepository(RepositoryFactory paymentGateway) {
        this.gateway = paymentGateway;
    }

    /**
     * The repository argument is used only for a getClass null check. Returns true for a decimal
     * string from 0 to 99 and false for null. Examples: "05" gives 5, which is true; "100" is
     * false. Non-numeric text such as "A1" throws NumberFormatException.
     */
    public static Boolean isValidCode(PaymentRepository paymentRepository, String str) {
        paymentRepository.getClass();
        if (str != null) {
            int parseInt = Integer.parseInt(str);
            boolean valid = true;
            if (parseInt < 0 || parseInt > 99) {
                valid = false;
            }
            return Boolean.valueOf(valid);
        }
        return Boolean.FALSE;
    }

    @Override
    public final void execute(BasePresenter.RequestModel requestModel) {
        // Any other RequestModel type throws ClassCastException here.
        RequestHolder requestHolder = (RequestHolder) requestModel;
        RepositoryFactory paymentGateway = this.gateway;
        RequestParams params = requestHolder.request;
        PaymentRequest request = new PaymentRequest();
        PaymentRequestBuilder builder = new PaymentRequestBuilder();
        // The three caller values are copied only when the primary color is null or exactly
        // "REQUIRED"; for any other color they are not set here.
        if ((SdkState.getPrimaryColor() != null && SdkState.getPrimaryColor().equals("REQUIRED")) || SdkState.getPrimaryColor() == null) {
            builder.setFirstValue(params.firstValue);
            builder.setThirdValue(params.thirdValue);
            builder.setSecondValue(params.secondValue);
        }
        // The remaining fields are read from SdkState at call time, so later changes to SdkState
        // do not reach a request that is already built.
        builder.setBankName(SdkState.getBankName());
        builder.setTextColor(SdkState.getTextColor());
        builder.setEnvironment(SdkState.getEnvironment());
        builder.setCustomerId(SdkState.getCustomerId());
        builder.setLanguage(SdkState.getLanguage());
        builder.setPrimaryColor(SdkState.getPrimaryColor());
        builder.setAmount(SdkState.getAmount());
        builder.setPendingMessage(SdkState.getPendingMessage());
        builder.setCurrency(SdkState.getCurrency());
        builder.setToken(SdkState.getToken());
        builder.setInvoiceNumber(SdkState.getInvoiceNumber());
        builder.setSessionToken(SdkState.getSessionToken());
        builder.setUserId(SdkState.getUserId());
        builder.setMerchantName(SdkState.getMerchantName());
        builder.setRedirectUrl(SdkState.getRedirectUrl());
        builder.setStoreName(SdkState.getStoreName());
        builder.setDeviceToken(SdkState.getDeviceToken());
        builder.setSessionId(SdkState.getSessionId());
        builder.setPlatformTag(SdkState.getPlatformTag());
        builder.setCardHolder(SdkState.getCardHolder());
        builder.setSecret(SdkState.getSecret());
        builder.setClientId(SdkState.getClientId());
        builder.setProviderId(SdkState.getProviderId());
        builder.setLocale(SdkState.getLocale());
        builder.setIssuerCode(SdkState.getIssuerCode());
        // Default flag, kept unless the description below says otherwise.
        builder.setDirectPayment("true");
        JSONObject body = null;
        // A description is parsed twice: once into the extraParams map, which picks the signing
        // path below, and once to read the direct-payment flag.
        if (SdkState.getDescription() != null) {
            String description = SdkState.getDescription();
            if (description != null) {
                builder.extraParams = JsonMapCodec.jsonToMap(description);
            } else {
                builder.extraParams = null;
            }
            try {
                // Case-insensitive: "FALSE" and "false" both give "false", while any other value,
                // such as "no", gives "true".
                if (new JSONObject(SdkState.getDescription()).getString("DS_MERCHANT_DIRECTPAYMENT").toLowerCase().equals("false")) {
                    builder.setDirectPayment("false");
                } else {
                    builder.setDirectPayment("true");
                }
            } catch (JSONException e) {
                // unparsable or missing flag: direct payment stays "true"
            }
        }
        // The builder must be attached before signing, because both signing paths read it from the
        // request.
        request.setBuilder(builder);
        request.setPackageName(SdkState.getPackageName());
        // Created before signing, so signing failures reach the listener by the same path as
        // gateway replies.
        PaymentCallback callback = new PaymentCallback(this);
        paymentGateway.getClass();
        try {
            // With extra parameters, the request map is signed by JsonMapCodec. Otherwise Gson
            // serialises the request, the JSON text is signed, and the signature and the JSON are
            // wrapped in a SignedMessage and serialised again.
            if (request.getBuilder().extraParams != null) {
                body = JsonMapCodec.buildSignedPayload(request.toMap());
            } else {
                Gson gson = new GsonBuilder().create();
                new JSONObject();
                gson.toJson(request, PaymentRequest.class);
                String json = new JSONObject(gson.toJson(request, PaymentRequest.class)).toString();
                // The signed text is the JSON followed directly by the app name, with no
                // separator; for example, {"a":1} and the name X give {"a":1}X.
                String signedData = json + SdkState.getAppName();
                String sign = SignatureHasher.sign(signedData);
                SignedMessage signedMessage = new SignedMessage(sign, json);
                Gson signedGson = new GsonBuilder().create();
                new JSONObject();
                signedGson.toJson(signedMessage, SignedMessage.class);
                body = new JSONObject(signedGson.toJson(signedMessage, SignedMessage.class));
            }
        } catch (JSONException e) {
            // A JSON failure is reported with code "5548" and nothing is sent.
            callback.onError(new ErrorResponse("5548", "MAPPING_ERROR"));
            return;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // A hashing or encoding failure uses the same code, with a different description, and
            // stops before sending.
            callback.onError(new ErrorResponse("5548", "ENCRYPTION_SIGNATURE_ERROR"));
            return;
        }
        // The handler is cast to JsonRequestSender when sending, so any other RequestHandler type
        // throws ClassCastException. The reply reaches the callback through a MappingHandler.
        RequestHandler requestHandler = paymentGateway.handler;
        String apiVersion = SdkState.getApiVersion();
        String url = "";
        // Versions "0" to "3" each pick one endpoint. Any other value, including null, matches
        // none of the checks, and url stays empty.
        if ("1".equals(apiVersion)) {
            url = "https://sis-i.lorlavan.es:25443/sis/virtualControllerV2/pagoVirtual";
        }
        if ("0".equals(apiVersion)) {
            url = "https://sis-d.lorlavan.es/sis/virtualControllerV2/pagoVirtual";
        }
        if ("3".equals(apiVersion)) {
            url = "https://sis-t.lorlavan.es:25443/sis/virtualControllerV2/pagoVirtual";
        }
        if ("2".equals(apiVersion)) {
            url = "https://sis.lorlavan.es/sis/virtualControllerV2/pagoVirtual";
        }
        ((JsonRequestSender) requestHandler).send(url, body, new MappingHandler(callback));
    }
}
