/*
 * Connects an inflated check box row layout to typed references for its check box, two images and
 * four texts. inflate and inflateAndAttach inflate the layout and pass the new view to bind. bind
 * looks up each child by id and builds the holder, or throws naming the first child it cannot
 * find. The root view is stored twice: as the private root returned by getRoot and as the public
 * contentLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.ticket.R;

/**
 * Binding para una fila con checkbox, imágenes y textos.
 */
public final class CheckBoxRowBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind stores this same ConstraintLayout in contentLayout too.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Public alias of root rather than a separate child, so changing its layout changes the whole
     * row.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CheckBoxView checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Only called from bind, after every lookup has returned a non-null view, so each field is set
     * once and is never null.
     */
    private CheckBoxRowBinding(
        @NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull CheckBoxView checkBox,
        @NonNull ImageView iconImage, @NonNull ImageView badgeImage,
        @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
        @NonNull TextView fourthText
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Casts the view before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException. The children are then searched for in a fixed order, and id is
     * reassigned before each lookup so that it still holds the id of the child that came back
     * null.
     */
    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View view) {
        int id;
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = R.id.checkBoxRowCheckBox;
        CheckBoxView checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.checkBoxRowIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = R.id.checkBoxRowBadgeImage;
                ImageView badgeImage = ViewBindings.findChildViewById(view, id);
                if (badgeImage != null) {
                    id = R.id.checkBoxRowFirstText;
                    TextView firstText = ViewBindings.findChildViewById(view, id);
                    if (firstText != null) {
                        id = R.id.checkBoxRowSecondText;
                        TextView secondText = ViewBindings.findChildViewById(view, id);
                        if (secondText != null) {
                            id = R.id.checkBoxRowThirdText;
                            TextView thirdText = ViewBindings.findChildViewById(view, id);
                            if (thirdText != null) {
                                id = R.id.checkBoxRowFourthText;
                                TextView fourthText = ViewBindings.findChildViewById(view, id);
                                if (fourthText != null) {
                                    return new CheckBoxRowBinding(
                                        contentLayout, contentLayout, checkBox,
                                        iconImage, badgeImage,
                                        firstText, secondText, thirdText, fourthText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if the badge image is absent, the check
        // box and icon image were found, id is checkBoxRowBadgeImage, and its resource name goes
        // into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the row's root gets no layout parameters from a container.
     */
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static CheckBoxRowBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // The parent is passed only so the inflater can build layout parameters for the row.
        // Attaching is left to the step below, so the view is added once at most.
        View view = inflater.inflate(R.layout.check_box_row_layout, root, false);
        // root must be non-null whenever attachToRoot is true, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // Binding happens after attaching, so a missing child throws while the view is already
        // inside root.
        return bind(view);
    }
}
