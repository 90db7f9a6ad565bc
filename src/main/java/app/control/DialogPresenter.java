/*
 * Declares a dialog presenter with an optional listener, a show call that takes an optional
 * proportion provider and last command, and reset. It also provides a static helper that replaces
 * masked show arguments with null.
 */
package app.control;

import org.jetbrains.annotations.Nullable;

public interface DialogPresenter {

    void setControl(@Nullable DialogListener control);

    @Nullable
    DialogListener getControl();

    void show(@Nullable ProportionProvider provider, @Nullable String lastCommand);

    void reset();

    final class DefaultImpls {

        /**
         * Calls {@link DialogPresenter#show} with null for every argument whose bit is set in the mask.
         */
        public static void showWithDefaults(DialogPresenter presenter, ProportionProvider provider,
                                            String lastCommand, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
            }
            // Bit 1 nulls provider and bit 2 nulls lastCommand, so mask 2 calls show(provider,
            // null) and mask 3 calls show(null, null).
            presenter.show((mask & 1) != 0 ? null : provider, (mask & 2) != 0 ? null : lastCommand);
        }

    }

}
