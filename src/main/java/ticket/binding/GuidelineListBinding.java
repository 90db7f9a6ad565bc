/*
 * Binds the guideline_list layout to its root ConstraintLayout, a Guideline and two RecyclerViews.
 * Both inflate overloads create the view tree and call bind. bind resolves the three IDs in order
 * and builds the object only when all of them are found; otherwise it throws, naming the first ID
 * that was missing.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class GuidelineListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * A Guideline is a View, so it is found by ID like the lists, but it only positions
     * constrained views and draws nothing.
     */
    @NonNull public final Guideline splitGuideline;
    @NonNull public final RecyclerView topList;
    @NonNull public final RecyclerView bottomList;

    private GuidelineListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline splitGuideline,
            @NonNull RecyclerView topList,
            @NonNull RecyclerView bottomList
    ) {
        this.rootView = rootView;
        this.splitGuideline = splitGuideline;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidelineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidelineListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params without attaching the root; attaching is done by hand
        // next. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.guideline_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GuidelineListBinding bind(@NonNull View rootView) {
        // Keeps the ID being resolved so that the message after the block can name it.
        int view;

        missingView:
        {
            // region View Binding: splitGuideline
            view = R.id.guideline_list_split_guideline;
            Guideline splitGuideline = ViewBindings.findChildViewById(rootView, view);
            // For example, if the guideline is missing, view holds
            // R.id.guideline_list_split_guideline and neither list is looked up.
            if (splitGuideline == null) break missingView;
            // endregion

            // region View Binding: topList
            view = R.id.guideline_list_top_list;
            RecyclerView topList = ViewBindings.findChildViewById(rootView, view);
            if (topList == null) break missingView;
            // endregion

            // region View Binding: bottomList
            view = R.id.guideline_list_bottom_list;
            RecyclerView bottomList = ViewBindings.findChildViewById(rootView, view);
            // topList and bottomList share a type, so only the order of the constructor arguments
            // keeps them apart.
            if (bottomList == null) break missingView;
            // endregion

            return new GuidelineListBinding(
                    (ConstraintLayout) rootView,
                    splitGuideline,
                    topList,
                    bottomList
            );
        }
        // Reached only through a break. The message ends in id/ followed by the missing ID's name,
        // and the cast in the return above is never reached.
        String resourceName = rootView.getResources().getResourceName(view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
