/*
 * Inflates or wraps the QR ticket layout and exposes its toolbar, QR view and two text views as
 * non-null fields alongside the root. Both inflate paths end in bind, which resolves the four
 * children by id in a fixed order and builds the binding only if all are found. A missing child
 * raises a NullPointerException carrying that view's resource name.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.qr.QrView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class QrTicketBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root view as passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final ToolbarView toolbar;


    @androidx.annotation.NonNull
    public final QrView qrCode;


    @androidx.annotation.NonNull
    public final TextView firstText;


    @androidx.annotation.NonNull
    public final TextView secondText;

    private QrTicketBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull QrView qrCode,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText
    ) {
        this.rootLayout = root;
        this.toolbar = toolbar;
        this.qrCode = qrCode;
        this.firstText = firstText;
        this.secondText = secondText;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static QrTicketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static QrTicketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params; the false flag leaves attachment to the addView
        // call, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.qr_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static QrTicketBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;
        // Breaking out of this labeled block skips construction and falls through to the throw,
        // with id set to whichever lookup failed, e.g. qr_ticket_code when the toolbar exists but
        // the QR view does not.
        missingId:
        {
            id = R.id.qr_ticket_toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.qr_ticket_code;
            QrView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.qr_ticket_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.qr_ticket_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the root cast happens here,
            // after them.
            return new QrTicketBinding((ConstraintLayout) rootView, toolbar, qrCode, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
