package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

/**
 * Effect describing how a lambda argument of a function is invoked.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface CallsInPlaceEffect extends ContractEffect {
}
