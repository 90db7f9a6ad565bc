/*
 * Scope for effects of a normally returning function, conditioned through implies.
 */
package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ReturnsScope extends ConditionalEffectScope {
}
