package app.control;

import annotations.Nullable;

/**
 * Either bound may be null, so callers must check before unboxing.
 */
public interface ProportionProvider {

    @Nullable
    Float getUpperBound();

    @Nullable
    Float getLowerBound();

}
