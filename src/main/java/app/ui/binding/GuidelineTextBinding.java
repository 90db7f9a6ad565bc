/*
 * Binds the guideline_text layout: a ConstraintLayout root holding a Guideline and a caption
 * TextView, found by id in bind after inflate has inflated the layout. A binding exists only when
 * both children are found; otherwise bind throws a NullPointerException naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zaldenia.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidelineTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView captionText;

    private GuidelineTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline, @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuidelineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root is returned; parent, if non-null, supplies
     * LayoutParams and receives the root only when attachToParent is true.
     */
    @NonNull
    public static GuidelineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guideline_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidelineTextBinding bind(@NonNull View rootView) {
        // A single id suffices: it is reassigned before each lookup and read only on the failure
        // path. It names the guideline if that lookup fails, and the caption otherwise.
        int id;
        id = R.id.guideline_text_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.guideline_text_caption;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText != null) {
                return new GuidelineTextBinding((ConstraintLayout) rootView, guideline, captionText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
