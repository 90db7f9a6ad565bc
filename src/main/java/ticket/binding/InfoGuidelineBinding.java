/*
 * Binds the info_guideline layout to typed fields. inflate creates the tree from
 * R.layout.info_guideline and passes it to bind. bind resolves two guidelines, an image and seven
 * text views by id, in a fixed order. The root is stored twice, as root and as container, so both
 * fields refer to one ConstraintLayout. Any absent child ends binding with a NullPointerException
 * naming its resource, so a returned instance has every field non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class InfoGuidelineBinding implements ViewBinding {

    @NonNull private final ConstraintLayout root;
    /**
     * Set from the same cast of node as root, so work done through container and through getRoot
     * touches the same view.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final Guideline endGuideline;
    @NonNull public final Guideline startGuideline;
    @NonNull public final ImageView image;
    @NonNull public final TextView textDate;
    @NonNull public final TextView textHeader;
    @NonNull public final TextView textNote;
    @NonNull public final TextView textPrice;
    @NonNull public final TextView textStatus;
    @NonNull public final TextView textSubtitle;
    @NonNull public final TextView textTime;

    /**
     * Arguments are stored unchecked; bind has already confirmed that each one is non-null.
     */
    private InfoGuidelineBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline, @NonNull ImageView image,
            @NonNull TextView textDate, @NonNull TextView textHeader,
            @NonNull TextView textNote, @NonNull TextView textPrice, @NonNull TextView textStatus,
            @NonNull TextView textSubtitle, @NonNull TextView textTime) {
        this.root = root;
        this.container = container;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.image = image;
        this.textDate = textDate;
        this.textHeader = textHeader;
        this.textNote = textNote;
        this.textPrice = textPrice;
        this.textStatus = textStatus;
        this.textSubtitle = textSubtitle;
        this.textTime = textTime;
    }

    @NonNull
    public static InfoGuidelineBinding bind(@NonNull View node) {
        // The root layout also serves as the container
        ConstraintLayout container = (ConstraintLayout) node;

        // As each lookup succeeds, id moves on to the next resource. If textNote is missing, for
        // instance, control leaves the nesting with id equal to R.id.info_text_note, and the final
        // throw names that resource.
        int id = R.id.info_end_guideline;
        // Any lookup here returns null when nothing under node has the id, and the cast throws
        // ClassCastException if the found view has another type.
        Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(node, id);
        if (endGuideline != null) {
            id = R.id.info_start_guideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(node, id);

            if (startGuideline != null) {
                id = R.id.info_image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(node, id);

                if (image != null) {
                    id = R.id.info_text_date;
                    TextView textDate = (TextView) ViewBindings.findChildViewById(node, id);

                    if (textDate != null) {
                        id = R.id.info_text_header;
                        TextView textHeader = (TextView) ViewBindings.findChildViewById(node, id);

                        if (textHeader != null) {
                            id = R.id.info_text_note;
                            TextView textNote = (TextView) ViewBindings.findChildViewById(node, id);

                            if (textNote != null) {
                                id = R.id.info_text_price;
                                TextView textPrice = (TextView) ViewBindings.findChildViewById(node, id);

                                if (textPrice != null) {
                                    id = R.id.info_text_status;
                                    TextView textStatus = (TextView) ViewBindings.findChildViewById(node, id);

                                    if (textStatus != null) {
                                        id = R.id.info_text_subtitle;
                                        TextView textSubtitle = (TextView) ViewBindings.findChildViewById(node, id);

                                        if (textSubtitle != null) {
                                            id = R.id.info_text_time;
                                            TextView textTime = (TextView) ViewBindings.findChildViewById(node, id);
                                            // textTime is the last lookup, so its absence is
                                            // reported here and not by the shared throw at the
                                            // end.
                                            if (textTime == null) {
                                                String name = node.getResources().getResourceName(id);
                                                throw new NullPointerException(
                                                        "Missing required view with ID: " + name
                                                );
                                            } else {
                                                // node is cast again here for root; together with
                                                // container from above, both fields hold the same
                                                // layout.
                                                return new InfoGuidelineBinding(
                                                        (ConstraintLayout) node,
                                                        container,
                                                        endGuideline,
                                                        startGuideline,
                                                        image,
                                                        textDate,
                                                        textHeader,
                                                        textNote,
                                                        textPrice,
                                                        textStatus,
                                                        textSubtitle,
                                                        textTime
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nine earlier lookups, endGuideline through textSubtitle,
        // returned null.
        String name = node.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static InfoGuidelineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root stays detached and gets no parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InfoGuidelineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the parent only shapes layout params, and addView does the
        // attaching, so attachToParent true needs a non-null parent.
        View node = layoutInflater.inflate(R.layout.info_guideline, parent, false);
        if (attachToParent) {
            parent.addView(node);
        }

        return bind(node);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
