/*
 * Wraps the departure_arrival_screen layout so callers get typed, non-null references to its views
 * instead of repeated findViewById calls. Either inflate overload builds the view tree, optionally
 * attaches it to a parent, then hands the root to bind. bind looks up each required child by ID in
 * a fixed order and wraps the two included sub-layouts in their own binding objects. It then
 * passes every reference to the private constructor. The first ID that cannot be found is reported
 * by resource name in a NullPointerException, so no partly filled binding is ever returned.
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
import com.zaldenia.components.presentation.ui.text.DepartureArrivalTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds one reference per required view; all are final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
public final class DepartureArrivalBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final ButtonView button;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final ConstraintLayout middleLayout;
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final ToolbarView toolbar;
    @NonNull public final DepartureArrivalTextView departureArrival;
    /**
     * Holds a nested binding rather than a view, built in bind by TicketItemBinding3.bind from the
     * view found under departureArrivalScreenDepartureInfo.
     */
    @NonNull public final TicketItemBinding3 departureInfo;
    /**
     * Also a nested binding, built by TextDividerBinding.bind from the view found under
     * departureArrivalScreenArrivalInfo.
     */
    @NonNull public final TextDividerBinding arrivalInfo;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView recyclerA;
    @NonNull public final RecyclerView recyclerB;
    @NonNull public final TextView textView;
    @NonNull public final View divider;

    /**
     * Private so instances come only from bind, which has already null-checked every argument.
     */
    private DepartureArrivalBinding(@NonNull ConstraintLayout rootLayout, @NonNull ButtonView button, @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout bottomLayout, @NonNull ToolbarView toolbar, @NonNull DepartureArrivalTextView departureArrival, @NonNull TicketItemBinding3 departureInfo, @NonNull TextDividerBinding arrivalInfo, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerA, @NonNull RecyclerView recyclerB, @NonNull TextView textView, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.departureArrival = departureArrival;
        this.departureInfo = departureInfo;
        this.arrivalInfo = arrivalInfo;
        this.scrollView = scrollView;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
        this.textView = textView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DepartureArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the returned root is left for the caller to place, for
        // example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepartureArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters that
        // fit the parent while still returning the layout's own root, which bind needs; attaching
        // is left to the step below.
        View root = inflater.inflate(R.layout.departure_arrival_screen, parent, false);
        // attachToParent true needs a non-null parent; with a null parent the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DepartureArrivalBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with its ID still in id.
        int id;
        // Every successful path returns from inside the block, so control reaches the lines after
        // it only when a lookup came back null.
        missingId: {
            id = R.id.departureArrivalScreenButton;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when none carries the ID, which drives each break below.
            ButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenTopLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenMiddleLayout;
            ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenBottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenToolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenDepartureArrival;
            DepartureArrivalTextView departureArrival = ViewBindings.findChildViewById(rootView, id);
            if (departureArrival == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenDepartureInfo;
            // Taken as a plain View and wrapped just after its null check, so whatever checks the
            // nested bind makes run before the later lookups.
            View departureInfo = ViewBindings.findChildViewById(rootView, id);
            if (departureInfo == null) {
                break missingId;
            }
            TicketItemBinding3 binding_departureInfo = TicketItemBinding3.bind(departureInfo);

            id = R.id.departureArrivalScreenArrivalInfo;
            View arrivalInfo = ViewBindings.findChildViewById(rootView, id);
            if (arrivalInfo == null) {
                break missingId;
            }
            // Same pattern as departureInfo: found as a plain View, then wrapped in its own
            // binding.
            TextDividerBinding binding_arrivalInfo = TextDividerBinding.bind(arrivalInfo);

            id = R.id.departureArrivalScreenScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenRecyclerA;
            RecyclerView recyclerA = ViewBindings.findChildViewById(rootView, id);
            if (recyclerA == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenRecyclerB;
            RecyclerView recyclerB = ViewBindings.findChildViewById(rootView, id);
            if (recyclerB == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.departureArrivalScreenDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup passes; a root that is not a
            // ConstraintLayout fails with ClassCastException, not the missing-ID error.
            return new DepartureArrivalBinding((ConstraintLayout) rootView, button, topLayout, middleLayout, bottomLayout, toolbar, departureArrival, binding_departureInfo, binding_arrivalInfo, scrollView, recyclerA, recyclerB, textView, divider);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name; a failed
        // button lookup, for example, yields a name ending in id/departureArrivalScreenButton.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never yields a binding with an empty
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
