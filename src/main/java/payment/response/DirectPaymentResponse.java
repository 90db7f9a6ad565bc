/*
 * Read-only holder for a direct payment response whose string fields are each tagged with a
 * SerializedName key such as Ds_Amount. The class has no constructor body, setters or other
 * writers, so the fields stay null unless they are set from outside by reflection. The getters
 * return the raw strings unchanged, and toString builds a labelled text of most of the fields.
 */
package payment.response;

import app.serialization.SerializedName;
import app.text5.StringBuilderUtil;

public final class DirectPaymentResponse {
    /**
     * Values are kept as raw strings, including the amount, date and hour; this class does no
     * parsing or validation.
     */
    @SerializedName("Ds_Amount")
    private String responseAmount;

    @SerializedName("Ds_Currency")
    private String responseCurrency;

    @SerializedName("Ds_Order")
    private String responseOrder;

    @SerializedName("Ds_MerchantCode")
    private String responseMerchantCode;

    @SerializedName("Ds_Terminal")
    private String responseTerminal;

    /**
     * Holds the Ds_Response value, not the whole response object; it is read back through
     * getResponse.
     */
    @SerializedName("Ds_Response")
    private String responseResponse;

    @SerializedName("Ds_AuthorisationCode")
    private String responseAuthorisationCode;

    @SerializedName("Ds_TransactionType")
    private String responseTransactionType;

    @SerializedName("Ds_SecurePayment")
    private String responseSecurePayment;

    @SerializedName("Ds_Language")
    private String responseLanguage;

    @SerializedName("Ds_Card_Brand")
    private String responseCardBrand;

    @SerializedName("Ds_Card_Type")
    private String responseCardType;

    @SerializedName("Ds_MerchantData")
    private String responseMerchantData;

    @SerializedName("Ds_Card_Country")
    private String responseCardCountry;

    @SerializedName("Ds_Date")
    private String responseDate;

    @SerializedName("Ds_Hour")
    private String responseHour;

    /**
     * Bound to Ds_Merchant_Identifier but read back through getMerchantIdentifier.
     */
    @SerializedName("Ds_Merchant_Identifier")
    private String responseIdentifier;

    /**
     * No getter exposes this field; toString is the only code here that reads it.
     */
    @SerializedName("Ds_Nsu")
    private String responseNSU;

    @SerializedName("Ds_Signature")
    private String responseSignature;

    /**
     * The card number and expiry date have getters but are never written into the text that
     * toString builds.
     */
    @SerializedName("Ds_CardNumber")
    private String responseCardNumber;

    @SerializedName("Ds_ExpiryDate")
    private String responseExpiryDate;

    /**
     * The class is final, so none of these getters can be overridden.
     */
    public final String getHour() {
        return responseHour;
    }

    public final String getCardType() {
        return responseCardType;
    }

    public final String getMerchantIdentifier() {
        return responseIdentifier;
    }

    public final String getLanguage() {
        return responseLanguage;
    }

    public final String getMerchantCode() {
        return responseMerchantCode;
    }

    public final String getAmount() {
        return responseAmount;
    }

    public final String getCurrency() {
        return responseCurrency;
    }

    public final String getMerchantData() {
        return responseMerchantData;
    }

    public final String getCardBrand() {
        return responseCardBrand;
    }

    public final String getDate() {
        return responseDate;
    }

    public final String getAuthorisationCode() {
        return responseAuthorisationCode;
    }

    public final String getSignature() {
        return responseSignature;
    }

    public final String getTerminal() {
        return responseTerminal;
    }

    public final String getCardCountry() {
        return responseCardCountry;
    }

    public final String getTransactionType() {
        return responseTransactionType;
    }

    public final String getOrder() {
        return responseOrder;
    }

    public final String getExpiryDate() {
        return responseExpiryDate;
    }

    public final String getResponse() {
        return responseResponse;
    }

    public final String getCardNumber() {
        return responseCardNumber;
    }

    public final String getSecurePayment() {
        return responseSecurePayment;
    }

    @Override
    public final String toString() {
        // Starts with the label DatosRespuestaDirectPayment and the opening of the first field,
        // responseAmount='.
        StringBuilder dataResponseBuilder = new StringBuilder()
                .append("DatosRespuestaDirectPayment{responseAmount='");
        // Each helper call takes the builder so far, the current field, a closing quote and the
        // label of the next field, and its returned builder replaces the local one. The chain must
        // keep this field order, because each call supplies the label for the field that follows.
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseAmount, '\'', ", responseCurrency='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseCurrency, '\'', ", responseOrder='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseOrder, '\'', ", responseMerchantCode='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseMerchantCode, '\'', ", responseTerminal='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseTerminal, '\'', ", responseResponse='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseResponse, '\'', ", responseAuthorisationCode='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseAuthorisationCode, '\'', ", responseTransactionType='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseTransactionType, '\'', ", responseSecurePayment='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseSecurePayment, '\'', ", responseLanguage='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseLanguage, '\'', ", responseCardBrand='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseCardBrand, '\'', ", responseCardType='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseCardType, '\'', ", responseMerchantData='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseMerchantData, '\'', ", responseCardCountry='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseCardCountry, '\'', ", responseDate='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseDate, '\'', ", responseHour='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseHour, '\'', ", responseIdentifier='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseIdentifier, '\'', ", responseNSU='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, responseNSU, '\'', ", responseSignature='");
        // The last field is appended directly. StringBuilder.append of a null Object or String
        // writes the text null, so the output always ends with mapResponse=null, response='null'
        // and a closing brace; a null responseSignature likewise shows as null between its quotes.
        return dataResponseBuilder.append(responseSignature).append('\'')
                .append(", mapResponse=").append((Object) null)
                .append(", response='").append((String) null).append('\'')
                .append('}').toString();
    }
}
