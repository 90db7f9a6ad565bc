/*
 * Binds the ticket_screen layout, whose ConstraintLayout root holds a toolbar, logo, list, a
 * checkbox, an action button and a set of text views. Either inflate overload builds the view
 * tree, optionally attaches it to a parent, then calls bind. bind fetches every required child by
 * ID in field order, stops at the first one missing, and otherwise builds the binding through the
 * private constructor. Callers then read views straight from the public final fields and get the
 * root from getRoot. A missing view is reported by its resource name in a NullPointerException, so
 * a returned binding has every field set.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Exposes eighteen child views as public final fields plus a private root; none can be null once
 * built, because bind rejects a missing view before the constructor runs.
 */
public final class TicketScreenBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final ButtonView button;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final CheckBoxView checkBox;
    @NonNull public final ToolbarView toolbar;
    @NonNull public final ImageView logoImage;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView dateText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView stationText;
    @NonNull public final TextView priceText;
    @NonNull public final TextView seatText;
    @NonNull public final TextView carText;
    @NonNull public final TextView noteText;
    @NonNull public final TextView statusText;
    /**
     * Found under the shared R.id.divider instead of an ID with the ticketScreen prefix used by
     * every other child.
     */
    @NonNull public final View divider;

    /**
     * Private so the only way to get an instance is through bind and its checks.
     */
    private TicketScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull ButtonView button, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout, @NonNull CheckBoxView checkBox, @NonNull ToolbarView toolbar, @NonNull ImageView logoImage, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView stationText, @NonNull TextView priceText, @NonNull TextView seatText, @NonNull TextView carText, @NonNull TextView noteText, @NonNull TextView statusText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.checkBox = checkBox;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.stationText = stationText;
        this.priceText = priceText;
        this.seatText = seatText;
        this.carText = carText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TicketScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the caller gets a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root while still letting a
        // non-null parent supply fitting layout parameters.
        View root = inflater.inflate(R.layout.ticket_screen, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException, so callers must
        // pass a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens first, so a failing bind leaves the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static TicketScreenBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with its ID still in id.
        int id;
        // A successful run returns from inside the block; the lines after it run only when a
        // lookup returned null.
        missingId: {
            // Lookups run in field order, so with both dateText and seatText missing, only
            // ticketScreenDateText is named in the error.
            id = R.id.ticketScreenButton;
            ButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ticketScreenContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ticketScreenFooterLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.ticketScreenCheckBox;
            // The generic lookup casts to the declared type on assignment; a view with this ID but
            // another class throws ClassCastException instead of taking the missing-ID path.
            CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.ticketScreenToolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.ticketScreenLogoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ticketScreenRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ticketScreenTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ticketScreenSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.ticketScreenDateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.ticketScreenTimeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.ticketScreenStationText;
            TextView stationText = ViewBindings.findChildViewById(rootView, id);
            if (stationText == null) {
                break missingId;
            }

            id = R.id.ticketScreenPriceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.ticketScreenSeatText;
            TextView seatText = ViewBindings.findChildViewById(rootView, id);
            if (seatText == null) {
                break missingId;
            }

            id = R.id.ticketScreenCarText;
            TextView carText = ViewBindings.findChildViewById(rootView, id);
            if (carText == null) {
                break missingId;
            }

            id = R.id.ticketScreenNoteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.ticketScreenStatusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // If several descendants carry this shared ID, the lookup returns the first one met
            // while walking the root's children in order.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only after all eighteen lookups succeed, so a root of the wrong
            // type surfaces as ClassCastException here.
            return new TicketScreenBinding((ConstraintLayout) rootView, button, contentLayout, footerLayout, checkBox, toolbar, logoImage, recyclerView, titleText, subtitleText, dateText, timeText, stationText, priceText, seatText, carText, noteText, statusText, divider);
        }
        // getResourceName maps the stored integer back to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so callers never receive a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
