/*
 * Exposes optional upper and lower float bounds, either of which may be null.
 */
package app.control;

import org.jetbrains.annotations.Nullable;

public interface ProportionProvider {

    @Nullable
    Float getUpperBound();

    @Nullable
    Float getLowerBound();

}
