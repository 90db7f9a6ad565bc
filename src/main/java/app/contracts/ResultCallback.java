/*
 * Three outcome callbacks: success and failure both carry a non-null AnalyticModel, while
 * cancellation carries nothing.
 */
package app.contracts;

import app.analytics.model.AnalyticModel;

import org.jetbrains.annotations.NotNull;

/**
 * Contract interface for receiving result callbacks.
 */
public interface ResultCallback {
    void onSuccess(@NotNull AnalyticModel analyticsData);
    void onFailure(@NotNull AnalyticModel analyticsData);
    void onCancel();
}
