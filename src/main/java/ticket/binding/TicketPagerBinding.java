/*
 * Inflates or wraps the ticket pager layout and exposes a button, two image views, an AppCompat
 * toolbar, a tab layout, a title and a ViewPager2 as non-null fields. The inflate overloads both
 * end in bind, which resolves the seven children by id in a fixed order and builds the binding
 * only if every one is found. When one is missing, a NullPointerException names the first absent
 * view by resource name.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class TicketPagerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root returned by getRoot; it is cast from the view handed to bind.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final ButtonView button;


    @androidx.annotation.NonNull
    public final ImageView icon;


    @androidx.annotation.NonNull
    public final ImageView logo;


    @androidx.annotation.NonNull
    public final Toolbar toolbar;


    @androidx.annotation.NonNull
    public final TabLayout tabs;


    @androidx.annotation.NonNull
    public final TextView title;


    @androidx.annotation.NonNull
    public final ViewPager2 pager;

    /**
     * Private; only bind constructs instances, after null-checking each child.
     */
    private TicketPagerBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ButtonView button,
            @androidx.annotation.NonNull ImageView icon,
            @androidx.annotation.NonNull ImageView logo,
            @androidx.annotation.NonNull Toolbar toolbar,
            @androidx.annotation.NonNull TabLayout tabs,
            @androidx.annotation.NonNull TextView title,
            @androidx.annotation.NonNull ViewPager2 pager
    ) {
        this.rootLayout = root;
        this.button = button;
        this.icon = icon;
        this.logo = logo;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static TicketPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TicketPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so parent only informs layout params; the
        // explicit addView attaches instead and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ticket_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TicketPagerBinding bind(@androidx.annotation.NonNull View rootView) {

        // Set before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        missingId:
        {
            // Order matters for error reporting: button, icon, logo, toolbar, tabs, title, pager;
            // e.g. if both logo and pager are missing, only logo is named.
            id = R.id.ticket_pager_button;
            ButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ticket_pager_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ticket_pager_logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.ticket_pager_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.ticket_pager_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.ticket_pager_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ticket_pager_view_pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root cast comes after all seven lookups, so a missing child is reported ahead of
            // any ClassCastException.
            return new TicketPagerBinding((ConstraintLayout) rootView, button, icon, logo, toolbar,
                    tabs, title, pager);
        }
        // Builds the message from the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
