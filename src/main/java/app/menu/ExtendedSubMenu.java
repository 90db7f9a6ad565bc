package app.menu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX;

/**
 * A {@link SubMenu} that also has the members of {@link MenuExtras}.
 *
 * @see SubMenu
 * @see MenuExtras
 */
@RestrictTo(LIBRARY_GROUP_PREFIX)
public interface ExtendedSubMenu extends MenuExtras, SubMenu {

}
