/*
 * A MenuItem subtype with no members, restricted to library-group use.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX;

@RestrictTo(LIBRARY_GROUP_PREFIX)
public interface ExtendedMenuItem extends MenuItem {

}
