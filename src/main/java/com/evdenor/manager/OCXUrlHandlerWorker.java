/*
 * Turns a URI from WorkManager input data into an InAppMessageAction and passes it to
 * PushMessageActionHandler. doWork takes the URI from the "uri" key, tracking a String
 * notification id when one is present. Otherwise it takes the URI from "evdenor_uri" together with
 * an event type. The URI is checked with PushUtils.isValidUri, and parseUrl then reads the style,
 * html and url query parameters into the action. Success is reported only when a valid URI yields
 * a non-null action that has been handed to the handler; every other path reports failure.
 */
package com.evdenor.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evdenor.manager.iam.InAppMessageAction;
import com.evdenor.manager.iam.InAppViewType;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * OCXUrlHandlerWorker is used for processing the OCX url using the work-manager functionality
 *
 */
public class OCXUrlHandlerWorker extends Worker {
    private final Data inputData;

    /**
     * Constructor
     */
    public OCXUrlHandlerWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        inputData = workerParams.getInputData();
    }

    /*
     * Implementation of the abstract Worker method
     */
    @Override
    public ListenableWorker.Result doWork() {
        PushLogger.debug("OCXUHW dW");
        if (inputData == null) {
            PushLogger.debug("OCXUHW dW Null input data. Skipping URL Handling.");
            return ListenableWorker.Result.failure();
        }

        Uri dataUri = null;

        String intentUri = inputData.getString("uri");
        if (!TextUtils.isEmpty(intentUri)) {
            dataUri = Uri.parse(intentUri);
        }

        PushLogger.debug("PIOUHS dataUri: " + dataUri);

        String eventType = null;
        // A plain "uri" wins over "evdenor_uri"; the event type is only read on the evdenor_uri
        // path.
        if (dataUri != null) {
            // Only on the "uri" path, and only when the notification id is stored as a String, is
            // it given to PushUrlTracker.
            if (inputData.hasKeyWithValueOfType(PushManager.NOTIFICATION_ID_KEY, String.class)) {
                String dismissedNotificationId = inputData.getString(PushManager.NOTIFICATION_ID_KEY);
                PushUrlTracker.getInstance(getApplicationContext()).track(dismissedNotificationId);
            }
        } else {
            String evdeNorUrl = inputData.getString("evdenor_uri");

            eventType = inputData.getString("evdenor_event_type");
            if (!TextUtils.isEmpty(evdeNorUrl)) {
                dataUri = Uri.parse(evdeNorUrl);
            }
        }

        if (dataUri == null) {
            PushLogger.debug("OCXUHW dW Uri null. Skipping URL Handling.");
            return ListenableWorker.Result.failure();
        }

        // Validation is done on a fresh Uri parsed from the string form of dataUri.
        if (PushUtils.isValidUri(getApplicationContext(), Uri.parse(dataUri.toString()))) {

            InAppMessageAction messageAction = parseUrl(dataUri);
            // A null action, caused by an unknown style or a parse error, falls through to failure
            // below.
            if (messageAction != null) {
                PushLogger.debug("PIOUHS messageAction: " + messageAction);
                if (!TextUtils.isEmpty(eventType)) {
                    // Add event_type to use at message action handler
                    messageAction.setEventType(eventType);
                }

                // Pass Message action to handler
                PushMessageActionHandler actionHandler = new PushMessageActionHandler(getApplicationContext());
                actionHandler.handle(messageAction);
                return ListenableWorker.Result.success();
            }
        } else {
            PushLogger.debug("OCXUHW dW Uri invalid. Skipping URL Handling.");
        }
        // Reached when the URI is invalid or parseUrl returned null.
        return ListenableWorker.Result.failure();
    }

    @Override
    public ForegroundInfo getForegroundInfo() {
        return super.getForegroundInfo();
    }

    /**
     * Splits the raw encoded query on "&" and each pair at its first "=". Only the value is
     * URL-decoded, as UTF-8, and keys are matched case-insensitively. Unknown keys are skipped,
     * and a repeated key calls its setter again.
     */
    private InAppMessageAction parseUrl(Uri uri) {

        PushLogger.debug("PIOUHS parseUrl: " + uri);
        String[] uriParts = uri.getEncodedQuery().split("&");

        try {
            InAppMessageAction messageAction = new InAppMessageAction();

            for (String queryParts : uriParts) {
                // Because indexOf finds the first "=", the pair "a=b=c" gives the key "a" and the
                // value "b=c".
                int split = queryParts.indexOf("=");
                String key = queryParts.substring(0, split);
                // Decoding turns "+" into a space and "%XX" sequences into characters; a malformed
                // escape throws IllegalArgumentException, which is caught below.
                String value = URLDecoder.decode(queryParts.substring(split + 1), "UTF-8");
                PushLogger.debug("PIOUHS queryParts: " + key + "," + value);
                if (!TextUtils.isEmpty(key)) {
                    if ("style".equalsIgnoreCase(key)) {
                        InAppViewType type = PushUtils.parseViewType(value);
                        PushLogger.debug("PIOUHS viewType: " + type);
                        if (type != null) {
                            messageAction.setViewType(type);
                        } else {
                            // An unrecognized style aborts the whole parse, so doWork reports
                            // failure.
                            return null;
                        }
                    } else if ("html".equalsIgnoreCase(key)) {
                        messageAction.setHtml(value);
                    } else if ("url".equalsIgnoreCase(key)) {
                        URL url = new URL(value);
                        messageAction.setUrl(url);
                    }
                }
            }

            return messageAction;
        } catch (MalformedURLException | IllegalArgumentException | UnsupportedEncodingException e) {
            // Each caught parse error is logged and leads to the null return below.
            PushLogger.debug("PIOUHS pU Error parsing " + uri + " - " + e);
        }

        return null;
    }
}
