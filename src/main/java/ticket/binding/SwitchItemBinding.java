/*
 * Binds the switch_item layout: bind casts the given view to ConstraintLayout, finds the button
 * row, toggle button, title, subtitle and divider beneath it, and builds the binding only if all
 * five are found. The inflate overloads create the layout from resources and always pass the
 * result through bind, so both routes share the same checks. When a lookup fails, bind throws a
 * NullPointerException carrying the resource name of the first missing view.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.ticket.R;

/**
 * View binding for {@code R.layout.switch_item}.
 */
public final class SwitchItemBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Refers to the same object as the private root, so this field and getRoot() are
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout buttonRowLayout;

    @NonNull
    public final AppCompatToggleButton toggleButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View dividerView;

    private SwitchItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout buttonRowLayout,
            @NonNull AppCompatToggleButton toggleButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View dividerView) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.buttonRowLayout = buttonRowLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child view is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int viewId;
        // Lookups run in a fixed order of button row, toggle, title, subtitle and divider; viewId
        // is overwritten before each one, so the first null decides the reported ID.
        viewId = R.id.switch_item_button_row;
        ConstraintLayout buttonRowLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
        if (buttonRowLayout != null) {
            viewId = R.id.switch_item_toggle;
            AppCompatToggleButton toggleButton = (AppCompatToggleButton) ViewUtils.findDescendantView(rootView, viewId);
            if (toggleButton != null) {
                viewId = R.id.switch_item_title;
                TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                if (titleText != null) {
                    viewId = R.id.switch_item_subtitle;
                    TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                    if (subtitleText != null) {
                        viewId = R.id.switch_item_divider;
                        // No cast is applied, so the divider may be any kind of view carrying this
                        // ID.
                        View dividerView = ViewUtils.findDescendantView(rootView, viewId);
                        if (dividerView != null) {
                            // The root layout is bound both as root and as contentLayout
                            return new SwitchItemBinding(root,
                                    root,
                                    buttonRowLayout,
                                    toggleButton,
                                    titleText,
                                    subtitleText,
                                    dividerView
                            );
                        }
                    }
                }
            }
        }
        // Example: with the button row and toggle present but the title absent, viewId is
        // switch_item_title and the subtitle and divider lookups never run.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater apply the parent's layout params while attachToRoot
        // false keeps the view detached; attaching happens only through addView when requested,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.switch_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
