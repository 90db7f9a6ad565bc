/*
 * Holds the JSON key names for the revision, app, environment, bp3 and dynamic config sections of
 * a config response; all five are private to this class.
 */
package com.dynatrace.agent.communication.network.response;

import org.jetbrains.annotations.NotNull;

/* JSON keys used by config responses */
public final class ConfigResponseKeys {
    @NotNull
    private static final String keyRevision = "revision";
    @NotNull
    private static final String keyAppConfig = "appConfig";
    @NotNull
    private static final String keyEnvironmentConfig = "environmentConfig";
    @NotNull
    private static final String keyBp3Config = "bp3Config";
    @NotNull
    private static final String keyDynamicConfig = "dynamicConfig";
}
