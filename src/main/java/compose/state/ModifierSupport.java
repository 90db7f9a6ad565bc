/*
 * Reports whether the Compose Modifier class can be reached at runtime, through one shared
 * instance. The constructor is private, so INSTANCE is the only object.
 */
package compose.state;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ModifierSupport {
    public static final int STABLE = 0;

    @NotNull
    public static final ModifierSupport INSTANCE = new ModifierSupport();

    private ModifierSupport() {
    }

    public final boolean isModifierAvailable() {
        // Any Throwable, including a linkage error when the class is absent, makes this return
        // false instead of propagating.
        try {
            // Check if we can access the Modifier class
            Modifier.Companion companion = Modifier.Companion;
            return true;
        } catch (Throwable t) {
            // Modifier class not available, return false
            return false;
        }
    }
}
