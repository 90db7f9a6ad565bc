/*
 * Passes each ErrorResponse to the processor's listener, wrapped as a PaymentResponse so the
 * listener receives the same response model type that the processor defines for results.
 */
package lorlavan.payment;

import app.res3.BasePresenter;
import app.res3.ErrorResponse;
import response.mapping.RepositoryFactory;
import result.Payload;

public final class PaymentResultCallback implements RepositoryFactory.SuccessCallback<Payload, ErrorResponse> {
    public final PaymentProcessor processor;

    public PaymentResultCallback(final PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onResult(final ErrorResponse response) {
        final BasePresenter.ResponseModel model = new PaymentProcessor.PaymentResponse(response);
        processor.listener.onResponse(model);
    }
}
