/*
 * Wraps one inflated layout whose root is a ConstraintLayout and resolves its 48 required child
 * views into final public fields, so screen code can read them directly. Control runs from either
 * inflate overload, through the three-argument one, into bind, which looks up each view by id
 * beneath the root and hands the full set to the private constructor. The first absent view stops
 * bind with a NullPointerException built by newNullPointerException, which names that view's
 * resource id. Nothing changes after construction, and the binding sets no listeners, text or
 * adapters; callers do that through the fields.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.circularProgressBar.CircularProgressBarView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds direct references to every view of one inflated ticket detail layout, so callers can reach
 * them without repeated id lookups. Every field is non-null once construction succeeds, because
 * bind() throws before building the object if any listed view is absent.
 */
public final class FragmentPassDetailBinding implements ViewBinding {

    /**
     * The view bind() received, cast to ConstraintLayout; getRoot() hands out this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper rather than a drawn widget; bind only checks that something with
     * its id exists below the root and never reads which views the barrier references.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * First of five nested ConstraintLayouts. Each is found by its own id beneath the root, and
     * the lookup never matches the root itself, so none of the five is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final ConstraintLayout layoutFooter;

    @NonNull
    public final ConstraintLayout layoutSummary;

    @NonNull
    public final ConstraintLayout layoutDetails;

    @NonNull
    public final ConstraintLayout layoutActions;

    /**
     * The only button reference held here; bind attaches no click listener, so whoever holds the
     * binding must wire one up before the button does anything.
     */
    @NonNull
    public final ButtonView cvPassFormalizeTicketsButton;

    /**
     * One of three Guideline fields. A Guideline is an invisible ConstraintLayout anchor that
     * draws nothing, yet bind still fails if any of the three is absent from the layout.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineEnd;

    /**
     * bind neither sets a drawable on this view nor on imageEnd; both are stored exactly as the
     * layout inflated them.
     */
    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final ImageView imageEnd;

    /**
     * Held only as a reference; nothing in this class shows, hides or advances it, so its starting
     * state is whatever the layout declares.
     */
    @NonNull
    public final CircularProgressBarView progressBar;

    /**
     * bind sets neither an adapter nor a layout manager, so both have to be supplied by the code
     * using the binding before any rows can appear.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * First of 26 TextView fields of the same type, filled by bind in numeric order from 01 to 26.
     * A wrong id here fails only if that view is missing or is not a TextView, not if it points at
     * another of the 26.
     */
    @NonNull
    public final TextView infoText01;

    @NonNull
    public final TextView infoText02;

    @NonNull
    public final TextView infoText03;

    @NonNull
    public final TextView infoText04;

    @NonNull
    public final TextView infoText05;

    @NonNull
    public final TextView infoText06;

    @NonNull
    public final TextView infoText07;

    @NonNull
    public final TextView infoText08;

    @NonNull
    public final TextView infoText09;

    @NonNull
    public final TextView infoText10;

    @NonNull
    public final TextView infoText11;

    @NonNull
    public final TextView infoText12;

    @NonNull
    public final TextView infoText13;

    @NonNull
    public final TextView infoText14;

    @NonNull
    public final TextView infoText15;

    @NonNull
    public final TextView infoText16;

    @NonNull
    public final TextView infoText17;

    @NonNull
    public final TextView infoText18;

    @NonNull
    public final TextView infoText19;

    @NonNull
    public final TextView infoText20;

    @NonNull
    public final TextView infoText21;

    @NonNull
    public final TextView infoText22;

    @NonNull
    public final TextView infoText23;

    @NonNull
    public final TextView infoText24;

    @NonNull
    public final TextView infoText25;

    @NonNull
    public final TextView infoText26;

    /**
     * Typed as plain View, so any view class under this id is accepted; for the three separators
     * only absence, never a type mismatch, can make the lookup fail.
     */
    @NonNull
    public final View separatorViewA;

    @NonNull
    public final View separatorViewB;

    @NonNull
    public final View separatorViewC;

    /**
     * The four fields from here down are looked up by ids spelled the same as the field names, so
     * unlike the short ids above, the id each one reads can be found from its name alone.
     */
    @NonNull
    public final TextView tvPassDetailPaidImportTitle;

    @NonNull
    public final TextView tvPassDetailPaidImportData;

    @NonNull
    public final TextView tvPassDetailPendingImportTitle;

    /**
     * Last constructor parameter and last argument in bind's call. Adding a view means extending
     * this field list, the constructor, the lookups in bind and that call together, keeping one
     * shared order.
     */
    @NonNull
    public final TextView tvPassDetailPendingImportData;

    /**
     * Private so the only way in is bind(), which has already checked every argument for null. The
     * argument order must match the call at the end of bind(); many neighbours share a type, so a
     * swap would still compile and quietly wire the wrong view to a field.
     */
    private FragmentPassDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ConstraintLayout layoutBody,
            @NonNull ConstraintLayout layoutFooter,
            @NonNull ConstraintLayout layoutSummary,
            @NonNull ConstraintLayout layoutDetails,
            @NonNull ConstraintLayout layoutActions,
            @NonNull ButtonView cvPassFormalizeTicketsButton,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineMiddle,
            @NonNull Guideline guidelineEnd,
            @NonNull ImageView imageStart,
            @NonNull ImageView imageEnd,
            @NonNull CircularProgressBarView progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull ToolbarView toolbar,
            @NonNull TextView infoText01,
            @NonNull TextView infoText02,
            @NonNull TextView infoText03,
            @NonNull TextView infoText04,
            @NonNull TextView infoText05,
            @NonNull TextView infoText06,
            @NonNull TextView infoText07,
            @NonNull TextView infoText08,
            @NonNull TextView infoText09,
            @NonNull TextView infoText10,
            @NonNull TextView infoText11,
            @NonNull TextView infoText12,
            @NonNull TextView infoText13,
            @NonNull TextView infoText14,
            @NonNull TextView infoText15,
            @NonNull TextView infoText16,
            @NonNull TextView infoText17,
            @NonNull TextView infoText18,
            @NonNull TextView infoText19,
            @NonNull TextView infoText20,
            @NonNull TextView infoText21,
            @NonNull TextView infoText22,
            @NonNull TextView infoText23,
            @NonNull TextView infoText24,
            @NonNull TextView infoText25,
            @NonNull TextView infoText26,
            @NonNull View separatorViewA,
            @NonNull View separatorViewB,
            @NonNull View separatorViewC, @NonNull TextView tvPassDetailPaidImportTitle, @NonNull TextView tvPassDetailPaidImportData, @NonNull TextView tvPassDetailPendingImportTitle, @NonNull TextView tvPassDetailPendingImportData) {
        // Plain stores with no checks of their own; the NonNull promise on every field depends on
        // bind having thrown for any null lookup before reaching the constructor.
        this.rootView = rootView;
        this.barrier = barrier;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.layoutSummary = layoutSummary;
        this.layoutDetails = layoutDetails;
        this.layoutActions = layoutActions;
        this.cvPassFormalizeTicketsButton = cvPassFormalizeTicketsButton;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // Each parameter goes to the field of the same name. Because every field is final, leaving
        // one out of this block would not compile, since a blank final must be assigned in the
        // constructor.
        this.toolbar = toolbar;
        this.infoText01 = infoText01;
        this.infoText02 = infoText02;
        this.infoText03 = infoText03;
        this.infoText04 = infoText04;
        this.infoText05 = infoText05;
        this.infoText06 = infoText06;
        this.infoText07 = infoText07;
        this.infoText08 = infoText08;
        this.infoText09 = infoText09;
        this.infoText10 = infoText10;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
        this.infoText16 = infoText16;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
        this.infoText20 = infoText20;
        this.infoText21 = infoText21;
        this.infoText22 = infoText22;
        this.infoText23 = infoText23;
        this.infoText24 = infoText24;
        this.infoText25 = infoText25;
        this.infoText26 = infoText26;
        this.separatorViewA = separatorViewA;
        this.separatorViewB = separatorViewB;
        this.separatorViewC = separatorViewC;
        this.tvPassDetailPaidImportTitle = tvPassDetailPaidImportTitle;
        this.tvPassDetailPaidImportData = tvPassDetailPaidImportData;
        this.tvPassDetailPendingImportTitle = tvPassDetailPendingImportTitle;
        // After this assignment the object is complete, and since every field is final, no
        // reference can be swapped for another view later.
        this.tvPassDetailPendingImportData = tvPassDetailPendingImportData;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // No lookup and no allocation; every call hands back the same instance that bind cast and
        // stored.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters from the root tag are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentPassDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // The returned root belongs to no hierarchy yet, so the caller has to place getRoot() into
        // one before it is measured or drawn.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws a NullPointerException.
     */
    @NonNull
    public static FragmentPassDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards, so root is the
        // inflated layout itself and not the parent. bind() needs that, since it casts its
        // argument to ConstraintLayout.
        final View root = inflater.inflate(R.layout.q0, parent, false);
        // Adding the view here, rather than letting the inflater attach it, keeps the returned
        // root the same whichever way the flag is set.
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws for a missing view, the
            // freshly inflated view is already inside parent and stays there.
            parent.addView(root);
        }

        // Uses the same bind that callers reach with an already-inflated view, so both entry
        // points apply identical checks and produce identically filled bindings.
        return bind(root);
    }

    /**
     * Looks up each required view below rootView by id and fails on the first one missing, so no
     * partly filled binding is ever returned. rootView must be the ConstraintLayout at the root of
     * this layout; any other type makes the final cast throw ClassCastException after all lookups
     * have passed.
     */
    @NonNull
    public static FragmentPassDetailBinding bind(@NonNull final View rootView) {
        // Reused for every lookup so that the failure path reports the id that was just searched
        // for.
        int id;

        // The order of lookups only decides which missing view is reported first; it has no effect
        // on the finished binding.
        id = R.id.n2;
        // findChildViewById returns null whenever rootView is not a ViewGroup, so a plain View
        // passed in fails right here, reported as a missing n2, before the final cast is ever
        // reached.
        final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            // The throw ends bind, so lookups after this one never run. If both k6 and l6 were
            // absent, only k6 would be named, and l6 would surface on the next attempt.
            throw newNullPointerException(rootView, id);
        }

        id = R.id.k6;
        // Each child of the root is searched depth-first in child order, so if two descendants
        // share the id k6, the one reached first is bound and the other is ignored.
        final ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
        if (layoutBody == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.l6;
        final ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
        if (layoutFooter == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.m6;
        final ConstraintLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
        if (layoutSummary == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.u6;
        final ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
        if (layoutDetails == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.v6;
        final ConstraintLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
        if (layoutActions == null) {
            throw newNullPointerException(rootView, id);
        }

        // The lookup result is assigned with no runtime type check, so an id that names a view of
        // another class fails only at this assignment, with a ClassCastException rather than the
        // missing-view message.
        id = R.id.L9;
        final ButtonView cvPassFormalizeTicketsButton = ViewBindings.findChildViewById(rootView, id);
        if (cvPassFormalizeTicketsButton == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.ec;
        // A Guideline is still a View subclass, so it is found by the same child search as any
        // drawn widget.
        final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
        if (guidelineStart == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.gc;
        final Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
        if (guidelineMiddle == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.hc;
        final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
        if (guidelineEnd == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.ne;
        final ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
        if (imageStart == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.oe;
        final ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
        if (imageEnd == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.tg;
        // The declared type of the local picks the generic type for findChildViewById; the
        // compiler inserts a cast to CircularProgressBarView at this assignment.
        final CircularProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Uh;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.gk;
        // Found only beneath the root, like every lookup here; a toolbar placed outside this
        // inflated tree, for example in a hosting activity, would count as missing.
        final ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw newNullPointerException(rootView, id);
        }

        // The infoText fields are numbered by position in this sequence, and the id names do not
        // follow one unbroken run, so a field's number cannot be read off its id.
        id = R.id.oq;
        // The first TextView lookup. The 26 that follow repeat the same pattern, and each one's
        // local name decides which public field it ends up in.
        final TextView infoText01 = ViewBindings.findChildViewById(rootView, id);
        if (infoText01 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.pq;
        final TextView infoText02 = ViewBindings.findChildViewById(rootView, id);
        if (infoText02 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.qq;
        final TextView infoText03 = ViewBindings.findChildViewById(rootView, id);
        if (infoText03 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.rq;
        final TextView infoText04 = ViewBindings.findChildViewById(rootView, id);
        if (infoText04 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.sq;
        final TextView infoText05 = ViewBindings.findChildViewById(rootView, id);
        if (infoText05 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.xq;
        final TextView infoText06 = ViewBindings.findChildViewById(rootView, id);
        if (infoText06 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.yq;
        final TextView infoText07 = ViewBindings.findChildViewById(rootView, id);
        if (infoText07 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.zq;
        final TextView infoText08 = ViewBindings.findChildViewById(rootView, id);
        if (infoText08 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Aq;
        final TextView infoText09 = ViewBindings.findChildViewById(rootView, id);
        if (infoText09 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Bq;
        final TextView infoText10 = ViewBindings.findChildViewById(rootView, id);
        if (infoText10 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Cq;
        final TextView infoText11 = ViewBindings.findChildViewById(rootView, id);
        if (infoText11 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Dq;
        final TextView infoText12 = ViewBindings.findChildViewById(rootView, id);
        if (infoText12 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Eq;
        final TextView infoText13 = ViewBindings.findChildViewById(rootView, id);
        if (infoText13 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Fq;
        final TextView infoText14 = ViewBindings.findChildViewById(rootView, id);
        if (infoText14 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Gq;
        final TextView infoText15 = ViewBindings.findChildViewById(rootView, id);
        if (infoText15 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Hq;
        final TextView infoText16 = ViewBindings.findChildViewById(rootView, id);
        if (infoText16 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Iq;
        final TextView infoText17 = ViewBindings.findChildViewById(rootView, id);
        if (infoText17 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Jq;
        final TextView infoText18 = ViewBindings.findChildViewById(rootView, id);
        if (infoText18 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Kq;
        final TextView infoText19 = ViewBindings.findChildViewById(rootView, id);
        if (infoText19 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Lq;
        final TextView infoText20 = ViewBindings.findChildViewById(rootView, id);
        if (infoText20 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Mq;
        final TextView infoText21 = ViewBindings.findChildViewById(rootView, id);
        if (infoText21 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Nq;
        final TextView infoText22 = ViewBindings.findChildViewById(rootView, id);
        if (infoText22 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Oq;
        final TextView infoText23 = ViewBindings.findChildViewById(rootView, id);
        if (infoText23 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Pq;
        final TextView infoText24 = ViewBindings.findChildViewById(rootView, id);
        if (infoText24 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Qq;
        final TextView infoText25 = ViewBindings.findChildViewById(rootView, id);
        if (infoText25 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Rq;
        final TextView infoText26 = ViewBindings.findChildViewById(rootView, id);
        if (infoText26 == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.ew;
        // The inferred type here is View itself, so the generic cast can never fail; only a null
        // result leads to the throw.
        final View separatorViewA = ViewBindings.findChildViewById(rootView, id);
        if (separatorViewA == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.fw;
        final View separatorViewB = ViewBindings.findChildViewById(rootView, id);
        if (separatorViewB == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.vw;
        final View separatorViewC = ViewBindings.findChildViewById(rootView, id);
        if (separatorViewC == null) {
            throw newNullPointerException(rootView, id);
        }

        // Here the id constant and the local share a name, so a renamed id in the layout breaks
        // compilation at this line instead of failing at run time.
        id = R.id.tvPassDetailPaidImportTitle;
        final TextView tvPassDetailPaidImportTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPassDetailPaidImportTitle == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.tvPassDetailPaidImportData;
        final TextView tvPassDetailPaidImportData = ViewBindings.findChildViewById(rootView, id);
        if (tvPassDetailPaidImportData == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.tvPassDetailPendingImportTitle;
        final TextView tvPassDetailPendingImportTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPassDetailPendingImportTitle == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.tvPassDetailPendingImportData;
        // Last lookup; once this check passes, all 48 locals are non-null and the only remaining
        // failure is the cast of rootView in the return statement.
        final TextView tvPassDetailPendingImportData = ViewBindings.findChildViewById(rootView, id);
        if (tvPassDetailPendingImportData == null) {
            throw newNullPointerException(rootView, id);
        }

        // This argument list must keep the same order as the constructor parameters.
        return new FragmentPassDetailBinding(
                (ConstraintLayout) rootView,
                barrier,
                layoutBody,
                layoutFooter,
                layoutSummary,
                layoutDetails,
                layoutActions,
                cvPassFormalizeTicketsButton,
                guidelineStart,
                guidelineMiddle,
                guidelineEnd,
                imageStart,
                imageEnd,
                progressBar,
                recyclerView,
                toolbar,
                infoText01,
                infoText02,
                infoText03,
                infoText04,
                infoText05,
                infoText06,
                infoText07,
                infoText08,
                infoText09,
                infoText10,
                infoText11,
                infoText12,
                infoText13,
                infoText14,
                infoText15,
                infoText16,
                infoText17,
                infoText18,
                infoText19,
                infoText20,
                infoText21,
                infoText22,
                infoText23,
                infoText24,
                infoText25,
                infoText26,
                separatorViewA,
                separatorViewB,
                separatorViewC, tvPassDetailPaidImportTitle, tvPassDetailPaidImportData, tvPassDetailPendingImportTitle, tvPassDetailPendingImportData);
    }

    /**
     * Puts the resource name of the missing id into the message, which is easier to trace in the
     * layout than a bare integer. getResourceName throws Resources.NotFoundException if the id
     * cannot be resolved, and that exception replaces this one.
     */
    @NonNull
    private static NullPointerException newNullPointerException(@NonNull final View rootView, final int id) {
        // Resolves the name through the resources of rootView's context. For a missing k6, the
        // message reads "Missing required view with ID: " followed by a name in the form
        // package:id/k6.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Returns the exception instead of throwing it, so each call site writes throw itself and
        // the compiler sees that control cannot continue past a failed check.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
