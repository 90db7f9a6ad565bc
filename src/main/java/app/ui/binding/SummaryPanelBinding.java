/*
 * Collects the views of the summary_panel layout into typed final fields on a ConstraintLayout
 * root: four ConstraintLayout panel fields (the header being the root itself), three ImageViews
 * and four TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind
 * takes the header panel from the root and looks up the other ten views by id in a fixed order. A
 * binding is built only when every lookup returns non-null; otherwise bind throws a
 * NullPointerException naming the first absent id.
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

public final class SummaryPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Same object as the root: bind does not look it up but casts rootView into it.
     */
    @NonNull
    public final ConstraintLayout headerPanel;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final ConstraintLayout rightPanel;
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

    /**
     * Reachable only from bind, after all ten lookups have succeeded.
     */
    private SummaryPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout headerPanel, @NonNull ConstraintLayout leftPanel, @NonNull ConstraintLayout rightPanel, @NonNull ConstraintLayout footerPanel, @NonNull ImageView iconPrimary, @NonNull ImageView iconSecondary, @NonNull ImageView iconTertiary, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.headerPanel = headerPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attach; the caller must place getRoot() into a hierarchy.
     */
    @NonNull
    public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the summary_panel root as the inflater's result; with true the
        // inflater would return parent instead.
        View root = inflater.inflate(R.layout.summary_panel, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static SummaryPanelBinding bind(@NonNull View rootView) {
        int id;
        // Written once in the branch where the nest stops, then read after it to name the missing
        // view.
        int id2;
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here
        // with ClassCastException.
        ConstraintLayout headerPanel = (ConstraintLayout) rootView;
        id = R.id.summary_left_panel;
        // The header needs no lookup, so the chain starts with the left panel and the failure path
        // can only name one of the ten looked-up views.
        ConstraintLayout leftPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (leftPanel != null) {
            id = R.id.summary_right_panel;
            ConstraintLayout rightPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightPanel != null) {
                id = R.id.summary_footer_panel;
                ConstraintLayout footerPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (footerPanel != null) {
                    id = R.id.summary_icon_primary;
                    ImageView iconPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconPrimary != null) {
                        id = R.id.summary_icon_secondary;
                        ImageView iconSecondary = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconSecondary != null) {
                            id = R.id.summary_icon_tertiary;
                            ImageView iconTertiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconTertiary != null) {
                                id = R.id.summary_title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.summary_subtitle_text;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = R.id.summary_value_text;
                                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (valueText != null) {
                                            id = R.id.summary_caption_text;
                                            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (captionText != null) {
                                                // Every lookup succeeded; rootLayout and headerPanel
                                                // receive the same ConstraintLayout.
                                                return new SummaryPanelBinding((ConstraintLayout) rootView, headerPanel, leftPanel, rightPanel, footerPanel, iconPrimary, iconSecondary, iconTertiary, titleText, subtitleText, valueText, captionText);
                                            }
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
                                // Example: if summary_icon_tertiary is missing, id was set to it
                                // just before that lookup. This branch copies it into id2, and the
                                // four text lookups are skipped.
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
        // getResourceName turns the numeric id into a package:type/entry string, so the thrown
        // message names the view readably.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
