/*
 * Binds the views of the ticket_form_2 layout into one object of typed references, so callers
 * reach each view without repeated findViewById calls. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root to
 * bind directly. bind looks up each required child by resource id in a fixed order and stops at
 * the first one it cannot find, reporting that id in a NullPointerException. Otherwise it passes
 * every found view to the private constructor. The instance keeps the root and each child in final
 * fields, so one binding is tied to one inflated view tree for its whole life.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.confirmButton.ConfirmButton;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View binding for the ticket form layout.
 */
public final class TicketFormBinding2 implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind sets it by casting the very view it was
     * given, so it is the object whose children were searched, never a parent container.
     */
    @NonNull private final ConstraintLayout root;

    /**
     * Each public field below is assigned exactly once, from bind's lookups. bind throws instead
     * of constructing when any lookup returns null, so none of these fields can hold null after
     * construction.
     */
    @NonNull public final ConfirmButton  confirmButton;
    @NonNull public final CheckBoxView   checkBox;
    /**
     * These three containers sit inside the root. bind finds them through the snake_case ids
     * content_layout, details_layout and footer_layout, unlike the camelCase ids used for most
     * other views, so renaming one of these ids in the layout means changing the matching lookup
     * in bind.
     */
    @NonNull public final ConstraintLayout  contentLayout;
    @NonNull public final ConstraintLayout  detailsLayout;
    @NonNull public final ConstraintLayout footerLayout;
    /**
     * These sections are held as nested bindings rather than raw views. bind finds each container
     * view by id and wraps it with EmptyRootBinding.bind, so callers work with a section through
     * that binding object.
     */
    @NonNull public final EmptyRootBinding headerSection;
    @NonNull public final EmptyRootBinding ruleSection;
    @NonNull public final EmptyRootBinding  noteSection;
    /**
     * bind only checks that the toolbar and the other component views are present under their ids.
     * It sets no text, listeners or state on them, so configuring them is left to whoever holds
     * the binding.
     */
    @NonNull public final ToolbarView toolbar;
    /**
     * Group is a ConstraintLayout helper that applies visibility to the views it references. It is
     * found by id like any other view, and bind requires it to be present.
     */
    @NonNull public final Group  group;
    @NonNull public final ScrollView scrollView;
    /**
     * The 22 labels are looked up in numeric order, label1 through label22. Their position in the
     * constructor's parameter list is what ties each found TextView to its field, so that order
     * must stay in step with the call in bind.
     */
    @NonNull public final TextView   label1;
    @NonNull public final TextView   label2;
    @NonNull public final TextView   label3;
    @NonNull public final TextView   label4;
    @NonNull public final TextView   label5;
    @NonNull public final TextView   label6;
    @NonNull public final TextView   label7;
    @NonNull public final TextView   label8;
    @NonNull public final TextView   label9;
    @NonNull public final TextView   label10;
    @NonNull public final TextView   label11;
    @NonNull public final TextView   label12;
    @NonNull public final TextView   label13;
    @NonNull public final TextView   label14;
    @NonNull public final TextView   label15;
    @NonNull public final TextView   label16;
    @NonNull public final TextView   label17;
    @NonNull public final TextView   label18;
    @NonNull public final TextView   label19;
    @NonNull public final TextView   label20;
    @NonNull public final TextView   label21;
    @NonNull public final TextView   label22;
    /**
     * The dividers are typed as plain View because bind finds them through one shared View local
     * and never narrows them. Any view class placed under these ids in the layout satisfies the
     * field type.
     */
    @NonNull public final android.view.View divider1;
    @NonNull public final android.view.View divider2;
    @NonNull public final android.view.View divider3;
    @NonNull public final android.view.View divider4;
    @NonNull public final android.view.View divider5;

    /**
     * Private, so instances come only from bind. Every argument is positional and many share a
     * type, so reordering parameters without changing the call in bind would silently swap views
     * such as two TextViews, and the compiler would not catch it.
     */
    private TicketFormBinding2(
        @NonNull ConstraintLayout root,
        @NonNull ConfirmButton confirmButton,
        @NonNull CheckBoxView checkBox,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout detailsLayout,
        @NonNull ConstraintLayout footerLayout,
        @NonNull EmptyRootBinding headerSection,
        @NonNull EmptyRootBinding ruleSection,
        @NonNull EmptyRootBinding noteSection,
        @NonNull ToolbarView toolbar,
        @NonNull Group group,
        @NonNull ScrollView scrollView,
        @NonNull TextView label1,
        @NonNull TextView label2,
        @NonNull TextView label3,
        @NonNull TextView label4,
        @NonNull TextView label5,
        @NonNull TextView label6,
        @NonNull TextView label7,
        @NonNull TextView label8,
        @NonNull TextView label9,
        @NonNull TextView label10,
        @NonNull TextView label11,
        @NonNull TextView label12,
        @NonNull TextView label13,
        @NonNull TextView label14,
        @NonNull TextView label15,
        @NonNull TextView label16,
        @NonNull TextView label17,
        @NonNull TextView label18,
        @NonNull TextView label19,
        @NonNull TextView label20,
        @NonNull TextView label21,
        @NonNull TextView label22,
        @NonNull android.view.View divider1,
        @NonNull android.view.View divider2,
        @NonNull android.view.View divider3,
        @NonNull android.view.View divider4,
        @NonNull android.view.View divider5
    ) {
        // Only references are stored; no view is recreated. The binding and the view tree
        // therefore share the same objects, and a change made through a field shows up in the
        // displayed layout.
        this.root           = root;
        this.confirmButton  = confirmButton;
        this.checkBox       = checkBox;
        this.contentLayout     = contentLayout;
        this.detailsLayout        = detailsLayout;
        this.footerLayout   = footerLayout;
        this.headerSection = headerSection;
        this.ruleSection = ruleSection;
        this.noteSection = noteSection;
        this.toolbar        = toolbar;
        this.group = group;
        this.scrollView     = scrollView;
        this.label1         = label1;
        this.label2         = label2;
        this.label3         = label3;
        this.label4         = label4;
        this.label5         = label5;
        this.label6         = label6;
        this.label7         = label7;
        this.label8         = label8;
        this.label9         = label9;
        this.label10        = label10;
        this.label11        = label11;
        this.label12        = label12;
        this.label13        = label13;
        this.label14        = label14;
        this.label15        = label15;
        this.label16        = label16;
        this.label17        = label17;
        this.label18        = label18;
        this.label19        = label19;
        this.label20        = label20;
        this.label21        = label21;
        this.label22        = label22;
        this.divider1       = divider1;
        this.divider2       = divider2;
        this.divider3       = divider3;
        this.divider4       = divider4;
        this.divider5       = divider5;
    }

    /**
     * Finds the ticket form views inside the inflated root view.
     *
     * @param view Root view of the ticket form layout.
     * @return Binding with every view of the layout.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static TicketFormBinding2 bind(@NonNull View view) {
        // id always holds the last resource id requested. When a lookup returns null, control
        // falls out through every closing brace to the end of the method with id still naming the
        // view that was not found, and the error message is built from that value.
        int id;
        // One View local is reused for all five dividers. Each found value is copied into its own
        // divider local before the next lookup overwrites divider.
        View divider;
        id = R.id.confirmButton;
        // findChildViewById searches the children of view and returns null when no child matches
        // or view is not a ViewGroup. The result takes the type of the variable it is assigned to,
        // so a view of another class under this id fails with a ClassCastException here, not with
        // the missing-view message.
        ConfirmButton confirmButton = ViewBindings.findChildViewById(view, id);
        // Each nested if guards the next lookup, so the search stops at the first missing view.
        // The order of lookups therefore decides which id is reported when several are missing.
        // For example, if both checkBox and label5 are absent, only checkBox is named, because
        // label5 is never reached.
        if (confirmButton != null) {
            id = R.id.checkBox;
            CheckBoxView checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.content_layout;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = R.id.details_layout;
                    ConstraintLayout detailsLayout = ViewBindings.findChildViewById(view, id);
                    if (detailsLayout != null) {
                        id = R.id.footer_layout;
                        ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, id);
                        if (footerLayout != null) {
                            id = R.id.headerSection;
                            // Section containers are found as plain View, because the contents of
                            // a section are handled by the wrapping binding, not by this class.
                            View headerSectionView = ViewBindings.findChildViewById(view, id);
                            if (headerSectionView != null) {
                                // The section binding is built as soon as its container is found,
                                // before the later lookups run. If a later required view is
                                // missing, this binding is simply dropped when the exception is
                                // thrown.
                                EmptyRootBinding headerSection = EmptyRootBinding.bind(headerSectionView);
                                id = R.id.ruleSection;
                                View ruleSectionView = ViewBindings.findChildViewById(view, id);
                                if (ruleSectionView != null) {
                                    EmptyRootBinding ruleSection = EmptyRootBinding.bind(ruleSectionView);
                                    id = R.id.noteSection;
                                    View noteSectionView = ViewBindings.findChildViewById(view, id);
                                    if (noteSectionView != null) {
                                        EmptyRootBinding noteSection = EmptyRootBinding.bind(noteSectionView);
                                        id = R.id.toolbar;
                                        ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = R.id.group;
                                            Group group = ViewBindings.findChildViewById(view, id);
                                            if (group != null) {
                                                id = R.id.scroll_view;
                                                ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                if (scrollView != null) {
                                                    // Label lookups follow the same pattern. Each one
                                                    // sets id first, so a missing label is reported by
                                                    // its own name, for example label14 rather than the
                                                    // last label that was found.
                                                    id = R.id.label1;
                                                    TextView label1 = ViewBindings.findChildViewById(view, id);
                                                    if (label1 != null) {
                                                        id = R.id.label2;
                                                        TextView label2 = ViewBindings.findChildViewById(view, id);
                                                        if (label2 != null) {
                                                            id = R.id.label3;
                                                            TextView label3 = ViewBindings.findChildViewById(view, id);
                                                            if (label3 != null) {
                                                                id = R.id.label4;
                                                                TextView label4 = ViewBindings.findChildViewById(view, id);
                                                                if (label4 != null) {
                                                                    id = R.id.label5;
                                                                    TextView label5 = ViewBindings.findChildViewById(view, id);
                                                                    if (label5 != null) {
                                                                        id = R.id.label6;
                                                                        TextView label6 = ViewBindings.findChildViewById(view, id);
                                                                        if (label6 != null) {
                                                                            id = R.id.label7;
                                                                            TextView label7 = ViewBindings.findChildViewById(view, id);
                                                                            if (label7 != null) {
                                                                                id = R.id.label8;
                                                                                TextView label8 = ViewBindings.findChildViewById(view, id);
                                                                                if (label8 != null) {
                                                                                    id = R.id.label9;
                                                                                    TextView label9 = ViewBindings.findChildViewById(view, id);
                                                                                    if (label9 != null) {
                                                                                        id = R.id.label10;
                                                                                        TextView label10 = ViewBindings.findChildViewById(view, id);
                                                                                        if (label10 != null) {
                                                                                            id = R.id.label11;
                                                                                            TextView label11 = ViewBindings.findChildViewById(view, id);
                                                                                            if (label11 != null) {
                                                                                                id = R.id.label12;
                                                                                                TextView label12 = ViewBindings.findChildViewById(view, id);
                                                                                                if (label12 != null) {
                                                                                                    id = R.id.label13;
                                                                                                    TextView label13 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (label13 != null) {
                                                                                                        id = R.id.label14;
                                                                                                        TextView label14 = ViewBindings.findChildViewById(view, id);
                                                                                                        if (label14 != null) {
                                                                                                            id = R.id.label15;
                                                                                                            TextView label15 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (label15 != null) {
                                                                                                                id = R.id.label16;
                                                                                                                TextView label16 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (label16 != null) {
                                                                                                                    id = R.id.label17;
                                                                                                                    TextView label17 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (label17 != null) {
                                                                                                                        id = R.id.label18;
                                                                                                                        TextView label18 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (label18 != null) {
                                                                                                                            id = R.id.label19;
                                                                                                                            TextView label19 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (label19 != null) {
                                                                                                                                id = R.id.label20;
                                                                                                                                TextView label20 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (label20 != null) {
                                                                                                                                    id = R.id.label21;
                                                                                                                                    TextView label21 = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (label21 != null) {
                                                                                                                                        id = R.id.label22;
                                                                                                                                        TextView label22 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (label22 != null) {
                                                                                                                                            id = R.id.divider1;
                                                                                                                                            // Divider lookups assign into the shared local, so
                                                                                                                                            // the null check tests divider itself rather than a
                                                                                                                                            // new variable.
                                                                                                                                            divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (divider != null) {
                                                                                                                                                // The value is copied into its own local because
                                                                                                                                                // divider is about to be reused for the next lookup.
                                                                                                                                                android.view.View divider1 = divider;
                                                                                                                                                id = R.id.divider2;
                                                                                                                                                divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (divider != null) {
                                                                                                                                                    android.view.View divider2 = divider;
                                                                                                                                                    id = R.id.divider3;
                                                                                                                                                    divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (divider != null) {
                                                                                                                                                        android.view.View divider3 = divider;
                                                                                                                                                        id = R.id.divider4;
                                                                                                                                                        divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (divider != null) {
                                                                                                                                                            android.view.View divider4 = divider;
                                                                                                                                                            id = R.id.divider5;
                                                                                                                                                            divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (divider != null) {
                                                                                                                                                                android.view.View divider5 = divider;
                                                                                                                                                                // Reached only when all 38 child lookups have
                                                                                                                                                                // succeeded. Casting view to ConstraintLayout
                                                                                                                                                                // requires the layout's outer view to be a
                                                                                                                                                                // ConstraintLayout, and any other root class throws
                                                                                                                                                                // a ClassCastException here. The argument list must
                                                                                                                                                                // mirror the constructor's parameter order exactly.
                                                                                                                                                                return new TicketFormBinding2((ConstraintLayout) view, confirmButton, checkBox, contentLayout, detailsLayout, footerLayout, headerSection,
                                                                                                                                                                    ruleSection, noteSection, toolbar, group, scrollView,
                                                                                                                                                                    label1, label2, label3, label4, label5, label6, label7, label8, label9, label10,
                                                                                                                                                                    label11, label12, label13, label14, label15, label16, label17, label18, label19, label20,
                                                                                                                                                                    label21, label22, divider1, divider2, divider3, divider4, divider5);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in package:type/entry form, so a missing label7
        // yields a message ending in ":id/label7", which points straight at the absent view.
        String missingId = view.getResources().getResourceName(id);
        // Reached only by falling through a failed check, since the success path returns from the
        // innermost block. If view has no children at all, for example a leaf view, the very first
        // lookup fails and confirmButton is the id reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the ticket form layout and binds its views.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return Binding with the ticket form root and views.
     */
    @NonNull
    public static TicketFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container. The returned binding's root is detached, and the caller must add getRoot() to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the ticket form layout and optionally attaches it to a parent.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent Optional parent view group.
     * @param attachToParent Whether the inflated root should be attached to parent.
     * @return Binding with the ticket form root and views.
     */
    @NonNull
    public static TicketFormBinding2 inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Always passes false to the inflater and attaches in a separate step. With true,
        // LayoutInflater returns the parent instead of the inflated layout, and bind would then
        // search and cast the parent. Passing parent still lets the inflater build layout
        // parameters for the root from it.
        View view = inflater.inflate(R.layout.ticket_form_2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The view is added as parent's last child before bind runs. If bind then throws for a
            // missing view, the inflated layout stays attached to parent.
            parent.addView(view);
        }
        // bind receives the inflated root whether or not it was attached, so in both cases getRoot
        // returns the layout's own ConstraintLayout.
        return bind(view);
    }

    /**
     * Satisfies the ViewBinding contract by handing back the outer view of the layout, the same
     * object that bind searched and cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
