package kotlin.contracts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.internal.ContractsDsl;

/**
 * Builder for describing function contracts.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public interface ContractBuilder {
    /**
     * Describes an effect for a function that returns normally.
     */
    @ContractsDsl
    @NotNull
    ReturnsScope returns();

    /**
     * Describes an effect for a function that returns the given value.
     */
    @ContractsDsl
    @NotNull
    ReturnsScope returnsValue(@Nullable Object value);

    /**
     * Describes an effect for a function whose return value is not null.
     */
    @ContractsDsl
    @NotNull
    ReturnsNotNullScope returnsNotNull();

    /**
     * Describes how the given lambda is invoked according to the given kind.
     */
    @ContractsDsl
    @NotNull
    <R> CallsInPlaceEffect callsInPlace(@NotNull Function<? extends R> block, @NotNull InvocationKind kind /* = InvocationKind.UNKNOWN */);

    /**
     * Applies the default invocation kind when bit 2 of the mask is set.
     */
    final class DefaultImpls {
        /**
         * Handles calls that leave kind out. Bit 2 of mask marks kind as defaulted, which becomes
         * InvocationKind.UNKNOWN. For example, mask 2 ignores the passed kind, and mask 0 keeps
         * it.
         */
        public static CallsInPlaceEffect callsInPlace$default(ContractBuilder builder, Function block, InvocationKind kind, int mask, Object superMarker) {
            // A non-null superMarker means a super call with default arguments, which this path
            // always refuses.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            return builder.callsInPlace(block, (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind);
        }
    }
}
