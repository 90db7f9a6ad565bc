/*
 * Binds the summary layout, exposing fifteen child views looked up by ID plus the root itself as
 * innerContent: a barrier, header, body and footer sections, two images, a linear layout, two
 * recycler views and six text views. Either inflate overload creates the layout and passes it to
 * bind, which fetches each child in a fixed order and throws on the first absent one. The root is
 * stored twice, as the private field returned by getRoot and as the public innerContent, so both
 * refer to one ConstraintLayout.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class SummaryBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as innerContent; changes made through either field affect
     * the one view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Not looked up by ID; bind fills it by casting the root view, so it is never a nested layout.
     */
    @NonNull
    public final ConstraintLayout innerContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView verticalList;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView91;

    /**
     * Five ConstraintLayout, two ImageView, two RecyclerView and six TextView parameters share
     * types, so a misordered argument in bind compiles without error; innerContent comes second
     * here although its field is declared after the three section layouts.
     */
    private SummaryBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final Barrier barrier,
            @NonNull final ConstraintLayout innerContent,
            @NonNull final ConstraintLayout bodyLayout,
            @NonNull final ConstraintLayout footerLayout,
            @NonNull final ConstraintLayout headerLayout,
            @NonNull final ImageView imageView,
            @NonNull final ImageView imageView2,
            @NonNull final LinearLayout linearLayout4,
            @NonNull final RecyclerView recyclerView,
            @NonNull final RecyclerView verticalList,
            @NonNull final TextView textView2,
            @NonNull final TextView textView5,
            @NonNull final TextView textView7,
            @NonNull final TextView textView8,
            @NonNull final TextView textView9,
            @NonNull final TextView textView91) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.innerContent = innerContent;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout4 = linearLayout4;
        this.recyclerView = recyclerView;
        this.verticalList = verticalList;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView91 = textView91;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent resolves the root's layout parameters only; false leaves attaching to the
        // addView call below.
        final View view = inflater.inflate(R.layout.summary, parent, false);

        // Needs a non-null parent when true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull final View view) {
        // Tracks the ID being looked up so the exception message can name it.
        int id = 0;

        // The barrier is fetched before the root cast, so a missing barrier is reported even when
        // the root has the wrong type.
        final Barrier barrier = ViewBindings.findChildViewById(view, (id = R.id.summary_barrier));
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root layout itself is also exposed as innerContent.
        final ConstraintLayout innerContent = (ConstraintLayout) view;

        // If the root is not a ConstraintLayout, the cast above has already thrown
        // ClassCastException before any section layout is looked up.
        final ConstraintLayout bodyLayout = ViewBindings.findChildViewById(view, (id = R.id.summary_body_layout));
        if (bodyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, (id = R.id.summary_footer_layout));
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, (id = R.id.summary_header_layout));
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ImageView imageView = ViewBindings.findChildViewById(view, (id = R.id.summary_image_view));
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ImageView imageView2 = ViewBindings.findChildViewById(view, (id = R.id.summary_image_view_2));
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Declared as LinearLayout; a view with this ID of another type fails the implicit cast on
        // assignment.
        final LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, (id = R.id.summary_linear_layout));
        if (linearLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // recyclerView and verticalList use separate IDs and both are required, so the layout must
        // contain both lists.
        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, (id = R.id.summary_recycler_view));
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final RecyclerView verticalList = ViewBindings.findChildViewById(view, (id = R.id.summary_vertical_list));
        if (verticalList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView textView2 = ViewBindings.findChildViewById(view, (id = R.id.summary_text_view_2));
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView textView5 = ViewBindings.findChildViewById(view, (id = R.id.summary_text_view_5));
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView textView7 = ViewBindings.findChildViewById(view, (id = R.id.summary_text_view_7));
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView textView8 = ViewBindings.findChildViewById(view, (id = R.id.summary_text_view_8));
        if (textView8 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView textView9 = ViewBindings.findChildViewById(view, (id = R.id.summary_text_view_9));
        if (textView9 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Last lookup; reaching the constructor means all fifteen children were found.
        final TextView textView91 = ViewBindings.findChildViewById(view, (id = R.id.summary_text_view_91));
        if (textView91 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // innerContent is passed twice, as the root and as the innerContent argument, which is why
        // getRoot and innerContent return the same view.
        return new SummaryBinding(
                innerContent,
                barrier,
                innerContent,
                bodyLayout,
                footerLayout,
                headerLayout,
                imageView,
                imageView2,
                linearLayout4,
                recyclerView,
                verticalList,
                textView2,
                textView5,
                textView7,
                textView8,
                textView9,
                textView91);
    }
}
