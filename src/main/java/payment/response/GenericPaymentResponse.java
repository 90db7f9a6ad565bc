/*
 * Outer payment response wrapper holding a status code, a description and a nested
 * DirectPaymentResponse, each tagged with its SerializedName key and only read through getters.
 */
package payment.response;

import app.serialization.SerializedName;
import app.text5.StringBuilderUtil;

public final class GenericPaymentResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("desc")
    private String desc;

    @SerializedName("datosRespuesta")
    private DirectPaymentResponse datosRespuesta;

    public final String getStatusCode() {
        return code;
    }

    public final String getDescription() {
        return desc;
    }

    public final DirectPaymentResponse getResponseData() {
        return datosRespuesta;
    }

    @Override
    public final String toString() {
        StringBuilder dataResponseBuilder = new StringBuilder().append("GenericResponseDP{code='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, code, '\'', ", desc='");
        dataResponseBuilder = StringBuilderUtil.appendWithSeparator(dataResponseBuilder, desc, '\'', ", datosRespuesta=");
        // append(Object) writes null when the nested response is missing and otherwise the nested
        // object's own toString text, which is then closed with a brace.
        return dataResponseBuilder.append(datosRespuesta).append('}').toString();
    }
}
