/*
 * Wraps the alert_list layout in one object holding its root ConstraintLayout, an AlertView, a
 * ToolbarView, a RecyclerView and two TextViews. inflate inflates alert_list, adds the root to a
 * parent when asked and passes it to bind; bind can also be used on a view already inflated. bind
 * finds each child through androidx ViewBindings.findChildViewById in a fixed order and throws,
 * naming the first id it cannot find. It builds the binding only when all five children are
 * present.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Typed handles to the alert, toolbar, list and empty-state text of the alert_list layout.
 */
public final class FragmentPersonalDataBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout only after all
     * five children are found.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final AlertView alert;


    @androidx.annotation.NonNull
    public final ToolbarView toolbar;


    @androidx.annotation.NonNull
    public final RecyclerView list;


    @androidx.annotation.NonNull
    public final TextView emptyText;

    /**
     * bind builds a binding only after finding this view, so in any instance bind returns it is
     * non-null, like the annotated fields above.
     */
    public final TextView tvPersonalDataCancelAccount;

    /**
     * Private, so instances come only from bind and therefore only with every view found.
     */
    private FragmentPersonalDataBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull AlertView alert,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull RecyclerView list,
            @androidx.annotation.NonNull TextView emptyText, TextView tvPersonalDataCancelAccount) {
        this.rootLayout = root;
        this.alert = alert;
        this.toolbar = toolbar;
        this.list = list;
        this.emptyText = emptyText;
        this.tvPersonalDataCancelAccount = tvPersonalDataCancelAccount;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentPersonalDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflating alone, with no parent to size the root or attach it to.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPersonalDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.alert_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPersonalDataBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;
        // After a break, id names the first view that was not found; that value feeds the error
        // message.
        missingId:
        {
            // Checked in a fixed order; a miss here skips the rest of the lookups.
            id = R.id.alert_list_alert;
            // findChildViewById returns null when rootView is not a ViewGroup, so such a root
            // fails at this first lookup and the message reports alert_list_alert as missing.
            AlertView alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = R.id.alert_list_toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.alert_list_recycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.alert_list_empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The last lookup; if it fails, id names tvPersonalDataCancelAccount, which means the
            // four views above were all found.
            id = R.id.tvPersonalDataCancelAccount;
            TextView tvPersonalDataCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalDataCancelAccount == null) {
              break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException if the layout
            // root has another type.
            return new FragmentPersonalDataBinding((ConstraintLayout) rootView, alert, toolbar, list, emptyText, tvPersonalDataCancelAccount);
        }
        // Only after a break; the resource name tells which required child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
