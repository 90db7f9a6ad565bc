/*
 * Gives the current Connectivity on demand and, through connectivityFlow, a source of Connectivity
 * values.
 */
package com.dynatrace.agent.common.connectivity;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.N_2;

public interface ConnectivityProvider {
    @NotNull
    Connectivity currentConnectivity();

    @NotNull
    N_2<Connectivity> connectivityFlow();
}
