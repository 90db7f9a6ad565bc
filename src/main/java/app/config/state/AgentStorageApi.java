/*
 * Declares two storage operations in Kotlin's compiled suspend shape. Each takes a Continuation
 * last and returns Object, which is either the result or the suspension marker. One persists an
 * AgentState together with an i_2, and the other takes a q_2.
 */
package app.config.state;

import com.dynatrace.agent.storage.preference.i_2;
import com.dynatrace.android.agent.conf.q_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending storage operations for agent configuration values.
 */
public interface AgentStorageApi {

    @Nullable
    Object persistPreferences(@NotNull AgentState config, @NotNull i_2 serverConfig, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadAgentConfig(@NotNull q_2 configToModify, @NotNull Continuation<? super Unit> continuation);
}
