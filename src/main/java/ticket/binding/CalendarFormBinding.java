/*
 * Binds the calendar_form layout to typed view references. inflate builds the view tree from
 * R.layout.calendar_form, attaches it to a parent if asked, and hands it to bind. bind resolves
 * seven required children by id and wraps them, with the root, in an immutable instance. A missing
 * child ends binding with a NullPointerException naming the absent resource, so a returned binding
 * has every field set.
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

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.calendar.CalendarView;
import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads. Every
 * field is final, so a binding stays tied to the views it was built with.
 */
public final class CalendarFormBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot for the ViewBinding contract; it is the node passed
     * to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout root;
    @NonNull public final ButtonView button;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final CalendarView calendar;
    @NonNull public final InputIconView inputIcon;
    @NonNull public final DatesSelectorView datesSelector;
    @NonNull public final ToolbarView toolbar;

    private CalendarFormBinding(@NonNull ConstraintLayout root, @NonNull ButtonView button,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull CalendarView calendar, @NonNull InputIconView inputIcon,
            @NonNull DatesSelectorView datesSelector, @NonNull ToolbarView toolbar) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.calendar = calendar;
        this.inputIcon = inputIcon;
        this.datesSelector = datesSelector;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CalendarFormBinding bind(@NonNull View node) {
        // One id variable is overwritten before each lookup, so when a check fails and control
        // falls out of the nesting, id still holds the missing resource. For example, if the
        // calendar lookup returns null, the final throw names R.id.calendar_form_calendar.
        int id = R.id.calendar_form_button;
        // A null result means no view with this id was found under node; a view with this id but a
        // different type makes the cast throw ClassCastException.
        ButtonView button = (ButtonView) ViewBindings.findChildViewById(node, id);

        if (button != null) {
            id = R.id.calendar_form_content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(node, id);

            if (contentLayout != null) {
                id = R.id.calendar_form_footer_layout;
                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(node, id);

                if (footerLayout != null) {
                    id = R.id.calendar_form_calendar;
                    CalendarView calendar = (CalendarView) ViewBindings.findChildViewById(node, id);

                    if (calendar != null) {
                        id = R.id.calendar_form_input_icon;
                        InputIconView inputIcon = (InputIconView) ViewBindings.findChildViewById(node, id);

                        if (inputIcon != null) {
                            id = R.id.calendar_form_dates_selector;
                            DatesSelectorView datesSelector = (DatesSelectorView) ViewBindings.findChildViewById(
                                    node, id);

                            if (datesSelector != null) {
                                id = R.id.calendar_form_toolbar;
                                ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(node, id);

                                // The toolbar is the last lookup, so its absence is reported here
                                // instead of at the shared throw; the message is the same.
                                if (toolbar == null) {
                                    String name = node.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: " + name);
                                } else {
                                    // node itself must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new CalendarFormBinding(
                                            (ConstraintLayout) node,
                                            button,
                                            contentLayout,
                                            footerLayout,
                                            calendar,
                                            inputIcon,
                                            datesSelector,
                                            toolbar
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the six earlier lookups returned null; getResourceName turns
        // the integer id into its readable resource name.
        String name = node.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static CalendarFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the root gets no parent-derived layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CalendarFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the parent only supplies layout
        // params during inflation and the view is added explicitly; attachToParent true therefore
        // needs a non-null parent, or addView throws NullPointerException.
        View node = layoutInflater.inflate(R.layout.calendar_form, parent, false);
        if (attachToParent) {
            parent.addView(node);
        }

        return bind(node);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
