package kotlin.contracts;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

/**
 * A scope for creating conditional effects.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ConditionalEffectScope extends ContractEffect {
    /**
     * Ties the effect to the given condition.
     */
    @ContractsDsl @ContractDsl @NotNull
    ReturnsEffect implies(boolean condition);
}
