/*
 * Binds the grouped_detail layout to typed references for its root ConstraintLayout and fifteen
 * descendants. These include two nested ConstraintLayouts, two ConstraintLayout Group helpers, two
 * RecyclerViews, a ScrollView, an ImageView, a ButtonView, five TextViews and a plain View. Both
 * inflate overloads lead to bind, which resolves each ID once in a fixed order and hands every
 * result to the private constructor. A missing ID aborts with an exception instead of producing a
 * partly filled object. Callers then use the public final fields and obtain the root through
 * getRoot.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class GroupedDetailBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; every other field is public and final.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ScrollView scrollView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final TextView timeText;
    @NonNull public final RecyclerView firstList;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ButtonView actionButton;
    @NonNull public final TextView dateText;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull public final View dividerView;
    @NonNull public final ImageView heroImage;
    @NonNull public final TextView subtitleText;
    /**
     * A Group references other views by ID, so setting its visibility also changes theirs. Both
     * groups are still looked up and stored like any other child.
     */
    @NonNull public final Group extrasGroup;
    @NonNull public final Group detailsGroup;
    @NonNull public final RecyclerView secondList;
    @NonNull public final TextView priceText;
    @NonNull public final TextView titleText;

    /**
     * Parameters are ordered by type, not by field order. Because five TextViews and three
     * ConstraintLayouts share types, the compiler will not catch two arguments swapped in the call
     * from bind; they would silently land in the wrong fields.
     */
    private GroupedDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonView actionButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull Group detailsGroup,
            @NonNull Group extrasGroup,
            @NonNull ImageView heroImage,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull ScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView priceText,
            @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.firstList = firstList;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.heroImage = heroImage;
        this.subtitleText = subtitleText;
        this.extrasGroup = extrasGroup;
        this.detailsGroup = detailsGroup;
        this.secondList = secondList;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupedDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the inflater can derive the root's layout params from it,
        // while attaching happens separately on the next line. When attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.grouped_detail, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GroupedDetailBinding bind(@NonNull View rootView) {
        // Always holds the ID currently being resolved, so the error path below reports the lookup
        // that failed.
        int view;

        missingView:
        {
            // region View Binding: actionButton
            view = R.id.grouped_detail_action_button;
            ButtonView actionButton = ViewBindings.findChildViewById(rootView, view);
            // The first null ends the block and skips everything after it. For example, if the
            // footer layout is missing, view equals R.id.grouped_detail_footer_layout and the
            // twelve lookups after it never run.
            if (actionButton == null) break missingView;
            // endregion

            // region View Binding: contentLayout
            view = R.id.grouped_detail_content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, view);
            if (contentLayout == null) break missingView;
            // endregion

            // region View Binding: footerLayout
            view = R.id.grouped_detail_footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, view);
            if (footerLayout == null) break missingView;
            // endregion

            // region View Binding: detailsGroup
            view = R.id.grouped_detail_details_group;
            // findChildViewById matches by ID only. If the view found has another class, the
            // assignment throws ClassCastException instead of taking the missing-view path.
            Group detailsGroup = ViewBindings.findChildViewById(rootView, view);
            if (detailsGroup == null) break missingView;
            // endregion

            // region View Binding: extrasGroup
            view = R.id.grouped_detail_extras_group;
            Group extrasGroup = ViewBindings.findChildViewById(rootView, view);
            if (extrasGroup == null) break missingView;
            // endregion

            // region View Binding: heroImage
            view = R.id.grouped_detail_hero_image;
            ImageView heroImage = ViewBindings.findChildViewById(rootView, view);
            if (heroImage == null) break missingView;
            // endregion

            // region View Binding: firstList
            view = R.id.grouped_detail_first_list;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, view);
            if (firstList == null) break missingView;
            // endregion

            // region View Binding: secondList
            view = R.id.grouped_detail_second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, view);
            if (secondList == null) break missingView;
            // endregion

            // region View Binding: scrollView
            view = R.id.grouped_detail_scroll_view;
            // The order of lookups affects only which ID gets reported when several are absent;
            // the result is the same when all of them are present.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, view);
            if (scrollView == null) break missingView;
            // endregion

            // region View Binding: titleText
            view = R.id.grouped_detail_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, view);
            if (titleText == null) break missingView;
            // endregion

            // region View Binding: subtitleText
            view = R.id.grouped_detail_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, view);
            if (subtitleText == null) break missingView;
            // endregion

            // region View Binding: dateText
            view = R.id.grouped_detail_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, view);
            if (dateText == null) break missingView;
            // endregion

            // region View Binding: timeText
            view = R.id.grouped_detail_time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, view);
            if (timeText == null) break missingView;
            // endregion

            // region View Binding: priceText
            view = R.id.grouped_detail_price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, view);
            if (priceText == null) break missingView;
            // endregion

            // region View Binding: dividerView
            view = R.id.grouped_detail_divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, view);
            // This is the last check. Once past it, every local is non-null, which is what keeps
            // the @NonNull fields true.
            if (dividerView == null) break missingView;
            // endregion

            return new GroupedDetailBinding(
                    (ConstraintLayout) rootView,
                    actionButton,
                    contentLayout,
                    footerLayout,
                    detailsGroup,
                    extrasGroup,
                    heroImage,
                    firstList,
                    secondList,
                    scrollView,
                    titleText,
                    subtitleText,
                    dateText,
                    timeText,
                    priceText,
                    dividerView
            );
        }
        // Reached only through a break. The message gives the full resource name, ending in id/
        // followed by the missing view's ID name.
        String resourceName = rootView.getResources().getResourceName(view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
