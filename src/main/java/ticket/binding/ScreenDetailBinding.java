/*
 * Gives typed access to the views of the screen_detail layout. The inflate overloads build that
 * layout and pass its root to bind, which finds each required view by id before calling the
 * private constructor. A missing view makes bind throw an exception naming the first absent id, so
 * an instance exists only when all of them were found. The root also serves as contentLayout, and
 * getRoot returns that root.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.ticket.R;

public final class ScreenDetailBinding implements RootViewProvider {
    /**
     * The same object as contentLayout, since bind casts the one root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    /**
     * Only bind calls this. Many parameters share a type (three ConstraintLayout, three ImageView,
     * six TextView), so bind's call must keep this order or fields silently get the wrong views.
     */
    private ScreenDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout headerLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout footerLayout,
        @NonNull ImageView firstIcon,
        @NonNull ImageView secondIcon,
        @NonNull ImageView thirdIcon,
        @NonNull TextView firstLabel,
        @NonNull TextView secondLabel,
        @NonNull TextView thirdLabel,
        @NonNull TextView fourthLabel,
        @NonNull TextView fifthLabel,
        @NonNull TextView sixthLabel
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;

    }
    @Override
    @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }
    /**
     * The do-while(false) body runs once. id is set before each lookup, so a null result followed
     * by break leaves id on the view that was missing. Lookups go header, footer, icons, then
     * labels, and only the first missing one is reported.
     */
    @NonNull
    public static ScreenDetailBinding bind(@NonNull View rootView) {
        // Starting with header_layout's id keeps the message right if that first search fails.
        int id = R.id.header_layout;
        do {
        ConstraintLayout headerLayout  = ViewUtils.findDescendantView(rootView, id);
        if (headerLayout == null) break;
        // contentLayout is the root itself, cast without a lookup and without changing id. A root
        // of another type throws ClassCastException here instead of the missing-view error.
        ConstraintLayout contentLayout  = ((ConstraintLayout) rootView);
        id = R.id.footer_layout;
        ConstraintLayout footerLayout  = ViewUtils.findDescendantView(rootView, id);
        if (footerLayout == null) break;
        id = R.id.first_icon;
        ImageView firstIcon  = ViewUtils.findDescendantView(rootView, id);
        if (firstIcon == null) break;
        id = R.id.second_icon;
        ImageView secondIcon  = ViewUtils.findDescendantView(rootView, id);
        if (secondIcon == null) break;
        id = R.id.third_icon;
        ImageView thirdIcon  = ViewUtils.findDescendantView(rootView, id);
        if (thirdIcon == null) break;
        id = R.id.firstLabel;
        TextView firstLabel  = ViewUtils.findDescendantView(rootView, id);
        if (firstLabel == null) break;
        id = R.id.secondLabel;
        TextView secondLabel  = ViewUtils.findDescendantView(rootView, id);
        if (secondLabel == null) break;
        id = R.id.thirdLabel;
        TextView thirdLabel  = ViewUtils.findDescendantView(rootView, id);
        if (thirdLabel == null) break;
        id = R.id.fourthLabel;
        TextView fourthLabel  = ViewUtils.findDescendantView(rootView, id);
        if (fourthLabel == null) break;
        id = R.id.fifthLabel;
        TextView fifthLabel  = ViewUtils.findDescendantView(rootView, id);
        if (fifthLabel == null) break;
        id = R.id.sixthLabel;
        TextView sixthLabel  = ViewUtils.findDescendantView(rootView, id);
        if (sixthLabel == null) break;
        // Reached only when all eleven lookups returned views.
        return new ScreenDetailBinding(
            (ConstraintLayout) rootView,
            headerLayout,
            contentLayout,
            footerLayout,
            firstIcon,
            secondIcon,
            thirdIcon,
            firstLabel,
            secondLabel,
            thirdLabel,
            fourthLabel,
            fifthLabel,
            sixthLabel
        );
        } while (false);
        // getResourceName gives package:type/entry, so a missing footer reports a name ending in
        // id/footer_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ScreenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
     }
    @NonNull
    public static ScreenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params. Attaching
        // is done below by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_detail, parent, false);

                if (attachToParent) {
                    //noinspection DataFlowIssue
                    parent.addView(root);
                }
        // bind runs after the optional addView, so a missing view throws with the root already
        // attached.
        return bind(root);
    }
}
