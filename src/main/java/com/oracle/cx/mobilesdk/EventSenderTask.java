/*
 * Sends stored analytics events, or one session-data event, to every configured collection
 * endpoint. doWork starts a send window when the task is not paused; the window loads a batch,
 * takes an endpoint off the pending stack and posts the batch through retransmit. The
 * SendCompletionCallback then sends the same batch to the next endpoint after each success or data
 * error, and once no endpoint is left it drops the batch from the store and, with adaptive
 * batching, starts the next window. The eventBatch and pendingBatches fields are shared by the
 * window, the callback and the retry path, and the calls all run on the calling thread.
 */
package com.oracle.cx.mobilesdk;

import app.bridge.ResultCallback;
import collection.CollectionEndpoint;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;
import com.oracle.cx.mobilesdk.http.ResponseCallback;
import com.oracle.cx.mobilesdk.utils.Logger;
import com.oracle.cx.mobilesdk.utils.ObjectStack;

import java.io.IOException;
import java.util.Date;

final class EventSenderTask extends DebuggableTask<Void> {

    private static final String LOG_TAG = "ORATaskEventSender";

    private static final String ACCEPT_HEADER = "Accept";
    private static final String CLIENT_TIME_HEADER = "ORA-Client-Time";
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private static final String CONNECTION_HEADER = "Connection";

    private final BaseConfig config;
    /**
     * Read only by doWork; a send already running is not stopped by pause.
     */
    private boolean paused;
    private HealthStatus network;
    /**
     * Non-null selects session-data mode, in which the single event is sent and no stored events
     * are read or removed.
     */
    private Event sessionData = null;

    private boolean adaptiveBatching;
    private int batchSize;
    private PreferenceStore2 eventStore;
    private EventBatch eventBatch;
    /**
     * Endpoints still to receive the current batch; a null pop means none is left.
     */
    private ObjectStack<CollectionEndpoint> pendingBatches;

    public EventSenderTask(boolean adaptiveBatching,
                           BaseConfig config,
                           HealthStatus network,
                           PreferenceStore2 eventStore,
                           boolean paused) {
        // A batchSize of -1 is below any configured count, so EVENTS_PER_SEND decides the batch
        // size.
        this(adaptiveBatching, config, network, eventStore, paused, -1);
    }

    public EventSenderTask(boolean adaptiveBatching,
                           BaseConfig config,
                           HealthStatus network,
                           PreferenceStore2 eventStore,
                           boolean paused,
                           int batchSize) {
        this.adaptiveBatching = adaptiveBatching;
        this.eventStore = eventStore;
        this.network = network;
        this.config = config;
        this.paused = paused;
        this.batchSize = batchSize;
        loadPendingBatches();
        eventBatch = new EventBatch(config.getContext());
    }

    /**
     * Session-data mode: eventStore stays null and adaptiveBatching false, which is sound only
     * because this mode never reads the store or loops.
     */
    public EventSenderTask(BaseConfig config,
                           HealthStatus network,
                           boolean paused,
                           Event sessionData) {
        this.config = config;
        this.network = network;
        this.paused = paused;
        this.sessionData = sessionData;
        loadPendingBatches();
        eventBatch = new EventBatch(config.getContext());
    }

    private void addHeaders(ORARequest request) {
        request.addHeader(ACCEPT_HEADER, "*/*");

        //Append client time stamp
        final String clientTime = String.valueOf(new Date().getTime());
        request.addHeader(CLIENT_TIME_HEADER, clientTime);
        request.addHeader(CONNECTION_HEADER, "Close");

        //Gzip request content
        request.addHeader(CONTENT_TYPE_HEADER, "application/gzip");
    }

    private EventBatch prepareBatch(boolean useSessionData) {
        if (useSessionData) {
            // Adds the session event only to an empty batch, so reusing the batch for further
            // endpoints does not duplicate it.
            if (eventBatch.size() == 0) {
                final String connectionType = ClientInfo.getNetworkType(config.getContext());
                sessionData.putParam("wt.ct", connectionType);
                eventBatch.addEvent(System.currentTimeMillis(), sessionData);
            }
        } else {
            // With EVENTS_PER_SEND at 50 and batchSize 80, complexity is 80, but the cap on the
            // next line still loads 50; without adaptive batching the load size is therefore
            // always EVENTS_PER_SEND.
            final int complexity = Math.max(batchSize, ConfigSetting.EVENTS_PER_SEND.getValue());
            // Adaptive batching asks for every stored event: 20 stored loads 20, while 120 stored
            // is capped at 50.
            final int toSendCount = adaptiveBatching ? eventStore.getEventCount() : complexity;
            eventBatch = eventStore.loadEvents(Math.min(toSendCount, ConfigSetting.EVENTS_PER_SEND.getValue()));
        }
        return eventBatch;
    }

    private void loadPendingBatches() {
        // Rebuilt from config each time, so each new batch goes to the full set of endpoints.
        pendingBatches = new ObjectStack<>();
        if (config.loadCollections() != null) {
            for (CollectionEndpoint endpt : config.loadCollections())
                pendingBatches.push(endpt);
        }
    }

    public class SendCompletionCallback implements ResultCallback {
        boolean useSessionData;

        public SendCompletionCallback(boolean useSessionData) {
            this.useSessionData = useSessionData;
        }

        /**
         * Runs after the last endpoint accepted the batch or answered with a data error; only
         * stored batches are removed from the store.
         */
        private void finishBatch() {
            if (!useSessionData)
                eventStore.removeBatch(eventBatch);
            eventBatch.clear();
            // The reload and the new window repeat sending until the store is empty, the network
            // is unhealthy or a send fails.
            if (adaptiveBatching) {
                loadPendingBatches();
                sendWindow();
            }
        }

        @Override
        public void onComplete(ResultCodes.Outcome status, ResultCodes.ErrorType errorType, Exception e) {
            // The batch stays in the store and no further endpoint is tried, so the events are
            // sent again in a later window.
            if (e instanceof IOException) {
                Logger.warn(LOG_TAG, "Events transmission paused due to Network unavailability.");
                return;
            }

            // A data error is treated like success, so the batch moves on and is finally removed
            // rather than resent; other failures stop the chain with the batch left stored.
            if (status == ResultCodes.Outcome.SUCCESS || errorType == ResultCodes.ErrorType.ORA_SEND_DATA_EXCEPTION) {
                final CollectionEndpoint next = pendingBatches.pop();
                if (next == null) {
                    finishBatch();
                } else {
                    if (useSessionData)
                        sendNextChecked(next, prepareBatch(true), this);
                    else
                        sendCurrentBatch(next, eventBatch, this);
                }
            }
        }
    }

    private void sendWindow() {
        final boolean useSessionData = sessionData != null;
        // Sends only when there is something to send and HealthStatus reports the network as
        // healthy.
        if ((useSessionData || eventStore.getEventCount() > 0)
                && network.isHealthy()) {
            final EventBatch batch = prepareBatch(useSessionData);
            if (batch != null && batch.size() > 0) {
                // With no endpoint configured the batch is loaded but nothing is sent.
                final CollectionEndpoint endpoint = pendingBatches.pop();
                if (endpoint != null) {
                    sendCurrentBatch(endpoint, batch, new SendCompletionCallback(useSessionData));
                }
            }
        } else {
            Logger.debug(LOG_TAG, "Skipping send window due to no events, low battery, or no network connection");
        }
    }

    private void retransmit(final CollectionEndpoint endpoint,
                            final EventBatch batch,
                            final int retryCount,
                            final ResultCallback callback) {
        // The retry budget comes from the endpoint's count: with a count of 3, three
        // ORAEventSendException replies in a row lead here with FAIL.
        if (retryCount == 0) {
            callback.onComplete(ResultCodes.Outcome.FAIL, ResultCodes.ErrorType.ORA_SEND_EXCEPTION, null);
            return;
        }

        // A missing endpoint pauses the whole session and reports an invalid configuration.
        if (endpoint == null) {
            OraDataCollector.getInstance().pauseSession();
            callback.onComplete(ResultCodes.Outcome.FAIL, ResultCodes.ErrorType.INVALID_CONFIG, null);
            return;
        }

        //Append updated connection type
        final String connectionType = ClientInfo.getNetworkType(config.getContext());
        // Connection type is refreshed on every attempt because the network may change between
        // retries.
        for (int i = 0; i < batch.size(); i++) {
            batch.getEvent(i).putParam("wt.ct", connectionType);
        }

        final ORARequest request = new ORARequest(
                endpoint.getUrl().toString(),
                batch.toJson());

        request.setRequestType(2);
        request.setCompress(true);
        // Zero so HttpRequestTask does not retry on its own; retries are counted by this method
        // instead.
        request.setRetryCount(0);
        addHeaders(request);

        // doWork is called directly, so the request and its callback run synchronously on this
        // thread.
        new HttpRequestTask(request, new ResponseCallback() {
            @Override
            public void onResponse(ORAResponse response) {
                if (response != null) {
                    Logger.debug(LOG_TAG, "ORA Events Response " + response.getResponseCode()
                            + "  --- " + response.getBody());

                    if (response.getException() == null) {
                        callback.onComplete(ResultCodes.Outcome.SUCCESS, null, null);
                    } else if (response.getException() instanceof ORAEventSendDataException) {
                        callback.onComplete(ResultCodes.Outcome.FAIL,
                                ResultCodes.ErrorType.ORA_SEND_DATA_EXCEPTION,
                                response.getException());
                    } else if (response.getException() instanceof ORAEventSendException) {
                        // Same batch and endpoint with one attempt fewer; the recursion ends at a
                        // count of zero.
                        retransmit(endpoint, batch, retryCount - 1, callback);
                    }
                }
            }
        }).doWork();
    }

    private void sendNextChecked(CollectionEndpoint next, EventBatch batch, ResultCallback callback) {
        // An endpoint with a count of zero is skipped without calling the callback, which ends the
        // chain for this batch.
        if (next.getCount() == 0)
            return;

        if (next.getUrl() == null) {
            OraDataCollector.getInstance().pauseSession();
        } else {
            sendCurrentBatch(next, batch, callback);
        }
    }

    private void sendCurrentBatch(CollectionEndpoint endpoint, EventBatch batch, ResultCallback callback) {
        // The first attempt gets the endpoint's full count as its retry budget.
        retransmit(endpoint, batch, endpoint.getCount(), callback);
    }

    @Override
    public boolean isDebugOnly() {
        return true;
    }

    @Override
    public EventBus.BusEventType getEventInfo() {
        return EventBus.BusEventType.INITIATE_EVENT_SEND;
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    @Override
    public Void doWork() {
        if (!paused)
            sendWindow();

        return null;
    }
}
