/*
 * Binds the views of R.layout.ticket_list into typed fields. bind calls
 * ViewBindings.findChildViewById once per ID and throws straight from an inline null check,
 * instead of breaking out of a labeled block as the other binding classes do. Each ID is held in
 * its own local, so the message always names the view just looked up. inflate creates the tree and
 * delegates to bind. The private constructor only stores the root and twenty child references,
 * none of which change afterwards.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View binding for the ticket list layout. It holds three sections, four lists, a toolbar, text
 * fields and four dividers, all required.
 */
public final class FragmentTicketDetailBinding implements ViewBinding {

    /**
     * Private; returned through getRoot, and it is the same view that bind was given.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The three sections are typed LinearLayout, so each view with a section ID must be a
     * LinearLayout or a subclass, or its lookup fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    /**
     * listOne to listThree and itemList are all RecyclerViews, and this class sets no adapter on
     * any of them.
     */
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RecyclerView listThree;
    /**
     * Found under R.id.listToolbarId, not under an ID spelled like the field.
     */
    @NonNull
    public final ToolbarView toolbar;
    /**
     * The text fields are plain TextViews filled in by callers. timeText and stationText are
     * looked up under IDs without the list prefix that the others use.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView stationText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RecyclerView itemList;
    /**
     * The dividers are typed as plain View, so any view class is accepted under those IDs and
     * their lookups cannot fail on type.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;

    /**
     * Declared apart from the other fields and passed as the last constructor argument; its ID,
     * R.id.clTicketDetailAncillariesData, matches the field name.
     */
    @NonNull
    public final ConstraintLayout clTicketDetailAncillariesData;

    /**
     * Private, so bind is the only way in, and bind has already thrown if any argument would be
     * null.
     */
    private FragmentTicketDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo,
            @NonNull LinearLayout sectionThree,
            @NonNull RecyclerView listOne,
            @NonNull RecyclerView listTwo,
            @NonNull RecyclerView listThree,
            @NonNull ToolbarView toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView stationText,
            @NonNull TextView priceText,
            @NonNull TextView totalText,
            @NonNull RecyclerView itemList,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull View dividerFour, @NonNull ConstraintLayout clTicketDetailAncillariesData) {
        // Each argument is stored as given; the constructor does no checks of its own and relies
        // on bind for them.
        this.root = root;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.stationText = stationText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.itemList = itemList;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.clTicketDetailAncillariesData = clTicketDetailAncillariesData;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks each child in turn, in field order, and throws on the first missing one. The
     * exception names that ID's resource, and nothing after it is looked up.
     */
    @NonNull
    public static FragmentTicketDetailBinding bind(@NonNull View rootView) {
        // Each ID here comes from the list-specific set, such as listTitleTextId and
        // listDividerOneId. Reusing the detail screen's IDs would fail to find views in this
        // layout.
        int sectionOneId = R.id.sectionOneId;
        // Returns null when no view under rootView carries this ID, and the check below turns that
        // into an exception.
        LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, sectionOneId);

        // The message is built from the local ID that was just looked up. When sectionOne is
        // absent, it names the resource for R.id.sectionOneId.
        if (sectionOne == null) {
            // A missing view aborts construction entirely, which lets every public field stay
            // @NonNull.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(sectionOneId)));
        }

        int sectionTwoId = R.id.sectionTwoId;
        LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, sectionTwoId);

        if (sectionTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(sectionTwoId)));
        }

        int sectionThreeId = R.id.sectionThreeId;
        LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, sectionThreeId);

        if (sectionThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(sectionThreeId)));
        }

        // listOne is checked before listTwo and listThree, so a layout missing all three lists
        // reports listOne.
        int listOneId = R.id.listOneId;
        RecyclerView listOne = ViewBindings.findChildViewById(rootView, listOneId);

        if (listOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(listOneId)));
        }

        int listTwoId = R.id.listTwoId;
        RecyclerView listTwo = ViewBindings.findChildViewById(rootView, listTwoId);

        if (listTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(listTwoId)));
        }

        int listThreeId = R.id.listThreeId;
        RecyclerView listThree = ViewBindings.findChildViewById(rootView, listThreeId);

        if (listThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(listThreeId)));
        }

        int toolbarId = R.id.listToolbarId;
        // A view with this ID that is not a ToolbarView fails with a ClassCastException at this
        // assignment, not with the missing-view message.
        ToolbarView toolbar = ViewBindings.findChildViewById(rootView, toolbarId);

        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(toolbarId)));
        }

        int titleId = R.id.listTitleTextId;
        TextView titleText = ViewBindings.findChildViewById(rootView, titleId);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(titleId)));
        }

        int subtitleId = R.id.listSubtitleTextId;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleId);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(subtitleId)));
        }

        int dateId = R.id.listDateTextId;
        TextView dateText = ViewBindings.findChildViewById(rootView, dateId);

        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dateId)));
        }

        int timeId = R.id.timeTextId;
        TextView timeText = ViewBindings.findChildViewById(rootView, timeId);

        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(timeId)));
        }

        int stationId = R.id.stationTextId;
        TextView stationText = ViewBindings.findChildViewById(rootView, stationId);

        if (stationText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(stationId)));
        }

        int priceId = R.id.listPriceTextId;
        TextView priceText = ViewBindings.findChildViewById(rootView, priceId);

        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(priceId)));
        }

        int totalId = R.id.listTotalTextId;
        TextView totalText = ViewBindings.findChildViewById(rootView, totalId);

        if (totalText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(totalId)));
        }

        // itemList is looked up separately from listOne to listThree, and all four must be
        // present.
        int itemListId = R.id.itemListId;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, itemListId);

        if (itemList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(itemListId)));
        }

        int dividerOneId = R.id.listDividerOneId;
        View dividerOne = ViewBindings.findChildViewById(rootView, dividerOneId);

        if (dividerOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerOneId)));
        }

        int dividerTwoId = R.id.listDividerTwoId;
        View dividerTwo = ViewBindings.findChildViewById(rootView, dividerTwoId);

        if (dividerTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerTwoId)));
        }

        int dividerThreeId = R.id.listDividerThreeId;
        View dividerThree = ViewBindings.findChildViewById(rootView, dividerThreeId);

        if (dividerThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerThreeId)));
        }

        // dividerFourId has no list prefix, unlike the other three divider IDs; it is used exactly
        // as named.
        int dividerFourId = R.id.dividerFourId;
        View dividerFour = ViewBindings.findChildViewById(rootView, dividerFourId);

        if (dividerFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dividerFourId)));
        }

        // Looked up after all four dividers, so a failure here means every earlier lookup has
        // already succeeded.
        int clTicketDetailAncillariesDataId = R.id.clTicketDetailAncillariesData;
        ConstraintLayout clTicketDetailAncillariesData = ViewBindings.findChildViewById(rootView, clTicketDetailAncillariesDataId);

        // getResourceName gives the full package:type/name form of the ID for the message.
        if (clTicketDetailAncillariesData == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(clTicketDetailAncillariesDataId)));
        }

        // The cast to ConstraintLayout happens last. A wrongly typed root is only reported after
        // all children were found.
        return new FragmentTicketDetailBinding(
            (ConstraintLayout) rootView,
            sectionOne,
            sectionTwo,
            sectionThree,
            listOne,
            listTwo,
            listThree,
            toolbar,
            titleText,
            subtitleText,
            dateText,
            timeText,
            stationText,
            priceText,
            totalText,
            itemList,
            dividerOne,
            dividerTwo,
            dividerThree,
            dividerFour, clTicketDetailAncillariesData);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with attachToParent false, so the null parent never
        // reaches addView.
        return inflate(inflater, null, false);
    }

    /**
     * Both overloads end in bind, so a layout missing any required ID always fails with the
     * NullPointerException thrown there, never with a partly filled binding.
     */
    @NonNull
    public static FragmentTicketDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent while not attaching gives the root correct layout params. It also
        // makes inflate return the layout root, which bind expects.
        View root = inflater.inflate(R.layout.ticket_list, parent, false);

        // The caller must supply a non-null parent when attachToParent is true.
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws for a missing child, the root
            // stays in parent.
            parent.addView(root);
        }

        // Returns the binding of the view just inflated, whether or not it was attached.
        return bind(root);
    }
}
