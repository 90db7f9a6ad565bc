/*
 * Binds the toolbar_list_4 layout into one holder: eight required children under a
 * ConstraintLayout root. inflate and inflateWithParent build the tree and pass its root to bind,
 * which can also be called on a tree that already exists. bind nests one if per lookup and builds
 * the holder in the innermost branch. Any null drops out to a single throw that names the id that
 * failed.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the toolbar_list_4 layout, whose root must be a ConstraintLayout; bind casts
 * the root without a check, so another root type throws ClassCastException.
 */
public final class FragmentPastTravelListBinding implements ViewBinding {
    /**
     * Not looked up by id. It is the view handed to bind, cast to ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    /**
     * A separate ConstraintLayout child found by toolbar_list_container. It is a different view
     * from the root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * Private, because bind is the only caller and it has already checked every argument against
     * null.
     */
    private FragmentPastTravelListBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ConstraintLayout container,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull LinearLayout linearLayout,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText,
            @androidx.annotation.NonNull TextView thirdText) {
        this.root = root;
        this.container = container;
        this.toolbar = toolbar;
        this.image = image;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind. After inflateWithParent, that is the inflated layout
        // and never parent.
        return root;
    }

    @androidx.annotation.NonNull
    public static FragmentPastTravelListBinding bind(@androidx.annotation.NonNull View view) {
        // Assigned before the first lookup, so it holds a value on every path that reaches the
        // throw.
        int id;
        ConstraintLayout container;
        id = R.id.toolbar_list_container;
        // Lookups run in field order and stop at the first miss, so one missing view is reported
        // even if later ones are also missing.
        container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (container != null) {
            ToolbarView toolbar;
            id = R.id.toolbar_list_toolbar;
            // Each cast runs before its null check. A view of another class under this id throws
            // ClassCastException, not the missing-view error.
            toolbar = (ToolbarView)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                ImageView image;
                id = R.id.toolbar_list_image;
                image = (ImageView)ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    LinearLayout linearLayout;
                    id = R.id.toolbar_list_linear_layout;
                    linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        RecyclerView recyclerView;
                        id = R.id.toolbar_list_recycler_view;
                        recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            TextView firstText;
                            id = R.id.toolbar_list_first_text;
                            firstText = (TextView)ViewBindings.findChildViewById(view, id);
                            if (firstText != null) {
                                TextView secondText;
                                id = R.id.toolbar_list_second_text;
                                secondText = (TextView)ViewBindings.findChildViewById(view, id);
                                if (secondText != null) {
                                    TextView thirdText;
                                    id = R.id.toolbar_list_third_text;
                                    // The last lookup. Only its success reaches the constructor
                                    // call.
                                    thirdText = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (thirdText != null) {
                                        // Every child is non-null here, which is what makes the
                                        // NonNull fields hold; the root itself is never looked up
                                        // by ID, only cast.
                                        return new FragmentPastTravelListBinding((ConstraintLayout) view, container, toolbar, image, linearLayout, recyclerView, firstText, secondText, thirdText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the ID of the first view not
        // found, so the message names the view that is missing and not the last one in the chain.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentPastTravelListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The single-argument form delegates to inflateWithParent, the name this class gives its
        // three-argument variant.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPastTravelListBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Inflates with attachToParent false so that parent only supplies layout params; the root
        // is added below by addView, never by the inflater.
        root = inflater.inflate(R.layout.toolbar_list_4, parent, false);
        if (attachToParent) {
            // parent is Nullable, but passing null with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        // Binding after any attach means a layout missing a view throws only after the root has
        // already been added to parent.
        return FragmentPastTravelListBinding.bind(root);
    }

}
