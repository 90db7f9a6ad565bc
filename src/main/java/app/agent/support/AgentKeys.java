/*
 * Groups a fixed set of string key constants, each value starting with the same dtx prefix. They
 * are compile-time constants, so javac copies their values into callers, and changing one needs
 * those callers recompiled.
 */
package app.agent.support;

import org.jetbrains.annotations.NotNull;

public final class AgentKeys {

    @NotNull
    public static final String communication = "dtxCommunication";
    @NotNull
    public static final String legacyCommunication = "dtxLegacyCommunication";
    @NotNull
    public static final String eventGeneration = "dtxEventGeneration";
    @NotNull
    public static final String dispatchingEvents = "dtxDispatchingEvents";
    @NotNull
    public static final String enrichment = "dtxEnrichment";
    @NotNull
    public static final String startStop = "dtxStartStop";
    @NotNull
    public static final String lifecycle = "dtxLifecycle";
    @NotNull
    public static final String userInteraction = "dtxUserInteraction";
    @NotNull
    public static final String crashTracker = "dtxCrashTracker";
    @NotNull
    public static final String viewContext = "dtxViewContext";
    @NotNull
    public static final String navigation = "dtxNavigation";


}
