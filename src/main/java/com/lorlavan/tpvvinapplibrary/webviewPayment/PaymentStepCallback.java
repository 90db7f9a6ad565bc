/*
 * Receives the outcome of GetPaymentData started in WebViewPaymentActivity.onCreate, holding the
 * presenter and the payment endpoint URL chosen there. On success the returned post data is posted
 * to that URL in the WebView. On failure the error is reported to PaymentCallbacks.listener, the
 * progress bar is hidden and the screen is closed.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.view.View;

import app.res3.BasePresenter;
import app.res3.ErrorResponse;
import sdk.PaymentCallbacks;
import usecase.GetPaymentData;

public final class PaymentStepCallback
        implements
        BasePresenter.ResultListener {
    public final PaymentPresenter presenter;
    public final String url;

    public PaymentStepCallback(
            PaymentPresenter presenter,
            String url
    ) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final void onFailure(Object _response) {
        // A new ErrorResponse is built from the code and description instead of passing
        // response.error itself; exceptions from the listener are caught.
        GetPaymentData.ResponseValue response = (GetPaymentData.ResponseValue) _response;

        try {
            PaymentCallbacks.listener.onPaymentError(
                    new ErrorResponse(
                            response.error.getCode(),
                            response.error.getDescription()
                    )
            );
        } catch (Exception e) {
            e.getMessage();
        }

        ((WebViewPaymentActivity) presenter.activity).progressBar.setVisibility(View.INVISIBLE);
        ((WebViewPaymentActivity) presenter.activity).finish();
    }


    @Override
    public final void onSuccess(Object _response){
        GetPaymentData.ResponseValue response = (GetPaymentData.ResponseValue) _response;
        PaymentPresenter paymentPresenter = presenter;
        String paymentUrl = url;
        // Body bytes for the POST. loadPostedUrl is also what installs PaymentWebViewClient, so
        // the page flow starts only here.
        byte[] redirData = response.postData;

        ((WebViewPaymentActivity) paymentPresenter.activity)
                .loadPostedUrl(paymentPresenter, paymentUrl, redirData);
    }
}
