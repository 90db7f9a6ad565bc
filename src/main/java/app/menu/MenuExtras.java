/*
 * Extends Menu with bit masks that split an int into a low user field and a high category field,
 * and re-declares setGroupDividerEnabled.
 */
package app.menu;

import android.view.Menu;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX;

/**
 * A {@link Menu} with additional masks and flags.
 */
@RestrictTo(LIBRARY_GROUP_PREFIX)
public interface MenuExtras extends Menu {

    int USER_MASK = 0x0000ffff;

    int USER_SHIFT = 0;

    /**
     * Used with USER_MASK, 0x00020005 splits into user 5 and category (0x00020005 & CATEGORY_MASK)
     * >>> 16 = 2.
     */
    int CATEGORY_MASK = 0xffff0000;

    int CATEGORY_SHIFT = 16;

    int SUPPORTED_MODIFIERS_MASK = 0x0001100f;

    int FLAG_EXTENDED = 4;

    @Override
    void setGroupDividerEnabled(boolean isDividerEnabled);

}
