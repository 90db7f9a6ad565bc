/*
 * Contract for a sender that keeps the last response code, takes a server configuration update
 * through a suspending call, applies an AgentConfiguration, and can be flushed or cleared.
 */
package com.dynatrace.agent.communication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dynatrace.agent.storage.preference.ServerConfigurationV4;
import com.dynatrace.android.agent.conf.AgentConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BeaconSender {

    void setLastResponseCode(@Nullable Integer lastResponseCode);

    @Nullable
    Integer getLastResponseCode();

    /**
     * Kotlin suspend function seen from Java: it takes a Continuation and returns either the
     * result or a suspension marker, hence the Object type.
     */
    @Nullable
    Object updateConfig(@NotNull ServerConfigurationV4 serverConfig, @NotNull AgentConfiguration serverAgentConfig, @NotNull Continuation<? super Unit> continuation);

    void applyConfig(@NotNull AgentConfiguration config);

    void flush();

    void clear();

}
