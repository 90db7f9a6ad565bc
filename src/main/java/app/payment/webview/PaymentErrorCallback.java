package app.payment.webview;

import android.webkit.ValueCallback;

import com.lorlavan.tpvvinapplibrary.webviewPayment.d_2;

/**
 * Flags a data error on the payment view when the received value contains the data error message.
 */
public final class PaymentErrorCallback implements ValueCallback {

    public final d_2 paymentWebView;

    public PaymentErrorCallback(d_2 paymentWebView) {
        this.paymentWebView = paymentWebView;
    }

    @Override
    public final void onReceiveValue(Object value) {

        // A non-String value throws ClassCastException and null throws NullPointerException. The
        // flag is only set to true, never reset.
        String response = (String)value;
        if(response.contains("Error en datos enviados. Contacte con su comercio.")){
            this.paymentWebView.i = true;
        }
    }
}
