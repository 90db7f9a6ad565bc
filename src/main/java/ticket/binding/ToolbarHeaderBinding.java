/*
 * Binds the toolbar_header layout: a ConstraintLayout root holding a toolbar view, one image and
 * four texts, each found by id. bind runs the lookups in a fixed order and stops at the first one
 * that returns null, raising an exception that carries that view's resource name. inflate and
 * inflateAndAttach inflate R.layout.toolbar_header, optionally add it to a parent, and then call
 * bind on the result.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

public final class ToolbarHeaderBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthText;

    /**
     * Private, so every instance comes from bind with all six child views already checked for
     * null.
     */
    private ToolbarHeaderBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText,
            @androidx.annotation.NonNull TextView thirdText,
            @androidx.annotation.NonNull TextView fourthText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @androidx.annotation.NonNull
    public static ToolbarHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The last assigned id is what the error reports; for example, if the toolbar, image and
        // first two texts are found but the third text is not, the message names
        // toolbar_header_third_text and the fourth lookup never runs.
        int id;
        View view = rootView;
        id = R.id.toolbar_header_toolbar;
        // If the view with this id is not a ToolbarView, the cast throws ClassCastException
        // instead of the missing-view error.
        ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(view, id);
        if (toolbar != null) {
            id = R.id.toolbar_header_image;
            ImageView image = (ImageView) ViewUtils.findDescendantView(view, id);
            if (image != null) {
                id = R.id.toolbar_header_first_text;
                TextView firstText = (TextView) ViewUtils.findDescendantView(view, id);
                if (firstText != null) {
                    id = R.id.toolbar_header_second_text;
                    TextView secondText = (TextView) ViewUtils.findDescendantView(view, id);
                    if (secondText != null) {
                        id = R.id.toolbar_header_third_text;
                        TextView thirdText = (TextView) ViewUtils.findDescendantView(view, id);
                        if (thirdText != null) {
                            id = R.id.toolbar_header_fourth_text;
                            TextView fourthText = (TextView) ViewUtils.findDescendantView(view, id);
                            if (fourthText != null) {
                                // The root is cast last, so a non-ConstraintLayout root fails here
                                // only once all six children have been found.
                                return new ToolbarHeaderBinding((ConstraintLayout) rootView, toolbar, image, firstText, secondText, thirdText, fourthText);
                            }
                        }
                    }
                }
            }
        }
        // Only reachable after a null lookup, so the thrown NullPointerException always names a
        // view the layout lacked.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static ToolbarHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout params are not applied, and the view is
        // returned detached.
        return inflateAndAttach(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ToolbarHeaderBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        int layoutId = R.layout.toolbar_header;
        // attachToRoot is false, so the inflated root itself is returned, with parent only
        // supplying layout params.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here, before bind runs.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
