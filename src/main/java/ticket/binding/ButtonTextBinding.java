/*
 * Wraps the button_text layout by keeping typed references to its action button, title and
 * subtitle. bind looks the three views up under a given root, while the inflate overloads create
 * the layout from resources and then hand it to bind. A binding exists only when every view is
 * found; otherwise bind throws naming the first missing ID, so the public fields are never null
 * after construction.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

/**
 * View binding for {@code R.layout.button_text}.
 */
public final class ButtonTextBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ButtonView actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private so instances come only from bind, after each view has passed its null check.
     */
    private ButtonTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonView actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a failure it holds the ID of the first view
        // that was not found.
        int viewId;
        viewId = R.id.button_text_action_button;
        ButtonView actionButton = (ButtonView) ViewUtils.findDescendantView(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.button_text_title;
            TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
            if (titleText != null) {
                viewId = R.id.button_text_subtitle;
                TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                if (subtitleText != null) {
                    // Cast only after all lookups succeed; a root that is not a ConstraintLayout
                    // throws ClassCastException here.
                    return new ButtonTextBinding((ConstraintLayout)rootView,
                            actionButton,
                            titleText,
                            subtitleText
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.button_text, parent, false);
        // With attachToParent true the parent must be non-null or addView throws a
        // NullPointerException; the one-argument overload passes false and so never attaches.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
