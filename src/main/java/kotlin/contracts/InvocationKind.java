package kotlin.contracts;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.internal.ContractsDsl;

/**
 * Represents a kind of invocation of lambda expression.
 */
@ContractDsl
@SinceKotlin(version = "1.3")
@ContractsDsl
public enum InvocationKind {
    /**
     * The lambda is invoked at most one time.
     */
    @ContractsDsl AT_MOST_ONCE,

    /**
     * The lambda is invoked at least one time.
     */
    @ContractsDsl AT_LEAST_ONCE,

    /**
     * The lambda is invoked exactly one time.
     */
    @ContractsDsl EXACTLY_ONCE,

    /**
     * The number of invocations of the lambda is unknown.
     */
    @ContractsDsl UNKNOWN,
    ;

    /**
     * Built once from values(). The constants' declaration order fixes ordinals and entry
     * positions, so reordering them changes both.
     */
    private static final EnumEntries<InvocationKind> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries<InvocationKind> getEntries() { return ENTRIES; }
}
