package app.menu;

import android.view.MenuItem;

import androidx.annotation.O_2;
import androidx.annotation.Q_2;

/**
 * Each method forwards to the item and returns the item's result, so calls can chain as on
 * MenuItem.
 */
public final class MenuItemHelper {

    @O_2
    public static MenuItem setTooltipText(final ExtendedMenuItem item,
                                          @Q_2 final CharSequence value) {
        return item.setTooltipText(value);
    }

    @O_2
    public static MenuItem setContentDescription(final ExtendedMenuItem item,
                                                 @Q_2 final CharSequence value) {
        return item.setContentDescription(value);
    }

}
