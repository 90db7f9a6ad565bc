/*
 * Binds a form layout to a holder of typed view references and exposes its root through
 * RootViewProvider rather than ViewBinding. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, then call bind. bind runs a fixed chain of nested null checks,
 * one per required view, each calling ViewUtils.findDescendantView. It either builds the holder
 * from the root plus fourteen found views or throws, naming the first ID that was not found. The
 * root is the view handed to bind, not a looked-up child.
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

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds typed references to every required view of the form layout; bind fails if any one is
 * missing, so no field is ever null.
 */
public final class FragmentAddLargeFamilyCardBinding implements RootViewProvider {
    /**
     * Set only from the view given to bind, so it is whatever top view the inflater produced.
     * getRoot returns it unchanged.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ButtonView button;

    @androidx.annotation.NonNull
    public final CheckBoxView checkBox;

    @androidx.annotation.NonNull
    public final ConstraintLayout content;

    @androidx.annotation.NonNull
    public final LinearLayout firstRow;

    /**
     * iconOne and iconTwo come from separate IDs checked one after the other. The constructor
     * takes them in that order as imageView, then imageView2.
     */
    @androidx.annotation.NonNull
    public final ImageView iconOne;

    @androidx.annotation.NonNull
    public final ImageView iconTwo;

    @androidx.annotation.NonNull
    public final InputView input;

    @androidx.annotation.NonNull
    public final RecyclerView recycler;

    @androidx.annotation.NonNull
    public final View separator;

    @androidx.annotation.NonNull
    public final LinearLayout secondRow;

    @androidx.annotation.NonNull
    public final Spinner spAddLargeFamilyCardExpeditionRegion;

    @androidx.annotation.NonNull
    public final Spinner spinnerTo;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    /**
     * Parameters arrive in lookup order, not field declaration order; for example, input comes
     * before checkBox here. Several parameters share a type: two ConstraintLayouts, two
     * LinearLayouts, two ImageViews and two Spinners. A swapped argument in bind would therefore
     * still compile and would bind the wrong view.
     */
    private FragmentAddLargeFamilyCardBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ButtonView buttonView, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull InputView inputView, @androidx.annotation.NonNull CheckBoxView checkBoxView, @androidx.annotation.NonNull ToolbarView toolbarView, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull Spinner spinner, @androidx.annotation.NonNull Spinner spinner2, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull View view) {
        this.rootView = constraintLayout;
        this.button = buttonView;
        this.content = constraintLayout2;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.input = inputView;
        this.checkBox = checkBoxView;
        this.toolbar = toolbarView;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.recycler = recyclerView;
        this.spAddLargeFamilyCardExpeditionRegion = spinner;
        this.spinnerTo = spinner2;
        this.title = textView;
        this.separator = view;
    }

    /**
     * Needs a view whose tree holds every required ID. An unrelated view fails at the first
     * lookup, and the message names R.id.s2.
     */
    @androidx.annotation.NonNull
    public static FragmentAddLargeFamilyCardBinding bind(@androidx.annotation.NonNull View view) {
        // Each ID is looked up in a fixed order, and i2 always carries the ID last looked up so
        // the exception names the first view that was not found.
        int i2 = R.id.s2;
        // Each result is cast right after its lookup. A view that matches the ID but has another
        // class throws ClassCastException here instead of the missing-view message.
        ButtonView buttonView = (ButtonView) ViewUtils.findDescendantView(view, i2);
        if (buttonView != null) {
            int i3 = R.id.V3;
            // This content ConstraintLayout is a descendant, distinct from the root that becomes
            // rootView.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findDescendantView(view, i3);
            if (constraintLayout != null) {
                int i4 = R.id.X5;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findDescendantView(view, i4);
                if (linearLayout != null) {
                    int i5 = R.id.Y5;
                    LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findDescendantView(view, i5);
                    if (linearLayout2 != null) {
                        int i6 = R.id.p8;
                        InputView inputView = (InputView) ViewUtils.findDescendantView(view, i6);
                        if (inputView != null) {
                            int i7 = R.id.q8;
                            CheckBoxView checkBoxView = (CheckBoxView) ViewUtils.findDescendantView(view, i7);
                            if (checkBoxView != null) {
                                int i8 = R.id.z9;
                                ToolbarView toolbarView = (ToolbarView) ViewUtils.findDescendantView(view, i8);
                                if (toolbarView != null) {
                                    int i9 = R.id.Rd;
                                    ImageView imageView = (ImageView) ViewUtils.findDescendantView(view, i9);
                                    if (imageView != null) {
                                        int i10 = R.id.Sd;
                                        ImageView imageView2 = (ImageView) ViewUtils.findDescendantView(view, i10);
                                        if (imageView2 != null) {
                                            int i11 = R.id.oh;
                                            RecyclerView recyclerView = (RecyclerView) ViewUtils.findDescendantView(view, i11);
                                            if (recyclerView != null) {
                                                int i12 = R.id.Yi;
                                                Spinner spinner = (Spinner) ViewUtils.findDescendantView(view, i12);
                                                if (spinner != null) {
                                                    int i13 = R.id.Zi;
                                                    Spinner spinner2 = (Spinner) ViewUtils.findDescendantView(view, i13);
                                                    if (spinner2 != null) {
                                                        int i14 = R.id.Jp;
                                                        TextView textView = (TextView) ViewUtils.findDescendantView(view, i14);
                                                        if (textView != null) {
                                                            int i15 = R.id.yv;
                                                            // The separator is kept as a plain View, so it may
                                                            // be of any view type in the layout.
                                                            View findDescendantView = ViewUtils.findDescendantView(view, i15);
                                                            // All fourteen descendants have been found at this
                                                            // point. Only now is a binding created, so no partly
                                                            // filled instance ever exists.
                                                            if (findDescendantView != null) {
                                                                // The root is cast only after all children are
                                                                // found, so a wrong root type raises
                                                                // ClassCastException rather than the missing-view
                                                                // message.
                                                                return new FragmentAddLargeFamilyCardBinding((ConstraintLayout) view, buttonView, constraintLayout, linearLayout, linearLayout2, inputView, checkBoxView, toolbarView, imageView, imageView2, recyclerView, spinner, spinner2, textView, findDescendantView);
                                                            }
                                                            // Each else branch copies the ID that failed into
                                                            // i2; if a branch is left out the message names an
                                                            // earlier, present view instead.
                                                            i2 = i15;
                                                        } else {
                                                            // Branches unwind from the innermost lookup outward.
                                                            // Here the title text lookup failed, so its ID goes
                                                            // into i2.
                                                            i2 = i14;
                                                        }
                                                    } else {
                                                        i2 = i13;
                                                    }
                                                } else {
                                                    i2 = i12;
                                                }
                                            } else {
                                                i2 = i11;
                                            }
                                        } else {
                                            i2 = i10;
                                        }
                                    } else {
                                        // A missing first icon sets i2 to i9 even though the
                                        // second icon was never checked. Only one missing ID is
                                        // ever reported per call.
                                        i2 = i9;
                                    }
                                } else {
                                    i2 = i8;
                                }
                            } else {
                                i2 = i7;
                            }
                        } else {
                            i2 = i6;
                        }
                    } else {
                        i2 = i5;
                    }
                } else {
                    i2 = i4;
                }
            } else {
                // Worked case: if the content layout is missing, the chain stops right after the
                // button check. i2 becomes i3, which is R.id.V3, and control falls to the throw
                // with that ID.
                i2 = i3;
            }
        }
        // Reached only when a lookup returned null; getResourceName throws if the ID is not a
        // resource of this view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
     * itself.
     */
    @androidx.annotation.NonNull
    public static FragmentAddLargeFamilyCardBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The steps run as inflate, then optional attach, then bind. If bind throws after an attach,
     * the inflated view has already been added to the parent.
     */
    @androidx.annotation.NonNull
    public static FragmentAddLargeFamilyCardBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z2) {
        // Inflates unattached so the parent only supplies layout params; z2 alone decides whether
        // the view is added.
        View inflate = layoutInflater.inflate(R.layout.m, viewGroup, false);
        // A null parent with z2 true throws NullPointerException.
        if (z2) {
            viewGroup.addView(inflate);
        }
        // bind runs on the same inflated view whether or not it was attached, so attaching does
        // not change which views are found.
        return bind(inflate);
    }

    /**
     * Returns the ConstraintLayout stored by the constructor, which is the view bind received cast
     * to that type.
     */
    @Override // app.view.RootViewProvider
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
