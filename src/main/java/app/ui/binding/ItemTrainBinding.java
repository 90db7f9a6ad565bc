/*
 * Inflates the train item layout and binds nine required views found by id below its
 * ConstraintLayout root. These are two nested ConstraintLayouts, three ImageViews, a ProgressBar
 * and three TextViews. bind walks them in a fixed nested order, and each lookup runs only after
 * all earlier ones succeeded. The shared id variable carries the last id tried, so the single
 * throw at the end reports the first view that was missing. The root itself is cast only when the
 * binding is finally built, after every child has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

/**
 * Binding for component_item_train.xml.
 */
public final class ItemTrainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Found by R.id.headerLayout below the root, so it is a separate view from root.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Also found by id below the root, by R.id.contentLayout; like headerLayout it must be a
     * ConstraintLayout or the cast in bind fails.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    private ItemTrainBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView footerText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params for the root only; addView runs when attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.component_item_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainBinding bind(@NonNull View rootView) {
        // Lookup order is headerLayout, contentLayout, iconOne, iconTwo, iconThree, progressBar,
        // titleText, subtitleText, footerText. For example, if the first five are found but
        // progressBar is absent, id is R.id.progressBar at the throw, and the three text views are
        // never searched.
        int id = R.id.headerLayout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.iconOne;
                ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconOne != null) {
                    id = R.id.iconTwo;
                    ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconTwo != null) {
                        id = R.id.iconThree;
                        ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconThree != null) {
                            id = R.id.progressBar;
                            // A view carrying R.id.progressBar that is not a ProgressBar throws
                            // ClassCastException here, not the NullPointerException below.
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.titleText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.subtitleText;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = R.id.footerText;
                                        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (footerText != null) {
                                            // The root is cast to ConstraintLayout only at this
                                            // point. A root of another type therefore throws
                                            // ClassCastException after all nine lookups have
                                            // succeeded.
                                            return new ItemTrainBinding(
                                                    (ConstraintLayout) rootView,
                                                    headerLayout,
                                                    contentLayout,
                                                    iconOne,
                                                    iconTwo,
                                                    iconThree,
                                                    progressBar,
                                                    titleText,
                                                    subtitleText,
                                                    footerText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered int id
        // into its resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
