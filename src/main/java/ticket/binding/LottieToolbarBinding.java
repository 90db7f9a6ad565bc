/*
 * Builds typed references to the views of the lottie_toolbar layout, whose root must be a
 * ConstraintLayout. Either inflate overload creates the layout and hands it to bind, which looks
 * up seven child views by ID and throws as soon as one is absent, so a returned binding holds a
 * reference for every field. The fields are final and set once in the private constructor, so
 * inflate and bind are the only ways to obtain an instance.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class LottieToolbarBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot returns it so callers can place or attach
     * the whole layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ButtonView btnBack;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ToolbarView toolbarView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Three parameters share the TextView type, so swapping them in the call from bind would still
     * compile; keep the argument order there in step with this parameter list.
     */
    private LottieToolbarBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ButtonView btnBack,
            @NonNull final Guideline guideline,
            @NonNull final LottieAnimationView lottie,
            @NonNull final ToolbarView toolbarView,
            @NonNull final TextView tvDescription,
            @NonNull final TextView tvSubtitle,
            @NonNull final TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
        this.guideline = guideline;
        this.lottie = lottie;
        this.toolbarView = toolbarView;
        this.tvDescription = tvDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieToolbarBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent, when given, supplies the layout parameters for the root, while false keeps
        // the inflater from attaching it; attaching is done just below instead.
        final View view = inflater.inflate(R.layout.lottie_toolbar, parent, false);

        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static LottieToolbarBinding bind(@NonNull final View view) {
        // Holds the ID of the lookup in progress, so each exception message can name the resource
        // that was not found.
        int id = 0;

        // Lookups run in the order below and the first absent view ends bind with an exception; a
        // view found under the right ID but of another type fails the implicit cast on assignment
        // instead.
        final ButtonView btnBack = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_btn_back));
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final Guideline guideline = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_guideline));
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final LottieAnimationView lottie = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_lottie));
        if (lottie == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ToolbarView toolbarView = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_toolbar_view));
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView tvDescription = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_tv_description));
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView tvSubtitle = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_tv_subtitle));
        if (tvSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView tvTitle = ViewBindings.findChildViewById(view, (id = R.id.lottie_toolbar_tv_title));
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout fails this cast with a ClassCastException, and
        // only after all seven lookups have succeeded.
        return new LottieToolbarBinding(
                (ConstraintLayout) view,
                btnBack,
                guideline,
                lottie,
                toolbarView,
                tvDescription,
                tvSubtitle,
                tvTitle);
    }
}
