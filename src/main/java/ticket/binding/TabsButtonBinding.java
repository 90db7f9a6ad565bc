/*
 * Binds the tabs_button layout to its root ConstraintLayout, seven child views and an
 * IncludedRowBinding that wraps an included layout. Both inflate overloads produce the view tree
 * and call bind, which resolves each ID in a fixed order. The root of the included layout is found
 * like any other child and then handed to IncludedRowBinding.bind, so its own children are
 * resolved by that class rather than here. The private constructor receives every reference at
 * once, so each public field is final and set only after all lookups have passed.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.ticket.R;

public final class TabsButtonBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView listView;
    @NonNull public final TextView labelText;
    @NonNull public final LinearLayout buttonsRow;
    /**
     * Unlike the other fields, this one holds a nested binding object, not a View; the included
     * views are reached through its own fields.
     */
    @NonNull public final IncludedRowBinding innerCard;
    @NonNull public final TextView valueText;
    @NonNull public final ConstraintLayout summaryLayout;
    @NonNull public final Button actionButton;
    @NonNull public final TabSelectorView tabSelector;

    /**
     * Parameters follow a different order from the fields. labelText and valueText share a type,
     * so swapping them in the call from bind would go unnoticed by the compiler.
     */
    private TabsButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull IncludedRowBinding innerCard,
            @NonNull LinearLayout buttonsRow,
            @NonNull RecyclerView listView,
            @NonNull TabSelectorView tabSelector,
            @NonNull TextView labelText,
            @NonNull TextView valueText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.summaryLayout = summaryLayout;
        this.innerCard = innerCard;
        this.buttonsRow = buttonsRow;
        this.listView = listView;
        this.tabSelector = tabSelector;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only to derive the root's layout params, and attaching is done by
        // hand next. With attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.tabs_button, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TabsButtonBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so that the failure message names the exact missing view.
        int view;

        missingView:
        {
            // region View Binding: actionButton
            view = R.id.tabs_button_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, view);
            // The first null ends the block. For example, if the tab selector is missing, view
            // holds R.id.tabs_button_tab_selector and labelText and valueText are never checked.
            if (actionButton == null) break missingView;
            // endregion

            // region View Binding: summaryLayout
            view = R.id.tabs_button_summary_layout;
            ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, view);
            if (summaryLayout == null) break missingView;
            // endregion

            // region View Binding: innerCard
            view = R.id.tabs_button_inner_card;
            View innerCard_root = ViewBindings.findChildViewById(rootView, view);
            if (innerCard_root == null) break missingView;
            // Only the null check on innerCard_root leads to this method's missing-view message.
            // The nested bind runs before buttonsRow and the later views are looked up.
            IncludedRowBinding innerCard = IncludedRowBinding.bind(innerCard_root);
            // endregion

            // region View Binding: buttonsRow
            view = R.id.tabs_button_buttons_row;
            LinearLayout buttonsRow = ViewBindings.findChildViewById(rootView, view);
            if (buttonsRow == null) break missingView;
            // endregion

            // region View Binding: listView
            view = R.id.tabs_button_list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, view);
            if (listView == null) break missingView;
            // endregion

            // region View Binding: tabSelector
            view = R.id.tabs_button_tab_selector;
            // findChildViewById matches by ID alone. A view with this ID but another class makes
            // the assignment throw ClassCastException instead of breaking out.
            TabSelectorView tabSelector = ViewBindings.findChildViewById(rootView, view);
            if (tabSelector == null) break missingView;
            // endregion

            // region View Binding: labelText
            view = R.id.tabs_button_label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, view);
            if (labelText == null) break missingView;
            // endregion

            // region View Binding: valueText
            view = R.id.tabs_button_value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, view);
            if (valueText == null) break missingView;
            // endregion

            return new TabsButtonBinding(
                    (ConstraintLayout) rootView,
                    actionButton,
                    summaryLayout,
                    innerCard,
                    buttonsRow,
                    listView,
                    tabSelector,
                    labelText,
                    valueText
            );
        }
        // Reached only through a break. The message gives the full resource name of the ID held in
        // view, ending in id/ followed by its name.
        String resourceName = rootView.getResources().getResourceName(view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
