/*
 * Wraps a ScrollView-rooted layout and holds typed references to seven of its descendant views, so
 * callers reach them without repeated lookups. Instances come only from bind, which inflate calls
 * after building the view tree from R.layout.image_scroll. bind resolves each view by ID in turn
 * and fails fast with a NullPointerException naming the first ID it cannot find. Every reference
 * is final and set once in the private constructor, so a binding always matches the tree it was
 * bound to.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class ImageScrollBinding implements ViewBinding {

    /**
     * Returned by getRoot; typed as ScrollView because bind casts the passed view to that class.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Private so that every instance passes through bind's checks; it only stores the arguments.
     */
    private ImageScrollBinding(
            @NonNull ScrollView root,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull RecyclerView recyclerList,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerList = recyclerList;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Looks up each required child in field order and stops at the first one that is absent. If
     * both imageOne and imageTwo are missing, only imageOne's resource name appears in the
     * exception.
     */
    @NonNull
    public static ImageScrollBinding bind(@NonNull View rootView) {
        int headerLayoutId = R.id.scrollHeaderLayoutId;
        // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and
        // returns null when no view carries the ID.
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, headerLayoutId);

        if (headerLayout == null) {
            // The message joins a fixed prefix with the ID's full resource name as Resources
            // reports it, which points to the layout entry that has to be restored.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(headerLayoutId)));
        }

        int bodyLayoutId = R.id.bodyLayoutId;
        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, bodyLayoutId);

        if (bodyLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(bodyLayoutId)));
        }

        int recyclerListId = R.id.recyclerListId;
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, recyclerListId);

        if (recyclerList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(recyclerListId)));
        }

        int imageOneId = R.id.imageOneId;
        ImageView imageOne = ViewBindings.findChildViewById(rootView, imageOneId);

        if (imageOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(imageOneId)));
        }

        int imageTwoId = R.id.imageTwoId;
        ImageView imageTwo = ViewBindings.findChildViewById(rootView, imageTwoId);

        if (imageTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(imageTwoId)));
        }

        int titleTextId = R.id.scrollTitleTextId;
        TextView titleText = ViewBindings.findChildViewById(rootView, titleTextId);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(titleTextId)));
        }

        int subtitleTextId = R.id.scrollSubtitleTextId;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, subtitleTextId);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(subtitleTextId)));
        }

        // The cast comes after all lookups, so a root that is not a ScrollView raises
        // ClassCastException only once every child has been found.
        return new ImageScrollBinding(
            (ScrollView) rootView,
            headerLayout,
            bodyLayout,
            recyclerList,
            imageOne,
            imageTwo,
            titleText,
            subtitleText
        );
    }

    @NonNull
    public static ImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageScrollBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent while leaving the attach decision to the flag check below.
        View root = inflater.inflate(R.layout.image_scroll, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs on the fresh tree, so a layout lacking any required ID fails here rather than
        // at first use of a field.
        return bind(root);
    }
}
