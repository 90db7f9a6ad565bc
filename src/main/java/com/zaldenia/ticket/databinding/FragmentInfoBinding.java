/*
 * Binds the info_list_layout layout. inflateAndAttach inflates it, optionally adds it to a parent,
 * and passes the root to bind. bind fetches five children with ViewBindings.findChildViewById in
 * nested checks, where each level runs only when the one above found its view, and builds the
 * binding from them. Any absence falls through to one shared throw. The single-argument inflate
 * delegates to inflateAndAttach, which takes the parent and the attach flag.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.infoList.InfoListView;
import com.zaldenia.ticket.R;

/**
 * Binding para una vista con info list y textos
 */
public final class FragmentInfoBinding implements ViewBinding {

    /**
     * The layout's top-level view. It is a separate view from contentLayout, which is looked up as
     * a child.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Found under infoListContentLayout below the root; ViewBindings searches the root's children,
     * so this cannot be the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final InfoListView infoList;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Typed as View, so any view class under infoListDivider is accepted.
     */
    @NonNull
    public final View divider;

    private FragmentInfoBinding(
        @NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull InfoListView infoList,
        @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View divider
    ) {
        // Arguments are stored as received; bind is what ensures none is null.
        this.root = root;
        this.contentLayout = contentLayout;
        this.infoList = infoList;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Five children are required in this order: content layout, info list, first text, second
     * text, divider. The id is updated before each lookup so a failure reports the right view. The
     * root must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentInfoBinding bind(@NonNull View view) {
        int id;
        id = R.id.infoListContentLayout;
        // findChildViewById is generic, so the assignment casts implicitly; a view of another
        // class under this id throws ClassCastException here.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.id.infoList;
            InfoListView infoList = ViewBindings.findChildViewById(view, id);
            if (infoList != null) {
                id = R.id.infoListFirstText;
                TextView firstText = ViewBindings.findChildViewById(view, id);
                if (firstText != null) {
                    id = R.id.infoListSecondText;
                    TextView secondText = ViewBindings.findChildViewById(view, id);
                    // Example: if infoListSecondText is missing, three lookups pass, id holds
                    // infoListSecondText, control falls out of every open if, and the throw below
                    // names it.
                    if (secondText != null) {
                        id = R.id.infoListDivider;
                        View divider = ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            return new FragmentInfoBinding(
                                (ConstraintLayout) view, contentLayout, infoList,
                                firstText, secondText, divider
                            );
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The id variable names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent, so the inflated root has no layout parameters from a container.
     */
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, so the caller adds getRoot() to a view tree itself.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only. Adding the view is a separate step, so bind
     * still receives the inflated root.
     */
    @NonNull
    public static FragmentInfoBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        View view = inflater.inflate(R.layout.info_list_layout, root, false);
        if (attachToRoot) {
            // Runs before bind, so the view stays in root even if bind throws; a true flag with a
            // null root throws NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }
}
