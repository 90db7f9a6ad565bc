package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

/**
 * Effect produced by a conditional effect scope.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ReturnsEffect extends ContractEffect {
}
