/*
 * Gets and sets an AgentState result; both directions are declared non-null.
 */
package app.state;

import app.config.state.AgentState;

import org.jetbrains.annotations.NotNull;

public interface ResultHolder {

    @NotNull
    AgentState getResult();

    void setResult(@NotNull AgentState result);
}
