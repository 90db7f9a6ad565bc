/*
 * Hosts the payment WebView. onCreate wires the presenter to its use cases, picks the payment
 * endpoint from SdkState's environment and starts GetPaymentData. PaymentStepCallback then calls
 * loadPostedUrl, which posts the returned data into the WebView under PaymentWebViewClient. The
 * presenter fills paymentResult or errorInfo, and the back button, also reached from the snackbar
 * action, reports whichever outcome is stored to PaymentCallbacks.listener and finishes.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import app.network2.JsonRequestSender;
import repository.RepositoryFactory;
import app.res3.ErrorResponse;
import sdk.PaymentCallbacks;
import sdk.PaymentResult;
import sdk.R;
import app.res3.SdkConstants;
import app.res3.SdkState;
import app.res3.ServiceProvider;
import usecase.CheckPaymentResult;
import usecase.GetPaymentData;

public class WebViewPaymentActivity
        extends
        AppCompatActivity
        implements
        PaymentScreen {
    public WebView webView;
    public PaymentPresenter presenter;
    public ProgressBar progressBar;

    /**
     * super.onBackPressed is never called, so with no result, error or data error recorded the
     * press does nothing. The three checks are independent, and each state that is set gets
     * reported.
     */
    @Override
    public final void onBackPressed() {
        PaymentPresenter presenter = this.presenter;
        PaymentResult result = presenter.paymentResult;
        if (result != null) {
            try {
                PaymentCallbacks.listener.onPaymentSuccess(result);
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebViewPaymentActivity) presenter.activity).finish();
        }

        ErrorResponse info = presenter.errorInfo;
        if (info != null) {
            try {
                PaymentCallbacks.listener.onPaymentError(info);
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebViewPaymentActivity) presenter.activity).finish();
        }

        // Reports a fixed code "5548" with a fixed message, not anything returned by the server.
        if (presenter.dataError) {
            try {
                ErrorResponse dataErrInfo = new ErrorResponse(
                        "5548",
                        "No se pudo realizar la operación: Error en datos enviados."
                );
                PaymentCallbacks.listener.onPaymentError(dataErrInfo);

            } catch (Exception e) {
                e.getMessage();
            }
            ((WebViewPaymentActivity) presenter.activity).finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_payment);
        this.webView = (WebView) findViewById(R.id.webview);
        this.progressBar = findViewById(R.id.progress_bar);

        JsonRequestSender requestSender = JsonRequestSender.getInstance(this);
        RepositoryFactory factory = RepositoryFactory.getInstance(requestSender);

        CheckPaymentResult requestExecutor = new CheckPaymentResult();
        GetPaymentData responseHandler = new GetPaymentData(factory);
        ServiceProvider sessionService = ServiceProvider.getInstance();

        PaymentPresenter presenter = new PaymentPresenter(
                this,
                requestExecutor,
                responseHandler,
                sessionService
        );
        this.presenter = presenter;

        // The environment code selects the endpoint: "3", "2", "1" and "0" each map to one of the
        // URLs below. Any other value matches no branch and the initial value is kept.
        String urlPago = "";
        final String v = SdkState.getEnvironment();

        if ("3".equals(v)) {
            urlPago = "https://sis-t.lorlavan.es:25443/sis/realizarPago";
        } else if ("2".equals(v)) {
            urlPago = "https://sis.lorlavan.es/sis/realizarPago";
        } else if ("1".equals(v)) {
            urlPago = "https://sis-i.lorlavan.es:25443/sis/realizarPago";
        } else if ("0".equals(v)) {
            urlPago = "https://sis-d.lorlavan.es/sis/realizarPago";
        }

        String mdRequest = urlPago;
        // Resets the shared flag so that a previous screen which left it false cannot make the
        // first redirect skip the result check.
        SdkConstants.ENABLED = true;

        ((WebViewPaymentActivity) presenter.activity).progressBar.setVisibility(View.VISIBLE);
        // The payment data is fetched before the WebView is configured; PaymentStepCallback
        // receives the endpoint and posts the returned bytes to it.
        GetPaymentData.RequestValues sessionData = new GetPaymentData.RequestValues();
        PaymentStepCallback callback = new PaymentStepCallback(presenter, mdRequest);
        presenter.sessionService.execute(presenter.responseHandler, sessionData, callback);

        // Tints the spinner only when a progress color is configured; the string must be parseable
        // by Color.parseColor.
        if (SdkState.getProgressColor() != null) {
            int color = Color.parseColor(SdkState.getProgressColor());
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }


    /**
     * The callback must be the presenter because PaymentWebViewClient casts it. JavaScript is
     * enabled for the HTML read in onPageLoaded, and the data is sent as a POST body.
     */
    public final void loadPostedUrl(
            PaymentWebViewClient.PaymentView callback,
            String url,
            byte[] postData
    ) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new PaymentWebViewClient(callback, this));
        webView.postUrl(url, postData);
    }

    /**
     * The snackbar stays until its action is pressed. The action runs onBackPressed, so pressing
     * it reports the stored outcome and closes the screen.
     */
    public final void showSnackbar(
            String actionText,
            String message,
            int actionTextColor
    ) {
        Snackbar.make(
                findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE
        ).J0(actionTextColor
        ).setAction(actionText, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewPaymentActivity.this.onBackPressed();
            }
        }).m0();
    }
}
