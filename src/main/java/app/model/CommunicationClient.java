/*
 * Contract for two sends, beacon data from an EndPointRequest and session data from a BodyRequest,
 * both shaped as Java sees a Kotlin suspend function: trailing Continuation, nullable Object
 * result.
 */
package app.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CommunicationClient {
    @Nullable
    Object sendBeaconData(@NotNull EndPointRequest endPointInfo,
            @NotNull Continuation<? super com.dynatrace.agent.communication.network.response.e_2> continuation);

    @Nullable
    Object sendSessionData(@NotNull BodyRequest bodyRequest,
            @NotNull Continuation<? super com.dynatrace.agent.communication.network.response.e_2> continuation);
}
