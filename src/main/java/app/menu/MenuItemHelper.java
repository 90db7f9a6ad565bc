/*
 * Static helpers that forward a tooltip or content description to the ExtendedMenuItem's own
 * setter and return whatever MenuItem that setter returns; a null text is passed on unchanged.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MenuItemHelper {

    @NonNull
    public static MenuItem setTooltipText(final ExtendedMenuItem item,
                                          @Nullable final CharSequence value) {
        return item.setTooltipText(value);
    }

    @NonNull
    public static MenuItem setContentDescription(final ExtendedMenuItem item,
                                                 @Nullable final CharSequence value) {
        return item.setContentDescription(value);
    }

}
