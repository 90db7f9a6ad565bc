/*
 * Obtains a Firebase Cloud Messaging token on a WorkManager thread, stores it together with the
 * app version code in PushDeviceState, then starts PushRegistrar registration. doWork initializes
 * PushDeviceState first, then checks the input data and resolves a sender id from the input or
 * from PushConfig before blocking on the token task. A missing input or sender id ends in failure,
 * an empty token ends in retry, and a started registration ends in success.
 */
package com.evdenor.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * OCXFCMRegistrationWorker used for processing the OCX FCM Registration using the work-manager
 * functionality
 *
 */
public class OCXFCMRegistrationWorker extends Worker {

    private final Context context;
    private final Data inputData;

    /**
     * Constructor
     */

    public OCXFCMRegistrationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        inputData = workerParams.getInputData();
    }

    /*
     * Implementation of the abstract Worker method
     */
    @Override
    public ListenableWorker.Result doWork() {
        // Runs ahead of every early return, so the shared device state is initialized even when no
        // token is requested.
        PushDeviceState.INSTANCE.init(getApplicationContext());
        PushLogger.info("PIOFCMRW dW FCM registration");
        if (inputData == null) {
            PushLogger.warn("PIOFCMRW dW Null Intent found. Skipping FCM Registration.");
            return ListenableWorker.Result.failure();
        }
        PushLogger.debug("PIOFCMRW dW dumping work...");
        PushUtils.logData(inputData);

        // The sender id is read from the "sender" input key; a missing or empty value falls back
        // to the configured one below.
        String senderID = inputData.getString("sender");

        // Registering for FCM
        if (TextUtils.isEmpty(senderID)) {
            senderID = PushConfig.INSTANCE.getSenderId();
        }

        // The sender id only decides whether a token is requested at all; it is not passed to
        // getToken.
        if (!TextUtils.isEmpty(senderID)) {

            String token = null;
            try {
                // Blocks this worker thread until FCM returns a token; on error the work is
                // retried later.
                token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            } catch (Throwable t) {
                PushLogger.debug("PIOFCMRW dW Error initializing FCM: " + t.getMessage());
            }
            // A failed await leaves token null, and null is treated like an empty token: both are
            // seen as transient, so WorkManager runs the job again later.
            if (TextUtils.isEmpty(token)) {
                return ListenableWorker.Result.retry();
            }

            PushLogger.debug("PIOFCMRW dW Device Token: " + token);
            PushDeviceState deviceState = PushDeviceState.INSTANCE;
            deviceState.setDeviceToken(token);
            // The token timestamp is reset to 0 each time a new token is stored.
            deviceState.setTokenTimestamp(0L);

            try {
                // If the package lookup fails, only a debug line is logged, the stored app version
                // stays as it was, and registration still goes ahead.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int version = pInfo.versionCode;
                deviceState.setAppVersion(version);
            } catch (PackageManager.NameNotFoundException e) {
                PushLogger.debug("PIOFCMRW dW Exception: " + e.getMessage());
            }

            PushRegistrar registrar = PushRegistrar.INSTANCE;
            // The registrar is initialized with the application context before register is called
            // on it.
            registrar.init(getApplicationContext());
            registrar.register();
            // Reports success once registration is started with an obtained token.
            return ListenableWorker.Result.success();
        } else {
            // A missing sender id is treated as permanent and reported as failure rather than
            // retry.
            PushLogger.debug("PIOFCMRW dW FCM Error: Sender ID not set");
            PushLogger.debug("PIOFCMRW dW Unable to get device token");
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        return super.getForegroundInfo();
    }

}
