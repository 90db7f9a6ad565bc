/*
 * Inflates the frame status layout and binds a status TextView and four divider views found by id
 * below a FrameLayout root. bind checks the ids in a fixed order: status text, then the first
 * through fourth divider. It stops at the first null and throws with that id's resource name. Only
 * when all five exist does it build the binding. The dividers are typed as plain View, so any view
 * class carrying those ids is accepted without a cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

/**
 * Binding for component_frame_status.xml.
 */
public final class FrameStatusBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    private FrameStatusBinding(
            @NonNull FrameLayout root,
            @NonNull TextView statusText,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull View thirdDivider,
            @NonNull View fourthDivider
    ) {
        this.root = root;
        this.statusText = statusText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameStatusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only shapes the root's layout params here. attachToParent then decides
        // whether addView runs, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.component_frame_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameStatusBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before it runs, so the throw at the end reports the first id
        // that was missing. For example, with statusText and firstDivider present but
        // secondDivider absent, id is R.id.secondDivider when control reaches the throw.
        int id = R.id.statusText;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText != null) {
            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider != null) {
                id = R.id.secondDivider;
                View secondDivider = ViewBindings.findChildViewById(rootView, id);
                if (secondDivider != null) {
                    id = R.id.thirdDivider;
                    View thirdDivider = ViewBindings.findChildViewById(rootView, id);
                    if (thirdDivider != null) {
                        id = R.id.fourthDivider;
                        View fourthDivider = ViewBindings.findChildViewById(rootView, id);
                        if (fourthDivider != null) {
                            // The root is cast to FrameLayout only here, after all five children
                            // are found; a root of another type throws ClassCastException at this
                            // point, not the NullPointerException below.
                            return new FrameStatusBinding(
                                    (FrameLayout) rootView,
                                    statusText,
                                    firstDivider,
                                    secondDivider,
                                    thirdDivider,
                                    fourthDivider
                            );
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored int id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
