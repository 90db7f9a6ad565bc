/*
 * Twelve Java modifier names used as the modifier() values of @Modifiers and @ModifierOverride;
 * their ordinals follow declaration order.
 */
package meta.annotations;

public enum ModifierKind {
    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP
}
