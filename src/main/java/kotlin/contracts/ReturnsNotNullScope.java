package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

/**
 * Scope for a function whose return value is not null.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ReturnsNotNullScope extends ConditionalEffectScope {
}
