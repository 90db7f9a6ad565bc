/*
 * Holds typed references to the root ConstraintLayout of the ticket detail layout and to nineteen
 * descendant views: three ButtonViews, three ConstraintLayouts, two RecyclerViews, a
 * NestedScrollView, a ToolbarView, six TextViews and three plain Views. inflate builds the tree
 * from R.layout.ticket_detail and hands it to bind, which is the only path to the private
 * constructor. bind resolves the nineteen IDs one after another and throws on the first one that
 * is absent, so a returned binding always has every field set. Callers read the public final
 * fields directly and use getRoot to place the tree on screen.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class TicketDetailBinding4 implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
     * bind received.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ButtonView primaryButton;
    @NonNull
    public final ButtonView secondaryButton;
    @NonNull
    public final ButtonView tertiaryButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView ticketList;
    @NonNull
    public final RecyclerView extrasList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;

    /**
     * Arguments arrive in the same order in which bind looks the views up. The constructor only
     * stores them, so any check belongs in bind.
     */
    private TicketDetailBinding4(
            @NonNull ConstraintLayout root,
            @NonNull ButtonView primaryButton,
            @NonNull ButtonView secondaryButton,
            @NonNull ButtonView tertiaryButton,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView ticketList,
            @NonNull RecyclerView extrasList,
            @NonNull NestedScrollView scrollContainer,
            @NonNull ToolbarView toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView totalText,
            @NonNull TextView discountText,
            @NonNull TextView noteText,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.ticketList = ticketList;
        this.extrasList = extrasList;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.noteText = noteText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order, and each one throws before the next starts. With both toolbar
     * and noteText missing, toolbar is reached tenth and noteText sixteenth, so only toolbar's
     * resource name is reported. Adding a view to the layout means adding a field, a constructor
     * parameter, a lookup block here and an argument in the return, all in matching positions.
     */
    @NonNull
    public static TicketDetailBinding4 bind(@NonNull View rootView) {
        int buttonId = R.id.primaryButtonId;
        // findChildViewById returns a generic type. If a view with this ID exists but is not a
        // ButtonView, the assignment fails with ClassCastException rather than yielding null.
        ButtonView primaryButton = ViewBindings.findChildViewById(rootView, buttonId);

        if (primaryButton == null) {
            // The message ends with the ID's full resource name from Resources, identifying which
            // entry the layout lacks.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(buttonId)));
        }

        int secondButtonId = R.id.secondaryButtonId;
        ButtonView secondaryButton = ViewBindings.findChildViewById(rootView, secondButtonId);

        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(secondButtonId)));
        }

        int thirdButtonId = R.id.tertiaryButtonId;
        ButtonView tertiaryButton = ViewBindings.findChildViewById(rootView, thirdButtonId);

        if (tertiaryButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(thirdButtonId)));
        }

        int headerId = R.id.headerLayoutId;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, headerId);

        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(headerId)));
        }

        int footerId = R.id.footerLayoutId;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, footerId);

        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(footerId)));
        }

        int contentId = R.id.contentLayoutId;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, contentId);

        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(contentId)));
        }

        int ticketsId = R.id.ticketListId;
        RecyclerView ticketList = ViewBindings.findChildViewById(rootView, ticketsId);

        if (ticketList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(ticketsId)));
        }

        int extrasId = R.id.extrasListId;
        RecyclerView extrasList = ViewBindings.findChildViewById(rootView, extrasId);

        if (extrasList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(extrasId)));
        }

        // The field type is the androidx NestedScrollView, not the platform ScrollView. A layout
        // that uses the platform class under this ID fails here with ClassCastException.
        int scrollId = R.id.scrollContainerId;
        NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, scrollId);

        if (scrollContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(scrollId)));
        }

        int toolbarId = R.id.toolbarId;
        ToolbarView toolbar = ViewBindings.findChildViewById(rootView, toolbarId);

        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(toolbarId)));
        }

        // The title and price IDs carry a detail prefix that the field names lack, so match layout
        // entries by the ID constant rather than by the field name.
        int titleId = R.id.detailTitleTextId;
        TextView titleText = ViewBindings.findChildViewById(rootView, titleId);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(titleId)));
        }

        int subtitleId = R.id.subtitleTextId;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleId);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(subtitleId)));
        }

        int priceId = R.id.detailPriceTextId;
        TextView priceText = ViewBindings.findChildViewById(rootView, priceId);

        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(priceId)));
        }

        int totalId = R.id.totalTextId;
        TextView totalText = ViewBindings.findChildViewById(rootView, totalId);

        if (totalText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(totalId)));
        }

        int discountId = R.id.discountTextId;
        TextView discountText = ViewBindings.findChildViewById(rootView, discountId);

        if (discountText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(discountId)));
        }

        int noteId = R.id.noteTextId;
        TextView noteText = ViewBindings.findChildViewById(rootView, noteId);

        if (noteText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(noteId)));
        }

        // The dividers are bound as plain View, so a view of any class in the layout satisfies
        // these three lookups.
        int dividerId = R.id.dividerOneId;
        View dividerOne = ViewBindings.findChildViewById(rootView, dividerId);

        if (dividerOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerId)));
        }

        int dividerTwoId = R.id.dividerTwoId;
        View dividerTwo = ViewBindings.findChildViewById(rootView, dividerTwoId);

        if (dividerTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerTwoId)));
        }

        int dividerThreeId = R.id.dividerThreeId;
        View dividerThree = ViewBindings.findChildViewById(rootView, dividerThreeId);

        if (dividerThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerThreeId)));
        }

        // rootView is cast to ConstraintLayout only after all nineteen lookups succeed; a root of
        // another class then throws ClassCastException.
        return new TicketDetailBinding4(
            (ConstraintLayout) rootView,
            primaryButton,
            secondaryButton,
            tertiaryButton,
            headerLayout,
            footerLayout,
            contentLayout,
            ticketList,
            extrasList,
            scrollContainer,
            toolbar,
            titleText,
            subtitleText,
            priceText,
            totalText,
            discountText,
            noteText,
            dividerOne,
            dividerTwo,
            dividerThree
        );
    }

    @NonNull
    public static TicketDetailBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that produces a tree with no parent and no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketDetailBinding4 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is passed with attachToRoot false so the inflater can still build layout params
        // from it, while attaching stays under the flag below.
        View root = inflater.inflate(R.layout.ticket_detail, parent, false);

        if (attachToParent) {
            // The view is attached before bind runs, so it is already in parent even if bind then
            // throws on a missing ID.
            parent.addView(root);
        }

        // bind validates the fresh tree at once, so a layout missing any required ID fails at
        // inflation rather than on first field access.
        return bind(root);
    }
}
