/*
 * Routes WebView events to PaymentPresenter: finished pages go to onPageLoaded, and link
 * navigations go to onUrlNavigated while SdkConstants.ENABLED is true. Redirects to the OK or KO
 * URL are blocked from loading so the presenter can check the result first. When the presenter
 * reloads such a URL it clears ENABLED; the next navigation then loads, the flag is restored and
 * the result snackbar is shown. Certificate errors end the payment through a dialog.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import app.res3.ErrorResponse;
import sdk.PaymentCallbacks;
import app.res3.SdkConstants;
import app.res3.SdkState;

public class PaymentWebViewClient extends WebViewClient {

    /**
     * Must be a PaymentPresenter, since every method casts it to one.
     */
    public PaymentView callback;
    /**
     * Context for the certificate error dialog; the activity passes itself.
     */
    public Context context;

    public PaymentWebViewClient(PaymentView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        PaymentPresenter callback = (PaymentPresenter) this.callback;
        callback.onPageLoaded(view);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.K("SSL Certificate Error");

        final String errorMessage;
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                errorMessage = "The certificate is not yet valid.";
                break;
            case SslError.SSL_EXPIRED:
                errorMessage = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                errorMessage = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_UNTRUSTED:
                errorMessage = "The certificate authority is not trusted.";
                break;
            default:
                errorMessage = "Certificate error.";
        }

        builder.n(errorMessage);

        // Pressing OK finishes the activity and reports the chosen message with code "5548" to the
        // listener; listener exceptions are caught.
        builder.C("OK", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface _dialog, int _flags) {
                PaymentPresenter callback = (PaymentPresenter) PaymentWebViewClient.this.callback;
                String errorMsg = errorMessage;

                ((WebViewPaymentActivity) callback.activity).finish();
                try {
                    PaymentCallbacks.listener.onPaymentError(
                            new ErrorResponse("5548", errorMsg)
                    );
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        AlertDialog alert11 = builder.a();
        alert11.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Normal mode: the presenter checks the URL. Returning true for OK and KO redirects stops
        // the WebView from loading them, and false lets every other URL load.
        if (SdkConstants.ENABLED) {
            PaymentPresenter callback = (PaymentPresenter) this.callback;
            callback.onUrlNavigated(url);
            String navigated = url;
            if (!navigated.contains(okRedirectUrl) && !navigated.contains(koRedirectUrl)) {
                return false;
            } else {
                return true;
            }
        } else {
            // One-shot mode: the presenter cleared ENABLED before reloading a result URL. This
            // navigation loads without a second check, re-arms the flag and shows the result
            // snackbar.
            SdkConstants.ENABLED = true;
            PaymentPresenter callback = (PaymentPresenter) this.callback;
            callback.showResultSnackbar();
            return false;
        }
    }

    /**
     * Same logic as the String overload, for API 21 and above, with the URL taken from the
     * request.
     */
    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString();
        if (SdkConstants.ENABLED) {
            PaymentPresenter callback = (PaymentPresenter) this.callback;
            callback.onUrlNavigated(url);
            String navigated = url;
            if (!navigated.contains(okRedirectUrl) && !navigated.contains(koRedirectUrl)) {
                return false;
            } else {
                return true;
            }
        } else {
            SdkConstants.ENABLED = true;
            PaymentPresenter callback = (PaymentPresenter) this.callback;
            callback.showResultSnackbar();
            return false;
        }
    }


    /**
     * Empty type accepted by the constructor. Every use casts it to PaymentPresenter, so any other
     * implementation would fail with ClassCastException.
     */
    public interface PaymentView {
    }

    /**
     * Field initializers run before the constructor body whatever their position, so these are
     * read from SdkState when the client is created. They use the same literal fallbacks as the
     * presenter.
     */
    private String okRedirectUrl =
            SdkState.getRedirectUrlOk() != null
                    ? SdkState.getRedirectUrlOk()
                    : "REDIR_URL_OK";

    private String koRedirectUrl =
            SdkState.getRedirectUrlKo() != null
                    ? SdkState.getRedirectUrlKo()
                    : "REDIR_URL_KO";
}
