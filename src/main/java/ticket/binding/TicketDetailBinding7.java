/*
 * Wraps the views of the ticket_detail layout in typed fields. Callers get an instance from
 * inflate, which inflates the layout detached and attaches it only on request, or from bind, which
 * takes an existing view. bind looks up seven required children by id in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws, naming the first id that was not
 * found.
 */
package ticket.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketDetailBinding7 implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final TextView textTop;

    @androidx.annotation.NonNull
    public final TextView textBottom;

    @androidx.annotation.NonNull
    public final TextView textHeader;

    @androidx.annotation.NonNull
    public final TextView textLabel;

    @androidx.annotation.NonNull
    public final TextView textValue;

    /**
     * Only bind calls this, and only after every child lookup has succeeded.
     */
    private TicketDetailBinding7(@androidx.annotation.NonNull ConstraintLayout rootView,
                                 @androidx.annotation.NonNull ConstraintLayout container,
                                 @androidx.annotation.NonNull FrameLayout frameContainer,
                                 @androidx.annotation.NonNull ImageView iconImage,
                                 @androidx.annotation.NonNull TextView textTop,
                                 @androidx.annotation.NonNull TextView textBottom,
                                 @androidx.annotation.NonNull TextView textHeader,
                                 @androidx.annotation.NonNull TextView textLabel,
                                 @androidx.annotation.NonNull TextView textValue) {
        this.rootView = rootView;
        this.container = container;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.textHeader = textHeader;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static TicketDetailBinding7 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent with no attaching, so no parent is used for the inflated view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TicketDetailBinding7 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                               @androidx.annotation.Nullable android.view.ViewGroup root,
                                               boolean attachToRoot) {
        // Inflates detached every time and attaches with addView below, so root must be non-null
        // whenever attachToRoot is true, or root.addView throws NullPointerException.
        android.view.View view = inflater.inflate(R.layout.ticket_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Binds the inflated layout view rather than root, so getRoot returns the layout's own top
        // view even when it was attached.
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static TicketDetailBinding7 bind(@androidx.annotation.NonNull android.view.View view) {
        // Throws ClassCastException if the given view's top is not a ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) view;
        // Keeps the id of the latest lookup, so after a failed lookup it names that view; for
        // example, if the frame is found but the icon is not, id is still detail_icon_image when
        // the exception is built.
        int id;
        id = R.id.detail_frame_container;
        android.widget.FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
        if (frameContainer != null) {
            id = R.id.detail_icon_image;
            android.widget.ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = R.id.detail_text_top;
                android.widget.TextView textTop = ViewBindings.findChildViewById(view, id);
                if (textTop != null) {
                    id = R.id.detail_text_bottom;
                    android.widget.TextView textBottom = ViewBindings.findChildViewById(view, id);
                    if (textBottom != null) {
                        id = R.id.detail_text_header;
                        android.widget.TextView textHeader = ViewBindings.findChildViewById(view, id);
                        if (textHeader != null) {
                            id = R.id.detail_text_label;
                            android.widget.TextView textLabel = ViewBindings.findChildViewById(view, id);
                            if (textLabel != null) {
                                id = R.id.detail_text_value;
                                android.widget.TextView textValue = ViewBindings.findChildViewById(view, id);
                                if (textValue != null) {
                                    // The same root is passed twice, filling both rootView and
                                    // container.
                                    return new TicketDetailBinding7(container, container, frameContainer, iconImage, textTop, textBottom, textHeader, textLabel, textValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        android.content.res.Resources resources = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
    }
}
