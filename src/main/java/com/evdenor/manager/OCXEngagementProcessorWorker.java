/*
 * Runs as a WorkManager job that reads an engagement type and id from its input data and hands
 * them to PushManager.trackEngagement, with null as the third argument. The constructor captures
 * the context and input data. doWork reports failure when the input data is null or tracking
 * throws, and success otherwise.
 */
package com.evdenor.manager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * OCXEngagementProcessorWorker is used for processing the OCX engagements using the work-manager functionality
 *
 */
public class OCXEngagementProcessorWorker extends Worker {
    /**
     * Input-data key for the engagement type; when the key is absent, doWork uses 1.
     */
    public static String ENGAGEMENT_TYPE_KEY = "evdenor_engagement_type";
    /**
     * Input-data key for the engagement id; a missing key gives null, and that null is passed on
     * to trackEngagement.
     */
    public static String ENGAGEMENT_ID_KEY = "engagement_id";

    private final Data inputData;
    private final Context context;

    /**
     * Constructor
     */
    public OCXEngagementProcessorWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        inputData = workerParams.getInputData();
    }

    /*
     * Implementation of the abstract Worker method
     */
    @Override
    public ListenableWorker.Result doWork() {
        try {
            if (inputData == null) {
                PushLogger.debug("OCXEPW dW Null input-data. Skipped handling engagement.");
                return ListenableWorker.Result.failure();
            }
            int engagementType = inputData.getInt(ENGAGEMENT_TYPE_KEY, 1);
            String engagementId = inputData.getString(ENGAGEMENT_ID_KEY);
            PushManager.getInstance(context).trackEngagement(engagementType, engagementId, null);
            return ListenableWorker.Result.success();

        } catch (Exception e) {
            // Any exception is only logged, and WorkManager is told the job failed, so it is not
            // retried.
            PushLogger.debug("OCXEPW dW " + e);
            return ListenableWorker.Result.failure();

        }
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        return super.getForegroundInfo();
    }
}
