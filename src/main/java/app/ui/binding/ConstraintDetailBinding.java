/*
 * Inflates the constraint detail layout and resolves five required descendants by id, returning a
 * binding whose public fields give typed access to them. The root ConstraintLayout is exposed
 * twice, through getRoot() and summaryLayout, while detailLayout is a separate view found below
 * it. Lookups run as a fixed chain, each nested inside the previous success. One shared id
 * variable records the last id tried, so a single throw at the end can name whichever view was
 * missing first.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

/**
 * Binding for component_constraint_detail.xml.
 * Provides direct access to the detail layout views.
 */
public final class ConstraintDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Looked up by R.id.detailLayout below the root, so it is a different view from root and
     * summaryLayout.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * Holds the same instance as root; bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ConstraintDetailBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout detailLayout,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.root = root;
        this.detailLayout = detailLayout;
        this.summaryLayout = summaryLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only so the inflater can build the root's layout params; attaching is
        // done by addView below and only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.component_constraint_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on failure it still holds the id that returned
        // null. For example, if detailLeftIcon is present but detailRightIcon is not, id is
        // R.id.detailRightIcon at the throw and the message names that view.
        int id = R.id.detailLayout;
        // ViewBindings.findChildViewById searches the views below the root, not the root itself. A
        // view that has the id but is of another type fails the cast with ClassCastException, not
        // the NullPointerException below.
        ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (detailLayout != null) {
            // The root view itself serves as the summary layout.
            ConstraintLayout summaryLayout = (ConstraintLayout) rootView;
            id = R.id.detailLeftIcon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon != null) {
                id = R.id.detailRightIcon;
                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    id = R.id.detailTitleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.detailSubtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            return new ConstraintDetailBinding(
                                    summaryLayout,
                                    detailLayout,
                                    summaryLayout,
                                    leftIcon,
                                    rightIcon,
                                    titleText,
                                    subtitleText
                            );
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
