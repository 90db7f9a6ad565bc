/*
 * Binds the main_navigation layout's views to typed fields, so callers reach the bottom
 * navigation, the shopping-car tab bar, the toolbar, the status bar and the divider without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by ID and either returns a fully populated instance or throws. The root
 * ConstraintLayout is kept twice: as the private root returned by getRoot and as the public
 * contentLayout.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldenia.components.presentation.ui.tabbar.shoppingTabbar.ShoppingCarTabBar;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class MainNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Same object as root, so changes made through either field affect the one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShoppingCarTabBar shoppingCarTabBar;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final View divider;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private MainNavigationBinding(@NonNull ConstraintLayout root,
                                  @NonNull BottomNavigationView bottomNavigation,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull ShoppingCarTabBar shoppingCarTabBar,
                                  @NonNull ToolbarView toolbar,
                                  @NonNull View statusBar,
                                  @NonNull View divider) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.contentLayout = contentLayout;
        this.shoppingCarTabBar = shoppingCarTabBar;
        this.toolbar = toolbar;
        this.statusBar = statusBar;
        this.divider = divider;
    }

    @NonNull
    public static MainNavigationBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // ID. For example, if the tab bar is absent, the exception names shoppingCarTabBar and no
        // later lookup runs.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(view, id);

        // The root is cast right after this first check succeeds. A root that is not a
        // ConstraintLayout therefore fails with ClassCastException before the remaining IDs are
        // checked.
        if (bottomNavigation != null) {
            // The root view itself serves as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) view;
            id = R.id.shoppingCarTabBar;
            ShoppingCarTabBar shoppingCarTabBar = ViewBindings.findChildViewById(view, id);

            if (shoppingCarTabBar != null) {
                id = R.id.mainToolbar;
                ToolbarView toolbar = ViewBindings.findChildViewById(view, id);

                if (toolbar != null) {
                    id = R.id.statusBar;
                    View statusBar = ViewBindings.findChildViewById(view, id);

                    if (statusBar != null) {
                        id = R.id.mainDivider;
                        View divider = ViewBindings.findChildViewById(view, id);

                        if (divider != null) {
                            // The cast root is passed as both the first and the third constructor
                            // argument, filling root and contentLayout.
                            return new MainNavigationBinding(contentLayout, bottomNavigation, contentLayout,
                                    shoppingCarTabBar, toolbar, statusBar, divider);
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the return value is the inflated root, not the
        // parent. A non-null parent only supplies layout params, and attachment, when requested,
        // happens through the addView below.
        View root = inflater.inflate(R.layout.main_navigation, parent, false);

        // A true flag needs a non-null parent; the one-argument overload passes false, so it never
        // reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
