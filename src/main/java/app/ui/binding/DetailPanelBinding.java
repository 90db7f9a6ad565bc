/*
 * Collects the views of the detail_panel layout into typed final fields: four ConstraintLayout
 * fields (one of them the root itself), three ImageViews and four TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up the children by resource
 * id in a fixed order. Construction happens only in bind, after every lookup has returned
 * non-null. Callers therefore get either a fully populated binding or a NullPointerException that
 * names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerPanel;
    @NonNull
    public final ConstraintLayout bodyPanel;
    /**
     * Not found by lookup: bind casts the root view into this field, so container and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout footerPanel;
    @NonNull
    public final ImageView iconPrimary;
    @NonNull
    public final ImageView iconSecondary;
    @NonNull
    public final ImageView iconTertiary;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;

    private DetailPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerPanel, @NonNull ConstraintLayout bodyPanel, @NonNull ConstraintLayout container, @NonNull ConstraintLayout footerPanel, @NonNull ImageView iconPrimary, @NonNull ImageView iconSecondary, @NonNull ImageView iconTertiary, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.headerPanel = headerPanel;
        this.bodyPanel = bodyPanel;
        this.container = container;
        this.footerPanel = footerPanel;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    /**
     * Returns the view passed to bind, which inflate may already have added to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the root gets no LayoutParams from a container and stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // supplies LayoutParams for the root, and attaching is done separately below so the
        // inflater returns the layout root instead of parent.
        View root = inflater.inflate(R.layout.detail_panel, parent, false);
        // A true flag needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child throws while the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is set before each lookup so a failing branch
        // can report it.
        int id;
        int id2;
        // Each lookup is nested inside the success of the one before, so when several views are
        // missing only the first in this order is reported.
        id = R.id.detail_header_panel;
        ConstraintLayout headerPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerPanel != null) {
            id = R.id.detail_body_panel;
            ConstraintLayout bodyPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyPanel != null) {
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = R.id.detail_footer_panel;
                ConstraintLayout footerPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (footerPanel != null) {
                    id = R.id.detail_icon_primary;
                    ImageView iconPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconPrimary != null) {
                        id = R.id.detail_icon_secondary;
                        ImageView iconSecondary = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconSecondary != null) {
                            id = R.id.detail_icon_tertiary;
                            ImageView iconTertiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconTertiary != null) {
                                id = R.id.detail_title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.detail_subtitle_text;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = R.id.detail_value_text;
                                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (valueText != null) {
                                            id = R.id.detail_caption_text;
                                            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (captionText != null) {
                                                // Every lookup succeeded; rootView is cast again for
                                                // rootLayout, giving the same object as container.
                                                return new DetailPanelBinding((ConstraintLayout) rootView, headerPanel, bodyPanel, container, footerPanel, iconPrimary, iconSecondary, iconTertiary, titleText, subtitleText, valueText, captionText);
                                            }
                                            // Reached only when the caption lookup returned null,
                                            // since success returns just above.
                                            id2 = id;
                                        } else {
                                            id2 = id;
                                        }
                                    } else {
                                        id2 = id;
                                    }
                                } else {
                                    id2 = id;
                                }
                            } else {
                                // Example: with iconTertiary absent, id was set to
                                // detail_icon_tertiary just before that lookup. That id reaches
                                // the exception, and the title, subtitle, value and caption
                                // lookups never run.
                                id2 = id;
                            }
                        } else {
                            id2 = id;
                        }
                    } else {
                        id2 = id;
                    }
                } else {
                    id2 = id;
                }
            } else {
                id2 = id;
            }
        } else {
            id2 = id;
        }
        // id2 holds the id of the first required view that was not found
        String missingId = rootView.getResources().getResourceName(id2);
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // shows a readable view id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
