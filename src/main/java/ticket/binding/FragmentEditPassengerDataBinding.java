/*
 * Gives typed access to the child views of the fragment_edit_passenger_data layout. Both inflate
 * overloads inflate that layout without attaching it, optionally add the root to a parent, and
 * then pass the root to bind. bind searches the hierarchy for each required child id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * When every child is found, bind casts the root and hands everything to the private constructor,
 * which only stores the references. getRoot later returns that stored root, and no field changes
 * after construction.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds typed references to the views of the edit-passenger-data layout. Instances come only from
 * bind or the inflate overloads, so every field refers to a view found under the root when the
 * binding was made. The binding keeps no other state and does not track later changes to the
 * hierarchy.
 */
public final class FragmentEditPassengerDataBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. It is the view passed to bind, cast to
     * ConstraintLayout, so it is never one of the child fields below.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * First lookup in bind, through the primary_button id. Because the search starts here, a
     * missing primary button is the one reported even when every later view is also absent.
     */
    @NonNull
    public final ButtonView primaryButton;

    /**
     * Second lookup, through secondary_button. It has the same ButtonView type as primaryButton,
     * so the two constructor arguments can be swapped without a compile error.
     */
    @NonNull
    public final ButtonView secondaryButton;

    /**
     * Found through form_layout, a snake_case id, while neighbouring ids such as passengersLayout
     * are camelCase. The field name alone does not show which spelling the layout uses.
     */
    @NonNull
    public final ConstraintLayout formLayout;

    /**
     * Found through the camelCase id passengersLayout. It is a separate view from passengersInput
     * and passengersText, each of which has its own id and lookup.
     */
    @NonNull
    public final ConstraintLayout passengersLayout;

    /**
     * Found through summary_layout, fifth in the lookup order.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * LinearLayout found through the bottomBar id. The generic lookup result is cast at the
     * assignment in bind. If the view under that id is of another class, bind therefore throws
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Found through discountLayout, seventh in the lookup chain. It is separate from discountText,
     * which is looked up much later.
     */
    @NonNull
    public final ConstraintLayout discountLayout;

    /**
     * Second LinearLayout, found through fareBar. It shares a type with bottomBar, so swapping the
     * two in the constructor call would still compile.
     */
    @NonNull
    public final LinearLayout fareBar;

    /**
     * Found through sectionLayout, the ninth lookup and the last of the buttons and layouts
     * checked before the alerts.
     */
    @NonNull
    public final ConstraintLayout sectionLayout;

    /**
     * Found through topAlert. Its lookup runs only after all nine buttons and layouts before it
     * were found.
     */
    @NonNull
    public final AlertView topAlert;

    /**
     * Found through bottomAlert. It has the same type as topAlert, so the two can be mixed up in
     * the constructor argument list without a compiler error.
     */
    @NonNull
    public final AlertView bottomAlert;

    /**
     * All eight InputView fields are required. A layout that lacks any one of them makes bind
     * throw instead of leaving the field empty.
     */
    @NonNull
    public final InputView originInput;

    /**
     * Thirteenth lookup, through destinationInput, directly after originInput.
     */
    @NonNull
    public final InputView destinationInput;

    /**
     * Found through dateInput. Its type differs from dateText's, so swapping those two in the
     * constructor would not compile. Swapping it with timeInput would compile, because both are
     * InputView.
     */
    @NonNull
    public final InputView dateInput;

    /**
     * Found through timeInput, the fifteenth lookup. A layout missing both timeInput and timeText
     * reports only timeInput, because timeInput is searched first.
     */
    @NonNull
    public final InputView timeInput;

    /**
     * Found through passengersInput, sixteenth in the lookup order.
     */
    @NonNull
    public final InputView passengersInput;

    /**
     * Found through emailInput, seventeenth. Together with phoneInput and nameInput it ends the
     * run of eight InputView lookups.
     */
    @NonNull
    public final InputView emailInput;

    /**
     * Found through phoneInput, eighteenth in the lookup order.
     */
    @NonNull
    public final InputView phoneInput;

    /**
     * Found through nameInput, the nineteenth lookup and the last of the InputView ones.
     */
    @NonNull
    public final InputView nameInput;

    /**
     * Found through logoImage. The binding only holds the ImageView and sets no drawable on it.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * Found through loadingBar. bind only looks it up and changes none of its properties.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Found through resultsList. bind sets no adapter or layout manager, so the list keeps
     * whatever the layout gave it.
     */
    @NonNull
    public final RecyclerView resultsList;

    /**
     * Typed as the Spinner imported from the components package, not android.widget.Spinner. The
     * view under stationSpinner must be that class for the assignment in bind to succeed.
     */
    @NonNull
    public final Spinner stationSpinner;

    /**
     * Found through the snake_case id scroll_view, twenty-fourth in the lookup order.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Found through termsSwitch, the last lookup before the screen-specific toolbar and title ids.
     */
    @NonNull
    public final SwitchView termsSwitch;

    /**
     * Found through the editPassengerToolbar id, not an id named toolbar. Renaming that id in the
     * layout must be matched in bind.
     */
    @NonNull
    public final ToolbarView toolbar;

    /**
     * Found through editPassengerTitleText, not a plain titleText id.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found through subtitleText, the first lookup after the title and the start of the plain
     * TextView ids.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Found through the snake_case id price_text. totalText, looked up right after it, uses
     * camelCase.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Found through totalText, thirtieth in the lookup order.
     */
    @NonNull
    public final TextView totalText;

    /**
     * Found through discountText, thirty-first in the lookup order.
     */
    @NonNull
    public final TextView discountText;

    /**
     * Found through date_text, which is snake_case while dateInput uses camelCase.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Found through timeText, thirty-third in the lookup order.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Found through passengersText, thirty-fourth in the lookup order.
     */
    @NonNull
    public final TextView passengersText;

    /**
     * Found through helpText, the last lookup. It is named in the error only when all thirty-four
     * earlier views were found.
     */
    @NonNull
    public final TextView helpText;

    /**
     * Private so that only bind builds an instance, which keeps every field non-null. Several
     * parameters share a type: eight InputView, nine TextView and five ConstraintLayout besides
     * the root. A swapped argument therefore still compiles and binds the wrong view without any
     * error.
     */
    private FragmentEditPassengerDataBinding(@NonNull ConstraintLayout root,
                                             @NonNull ButtonView primaryButton, @NonNull ButtonView secondaryButton,
                                             @NonNull ConstraintLayout formLayout, @NonNull ConstraintLayout passengersLayout,
                                             @NonNull ConstraintLayout summaryLayout, @NonNull LinearLayout bottomBar,
                                             @NonNull ConstraintLayout discountLayout, @NonNull LinearLayout fareBar,
                                             @NonNull ConstraintLayout sectionLayout, @NonNull AlertView topAlert,
                                             @NonNull AlertView bottomAlert, @NonNull InputView originInput,
                                             @NonNull InputView destinationInput, @NonNull InputView dateInput,
                                             @NonNull InputView timeInput, @NonNull InputView passengersInput,
                                             @NonNull InputView emailInput, @NonNull InputView phoneInput,
                                             @NonNull InputView nameInput, @NonNull ImageView logoImage,
                                             @NonNull ProgressBar loadingBar, @NonNull RecyclerView resultsList,
                                             @NonNull Spinner stationSpinner, @NonNull ScrollView scrollView,
                                             @NonNull SwitchView termsSwitch, @NonNull ToolbarView toolbar,
                                             @NonNull TextView titleText, @NonNull TextView subtitleText,
                                             @NonNull TextView priceText, @NonNull TextView totalText,
                                             @NonNull TextView discountText, @NonNull TextView dateText,
                                             @NonNull TextView timeText, @NonNull TextView passengersText,
                                             @NonNull TextView helpText) {
        // Only plain assignments; the constructor checks nothing and relies on bind having
        // rejected every missing view.
        this.root = root;
        // Assignments follow the parameter list one to one. A new field also needs a matching
        // parameter here and a matching argument in the return statement of bind.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.formLayout = formLayout;
        this.passengersLayout = passengersLayout;
        this.summaryLayout = summaryLayout;
        this.bottomBar = bottomBar;
        this.discountLayout = discountLayout;
        this.fareBar = fareBar;
        this.sectionLayout = sectionLayout;
        this.topAlert = topAlert;
        this.bottomAlert = bottomAlert;
        // The eight InputView assignments run in the same order as their lookups in bind, which
        // makes a mismatched pair easier to spot.
        this.originInput = originInput;
        this.destinationInput = destinationInput;
        this.dateInput = dateInput;
        this.timeInput = timeInput;
        this.passengersInput = passengersInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.logoImage = logoImage;
        this.loadingBar = loadingBar;
        this.resultsList = resultsList;
        this.stationSpinner = stationSpinner;
        this.scrollView = scrollView;
        this.termsSwitch = termsSwitch;
        this.toolbar = toolbar;
        // Start of the TextView block; the titleText argument comes from the
        // editPassengerTitleText lookup, not from a titleText id.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.passengersText = passengersText;
        // Last assignment. After it every public field is set, and since all are final none can be
        // reassigned.
        this.helpText = helpText;
    }

    /**
     * Finds each required child under view and builds the binding, or throws if any one is absent.
     * view must be the root of this layout or an equivalent hierarchy, and must be a
     * ConstraintLayout.
     */
    @NonNull
    public static FragmentEditPassengerDataBinding bind(@NonNull View view) {
        // id always holds the id of the latest lookup, so the error at the end names exactly the
        // view that was not found. Each step reassigns id before searching. A lookup added without
        // updating id would report the previous view's name.
        int id = R.id.primary_button;
        // ViewBindings.findChildViewById searches the descendants of view; the root itself is
        // never matched, and a view that is not a ViewGroup yields null.
        ButtonView primaryButton = ViewBindings.findChildViewById(view, id);

        // Each check wraps the next lookup, so the search stops at the first missing view and
        // later lookups never run. The order therefore decides which id is reported when several
        // views are missing.
        if (primaryButton != null) {
            // Runs only when primaryButton was found. From here on, each lookup is guarded by the
            // success of every earlier one.
            id = R.id.secondary_button;
            ButtonView secondaryButton = ViewBindings.findChildViewById(view, id);

            // A null here skips all nested blocks and falls through to the throw with id still set
            // to R.id.secondary_button.
            if (secondaryButton != null) {
                id = R.id.form_layout;
                ConstraintLayout formLayout = ViewBindings.findChildViewById(view, id);

                if (formLayout != null) {
                    // Example: if passengersLayout and helpText are both missing, execution stops
                    // here with id set to R.id.passengersLayout. helpText is never searched, and
                    // only passengersLayout appears in the message.
                    id = R.id.passengersLayout;
                    ConstraintLayout passengersLayout = ViewBindings.findChildViewById(view, id);

                    if (passengersLayout != null) {
                        id = R.id.summary_layout;
                        ConstraintLayout summaryLayout = ViewBindings.findChildViewById(view, id);

                        if (summaryLayout != null) {
                            id = R.id.bottomBar;
                            LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);

                            if (bottomBar != null) {
                                id = R.id.discountLayout;
                                ConstraintLayout discountLayout = ViewBindings.findChildViewById(view, id);

                                if (discountLayout != null) {
                                    id = R.id.fareBar;
                                    LinearLayout fareBar = ViewBindings.findChildViewById(view, id);

                                    if (fareBar != null) {
                                        id = R.id.sectionLayout;
                                        ConstraintLayout sectionLayout = ViewBindings.findChildViewById(view, id);

                                        if (sectionLayout != null) {
                                            // The alerts and inputs start here; the nine views
                                            // before this point have all been found.
                                            id = R.id.topAlert;
                                            AlertView topAlert = ViewBindings.findChildViewById(view, id);

                                            if (topAlert != null) {
                                                id = R.id.bottomAlert;
                                                AlertView bottomAlert = ViewBindings.findChildViewById(view, id);

                                                if (bottomAlert != null) {
                                                    // First of eight consecutive InputView lookups, in
                                                    // the same order as the fields.
                                                    id = R.id.originInput;
                                                    InputView originInput = ViewBindings.findChildViewById(view, id);

                                                    if (originInput != null) {
                                                        id = R.id.destinationInput;
                                                        InputView destinationInput = ViewBindings.findChildViewById(view, id);

                                                        if (destinationInput != null) {
                                                            id = R.id.dateInput;
                                                            InputView dateInput = ViewBindings.findChildViewById(view, id);

                                                            if (dateInput != null) {
                                                                id = R.id.timeInput;
                                                                InputView timeInput = ViewBindings.findChildViewById(view, id);

                                                                if (timeInput != null) {
                                                                    id = R.id.passengersInput;
                                                                    InputView passengersInput = ViewBindings.findChildViewById(view, id);

                                                                    if (passengersInput != null) {
                                                                        id = R.id.emailInput;
                                                                        InputView emailInput = ViewBindings.findChildViewById(view, id);

                                                                        if (emailInput != null) {
                                                                            id = R.id.phoneInput;
                                                                            InputView phoneInput = ViewBindings.findChildViewById(view, id);

                                                                            if (phoneInput != null) {
                                                                                id = R.id.nameInput;
                                                                                InputView nameInput = ViewBindings.findChildViewById(view, id);

                                                                                if (nameInput != null) {
                                                                                    id = R.id.logoImage;
                                                                                    ImageView logoImage = ViewBindings.findChildViewById(view, id);

                                                                                    if (logoImage != null) {
                                                                                        id = R.id.loadingBar;
                                                                                        ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);

                                                                                        if (loadingBar != null) {
                                                                                            id = R.id.resultsList;
                                                                                            RecyclerView resultsList = ViewBindings.findChildViewById(view, id);

                                                                                            if (resultsList != null) {
                                                                                                id = R.id.stationSpinner;
                                                                                                Spinner stationSpinner = ViewBindings.findChildViewById(view, id);

                                                                                                if (stationSpinner != null) {
                                                                                                    id = R.id.scroll_view;
                                                                                                    ScrollView scrollView = ViewBindings.findChildViewById(view, id);

                                                                                                    if (scrollView != null) {
                                                                                                        id = R.id.termsSwitch;
                                                                                                        SwitchView termsSwitch = ViewBindings.findChildViewById(view, id);

                                                                                                        if (termsSwitch != null) {
                                                                                                            // The toolbar is looked up by its screen-specific
                                                                                                            // id, while the field keeps the short name.
                                                                                                            id = R.id.editPassengerToolbar;
                                                                                                            ToolbarView toolbar = ViewBindings.findChildViewById(view, id);

                                                                                                            if (toolbar != null) {
                                                                                                                // Same for the title text: screen-specific id, short
                                                                                                                // field name.
                                                                                                                id = R.id.editPassengerTitleText;
                                                                                                                TextView titleText = ViewBindings.findChildViewById(view, id);

                                                                                                                if (titleText != null) {
                                                                                                                    // After the two screen-specific ids, the lookups go
                                                                                                                    // back to plain ids for the remaining eight
                                                                                                                    // TextViews.
                                                                                                                    id = R.id.subtitleText;
                                                                                                                    TextView subtitleText = ViewBindings.findChildViewById(view, id);

                                                                                                                    if (subtitleText != null) {
                                                                                                                        id = R.id.price_text;
                                                                                                                        TextView priceText = ViewBindings.findChildViewById(view, id);

                                                                                                                        if (priceText != null) {
                                                                                                                            id = R.id.totalText;
                                                                                                                            TextView totalText = ViewBindings.findChildViewById(view, id);

                                                                                                                            if (totalText != null) {
                                                                                                                                id = R.id.discountText;
                                                                                                                                TextView discountText = ViewBindings.findChildViewById(view, id);

                                                                                                                                if (discountText != null) {
                                                                                                                                    id = R.id.date_text;
                                                                                                                                    TextView dateText = ViewBindings.findChildViewById(view, id);

                                                                                                                                    if (dateText != null) {
                                                                                                                                        id = R.id.timeText;
                                                                                                                                        TextView timeText = ViewBindings.findChildViewById(view, id);

                                                                                                                                        if (timeText != null) {
                                                                                                                                            id = R.id.passengersText;
                                                                                                                                            TextView passengersText = ViewBindings.findChildViewById(view, id);

                                                                                                                                            if (passengersText != null) {
                                                                                                                                                id = R.id.helpText;
                                                                                                                                                TextView helpText = ViewBindings.findChildViewById(view, id);

                                                                                                                                                if (helpText != null) {
                                                                                                                                                    // Reached only when all thirty-five lookups
                                                                                                                                                    // succeeded. The root cast comes last, so a root of
                                                                                                                                                    // another type throws ClassCastException, and only
                                                                                                                                                    // after every child was found.
                                                                                                                                                    return new FragmentEditPassengerDataBinding((ConstraintLayout) view,
                                                                                                                                                            primaryButton,
                                                                                                                                                            secondaryButton,
                                                                                                                                                            formLayout,
                                                                                                                                                            passengersLayout,
                                                                                                                                                            summaryLayout,
                                                                                                                                                            bottomBar,
                                                                                                                                                            discountLayout,
                                                                                                                                                            fareBar,
                                                                                                                                                            sectionLayout,
                                                                                                                                                            topAlert,
                                                                                                                                                            bottomAlert,
                                                                                                                                                            originInput,
                                                                                                                                                            destinationInput,
                                                                                                                                                            dateInput,
                                                                                                                                                            timeInput,
                                                                                                                                                            passengersInput,
                                                                                                                                                            emailInput,
                                                                                                                                                            phoneInput,
                                                                                                                                                            nameInput,
                                                                                                                                                            logoImage,
                                                                                                                                                            loadingBar,
                                                                                                                                                            resultsList,
                                                                                                                                                            stationSpinner,
                                                                                                                                                            scrollView,
                                                                                                                                                            termsSwitch,
                                                                                                                                                            toolbar,
                                                                                                                                                            titleText,
                                                                                                                                                            subtitleText,
                                                                                                                                                            priceText,
                                                                                                                                                            totalText,
                                                                                                                                                            discountText,
                                                                                                                                                            dateText,
                                                                                                                                                            timeText,
                                                                                                                                                            passengersText,
                                                                                                                                                            helpText);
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

        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into
        // its readable resource name, so callers see a NullPointerException whose message names
        // the first missing view.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and no attachment. Without a parent the inflater builds no
     * LayoutParams for the root, so the root's layout_ attributes are dropped until the view is
     * added to a container.
     */
    @NonNull
    public static FragmentEditPassengerDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false skips the addView step in the other overload. The returned root has no
        // parent, and the caller must add getRoot to a container to show it.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; with a null parent the addView call throws.
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentEditPassengerDataBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested, so that
        // inflate returns the layout root rather than parent. parent is still passed so that the
        // root gets LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.fragment_edit_passenger_data, parent, false);

        // Attaching afterwards adds the root as the last child of parent.
        if (attachToParent) {
            // Runs before bind. If bind then throws for a missing view, root stays attached to
            // parent even though no binding is returned.
            parent.addView(root);
        }

        // bind searches only under root, so calling it after addView finds the same views it would
        // find before.
        return bind(root);
    }

    /**
     * Returns the same object on every call: the view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // For a binding made through inflate, this is the freshly inflated layout root, attached
        // to parent only when attachToParent was true.
        return root;
    }
}
