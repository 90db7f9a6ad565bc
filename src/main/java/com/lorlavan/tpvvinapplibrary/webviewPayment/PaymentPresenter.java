/*
 * Drives a WebView payment screen by watching navigations for the configured OK and KO redirect
 * URLs. On a match it checks the payment result through CheckPaymentResult, run on
 * ServiceProvider, and records either a PaymentResult or an ErrorResponse. Depending on SdkState,
 * it then either reloads the redirect URL so the result page appears with a snackbar, or finishes
 * the activity and reports to PaymentCallbacks.listener. It shares the static SdkConstants.ENABLED
 * flag with PaymentWebViewClient, which uses it to let one reload pass without running the check
 * again. The activity passed in is always cast to WebViewPaymentActivity, so it must be one.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import javascript.HtmlValueCallback;
import mapper.ParamsConverter;
import model.PaymentResponse;
import app.res3.BasePresenter;
import app.res3.ErrorResponse;
import sdk.PaymentCallbacks;
import sdk.PaymentResult;
import app.res3.SdkConstants;
import app.res3.SdkState;
import app.res3.ServiceProvider;
import usecase.CheckPaymentResult;
import usecase.GetPaymentData;

public final class PaymentPresenter
        implements
        PaymentWebViewClient.PaymentView {
    /**
     * Read once, when the presenter is built. If SdkState has no OK redirect at that moment, the
     * literal "REDIR_URL_OK" is matched instead, and later changes to SdkState are not seen.
     */
    public final String okUrlFragment =
            SdkState.getRedirectUrlOk() != null
                    ? SdkState.getRedirectUrlOk()
                    : "REDIR_URL_OK";

    /**
     * Same rule as okUrlFragment, applied to the KO redirect with the literal "REDIR_URL_KO".
     */
    public final String koUrlFragment =
            SdkState.getRedirectUrlKo() != null
                    ? SdkState.getRedirectUrlKo()
                    : "REDIR_URL_KO";

    /**
     * Checks the outcome behind a redirect URL inside onUrlNavigated.
     */
    public final CheckPaymentResult requestExecutor;
    /**
     * Fetches the initial post data; the activity's onCreate runs it, not this class.
     */
    public final GetPaymentData responseHandler;
    public final ServiceProvider sessionService;
    public final PaymentScreen activity;
    /**
     * Set when the result check fails. It is read by the snackbar logic and by the activity's back
     * handler, which reports it and finishes.
     */
    public ErrorResponse errorInfo = null;
    /**
     * Set when the result check succeeds. When both this and errorInfo are set, the snackbar uses
     * this one.
     */
    public PaymentResult paymentResult = null;
    /**
     * Read only by WebViewPaymentActivity.onBackPressed, which reports a fixed data error when
     * this is true.
     */
    public Boolean dataError = false;

    public PaymentPresenter(
            PaymentScreen activity,
            CheckPaymentResult requestExecutor,
            GetPaymentData responseHandler,
            ServiceProvider sessionService
    ) {
        this.activity = activity;
        this.requestExecutor = requestExecutor;
        this.responseHandler = responseHandler;
        this.sessionService = sessionService;
    }

    /**
     * Called once the reloaded result page has been let through. Success wins over error, and with
     * neither set nothing is shown. Color.parseColor throws IllegalArgumentException if the
     * configured text color is not a valid color string.
     */
    public final void showResultSnackbar() {
        if (SdkState.isSnackbarEnabled()) {
            if (this.paymentResult != null) {
                String actionText = SdkState.getOkActionText();
                String message = SdkState.getOkMessage();
                String hexColor = SdkState.getTextColor();
                int color = Color.parseColor(hexColor);
                ((WebViewPaymentActivity) this.activity).showSnackbar(actionText, message, color);
            } else if (this.errorInfo != null) {
                String actionText = SdkState.getKoActionText();
                String message = SdkState.getKoMessage();
                String hexColor = SdkState.getTextColor();
                int color = Color.parseColor(hexColor);
                ((WebViewPaymentActivity) this.activity).showSnackbar(actionText, message, color);
            }
        }
    }

    /**
     * PaymentWebViewClient.onPageFinished calls this for every page. The first load hides the
     * progress bar and reveals the WebView, and once a result is known every later page shows the
     * snackbar again.
     */
    public final void onPageLoaded(WebView view) {
        ((WebViewPaymentActivity) this.activity).progressBar.setVisibility(android.view.View.INVISIBLE);
        ((WebViewPaymentActivity) this.activity).webView.setVisibility(View.VISIBLE);
        if (SdkState.isSnackbarEnabled()) {
            if (this.paymentResult != null) {
                String actionText = SdkState.getOkActionText();
                String message = SdkState.getOkMessage();
                String hexColor = SdkState.getTextColor();
                int color = Color.parseColor(hexColor);
                ((WebViewPaymentActivity) this.activity).showSnackbar(actionText, message, color);
            } else if (this.errorInfo != null) {
                String actionText = SdkState.getKoActionText();
                String message = SdkState.getKoMessage();
                String hexColor = SdkState.getTextColor();
                int color = Color.parseColor(hexColor);
                ((WebViewPaymentActivity) this.activity).showSnackbar(actionText, message, color);
            }
        }

        // Reads the whole rendered page back as an HTML string
        String jsSnippet =
                "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();";

        // The page HTML arrives asynchronously through HtmlValueCallback, which receives this
        // presenter.
        HtmlValueCallback jsCallback = new HtmlValueCallback(this);
        view.evaluateJavascript(jsSnippet, jsCallback);


    }

    public final void onUrlNavigated(String url) {
        CheckPaymentResult.RequestValues endpoint = new CheckPaymentResult.RequestValues(url);

        if (url.contains(this.okUrlFragment) || url.contains(this.koUrlFragment)) {
            this.sessionService.execute(
                    this.requestExecutor,
                    endpoint,
                    new BasePresenter.ResultListener() {
                        @Override
                        public final void onFailure(Object _responseObj) {
                            CheckPaymentResult.ResponseValue response = (CheckPaymentResult.ResponseValue) _responseObj;
                            PaymentPresenter.this.errorInfo = response.error;
                            SdkConstants.ENABLED = true;

                            // The reload path needs an error, a configured KO redirect and an
                            // enabled result page. If any of these is missing, the activity closes
                            // and the error goes straight to the listener.
                            boolean shouldReload =
                                    (PaymentPresenter.this.errorInfo != null)
                                            && (SdkState.getRedirectUrlKo() != null)
                                            && SdkState.isResultPageEnabled();

                            if (shouldReload) {
                                // Cleared so that PaymentWebViewClient lets this reload of the
                                // same URL load without running the check again; the client sets
                                // the flag back to true at that point.
                                SdkConstants.ENABLED = false;
                                ((WebViewPaymentActivity) PaymentPresenter.this.activity)
                                        .webView
                                        .loadUrl(url);
                            } else {
                                SdkConstants.ENABLED = true;
                                ((WebViewPaymentActivity) PaymentPresenter.this.activity)
                                        .finish();
                                // Exceptions thrown while calling the listener are caught and not
                                // rethrown.
                                try {
                                    PaymentCallbacks.listener.onPaymentError(response.error);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }

                        @Override
                        public final void onSuccess(Object _responseObj) {
                            CheckPaymentResult.ResponseValue response = (CheckPaymentResult.ResponseValue) _responseObj;
                            PaymentPresenter paymentPresenter = PaymentPresenter.this;
                            PaymentResponse payResponseCls = response.response;

                            // Copies each field of the server response into the public
                            // PaymentResult; extra params are converted by ParamsConverter.
                            PaymentResult result = new PaymentResult();
                            result.setAmount(payResponseCls.getAmount());
                            result.setCurrency(payResponseCls.getCurrency());
                            result.setOrder(payResponseCls.getOrder());
                            result.setMerchantCode(payResponseCls.getMerchantCode());
                            result.setTerminal(payResponseCls.getTerminal());
                            result.setResponseCode(payResponseCls.getResponseCode());
                            result.setAuthorisationCode(payResponseCls.getAuthorisationCode());
                            result.setTransactionType(payResponseCls.getTransactionType());
                            result.setSecurePayment(payResponseCls.getSecurePayment());
                            result.setLanguage(payResponseCls.getLanguage());
                            result.setCardNumber(payResponseCls.getCardNumber());
                            result.setMerchantData(payResponseCls.getMerchantData());
                            result.setCardCountry(payResponseCls.getCardCountry());
                            result.setCardBrand(payResponseCls.getCardBrand());
                            result.setExpiryDate(payResponseCls.getExpiryDate());
                            result.setIdentifier(payResponseCls.getIdentifier());
                            result.setSignature(payResponseCls.getSignature());
                            result.setDate(payResponseCls.getDate());
                            result.setHour(payResponseCls.getHour());
                            result.setExtraParams(ParamsConverter.convert(payResponseCls.extraParams));

                            paymentPresenter.paymentResult = result;

                            SdkConstants.ENABLED = true;

                            // Mirrors the failure path but uses the OK redirect. paymentResult was
                            // just assigned, so the outcome depends only on an OK redirect being
                            // configured and the result page being enabled.
                            boolean shouldReload =
                                    (PaymentPresenter.this.paymentResult != null)
                                            && (SdkState.getRedirectUrlOk() != null)
                                            && SdkState.isResultPageEnabled();


                            if (shouldReload) {
                                // Same one-shot flag as in the failure path, so the reload is not
                                // checked twice.
                                SdkConstants.ENABLED = false;
                                ((WebViewPaymentActivity) PaymentPresenter.this.activity)
                                        .webView
                                        .loadUrl(url);
                            } else {
                                // Re-armed for the next screen, then the activity is told to
                                // finish and the listener receives the stored result.
                                SdkConstants.ENABLED = true;
                                ((WebViewPaymentActivity) PaymentPresenter.this.activity)
                                        .finish();
                                try {
                                    PaymentCallbacks.listener.onPaymentSuccess(PaymentPresenter.this.paymentResult);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                    }
            );
        }
    }
}
