/*
 * Inflates or wraps the guideline layout and exposes a nested ConstraintLayout, three Guideline
 * views and a label as non-null fields. Inflation goes through bind, which looks up the five
 * children by id in order and throws with the resource name of the first one not found. Unlike the
 * root, contentLayout here is a separate child found by its own id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class GuidelineBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root view, cast only when the binding is built; it is a different object from
     * contentLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;


    @androidx.annotation.NonNull
    public final Guideline guidelineStart;


    @androidx.annotation.NonNull
    public final Guideline guidelineCenter;


    @androidx.annotation.NonNull
    public final Guideline guidelineEnd;


    @androidx.annotation.NonNull
    public final TextView label;

    private GuidelineBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ConstraintLayout contentLayout,
            @androidx.annotation.NonNull Guideline guidelineStart,
            @androidx.annotation.NonNull Guideline guidelineCenter,
            @androidx.annotation.NonNull Guideline guidelineEnd,
            @androidx.annotation.NonNull TextView label
    ) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.label = label;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static GuidelineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GuidelineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching; attachment happens only
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.guideline_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GuidelineBinding bind(@androidx.annotation.NonNull View rootView) {

        // Holds the id of the lookup in progress, so the code after the labeled block knows which
        // view was absent.
        int id;
        missingId:
        {
            // Lookups run in the order content, start, center, end, label; a break at any step
            // skips the rest, so only the first missing id is reported.
            id = R.id.guideline_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_center;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a
            // non-ConstraintLayout root would raise ClassCastException.
            return new GuidelineBinding((ConstraintLayout) rootView, contentLayout, guidelineStart,
                    guidelineCenter, guidelineEnd, label);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
