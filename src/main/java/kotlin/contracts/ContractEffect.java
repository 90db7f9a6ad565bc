package kotlin.contracts;

import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

/**
 * Represents a contract effect, declared for some function.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ContractEffect {
}
