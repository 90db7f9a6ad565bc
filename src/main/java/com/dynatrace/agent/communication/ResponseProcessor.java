/*
 * Contract for turning a server response into a CommunicationContext. It handles either a single
 * response or a batch tied to stored DbRecord items and an EndPointInfo. Both calls suspend, and
 * getDelayMillis exposes a delay value.
 */
package com.dynatrace.agent.communication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dynatrace.agent.communication.network.response.ResponseData;
import com.dynatrace.agent.storage.db.DbRecord;
import com.dynatrace.agent.storage.db.EndPointInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ResponseProcessor {
    long getDelayMillis();

    /**
     * Suspending, like processResponse, so it returns Object and delivers the CommunicationContext
     * through the Continuation.
     */
    @Nullable
    Object processResponseBatch(@NotNull ResponseData responseData, @NotNull EndPointInfo endPointInfo, @NotNull List<DbRecord> records, @NotNull ProcessingContext processingContext, boolean last, @NotNull Continuation<? super CommunicationContext> continuation);

    @Nullable
    Object processResponse(@NotNull ResponseData responseData, @NotNull EndPointInfo endPointInfo, @NotNull ProcessingContext processingContext, @NotNull Continuation<? super CommunicationContext> continuation);
}
