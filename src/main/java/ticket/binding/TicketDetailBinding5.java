/*
 * Holds typed references to every view of the ticket_detail_5 layout, whose root must be a
 * ScrollView, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads inflate that layout and hand its root to bind, and bind may also be called
 * directly on a root that was inflated elsewhere. bind looks up 37 descendants one after another,
 * each by resource id, and builds the object only when every lookup returns non-null; otherwise it
 * throws an exception naming the first id that was absent. After construction nothing changes: all
 * fields are final and getRoot returns the root that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.DownloadTicketButtonView;
import com.zaldenia.ticket.R;

/**
 * Implements RootViewProvider through getRoot, which is declared here to return ScrollView, so
 * callers of this class get the root with its concrete type and need no cast. Every field is final
 * and is set once by the private constructor, so a binding never points at a different view after
 * bind has returned it.
 */
public final class TicketDetailBinding5 implements RootViewProvider {
    /**
     * Kept private and exposed only through getRoot. It is the exact object passed to bind, cast
     * to ScrollView, and that cast runs only after all 37 child lookups have succeeded. A root of
     * another class that still holds every child therefore fails with ClassCastException at
     * construction, not with the missing-view error.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * First lookup in bind, under R.id.download_button, cast to DownloadTicketButtonView. If it is
     * absent, no other lookup runs and the error names download_button, even when later views are
     * absent too.
     */
    @NonNull
    public final DownloadTicketButtonView downloadButton;

    /**
     * First of six ConstraintLayout fields. Because they share one type, the constructor call at
     * the end of bind must pass them in the same positions as the parameter list; swapping two of
     * them would still compile and silently bind the wrong layouts.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * Found under R.id.ticket_card as the third lookup; if it is absent, the error names
     * ticket_card and the 34 later ids are never searched.
     */
    @NonNull
    public final CardView ticketCard;

    /**
     * Found under R.id.info_layout, fourth in the chain, right after ticketCard.
     */
    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * Found under R.id.details_layout, fifth in the chain; like every field here it is guaranteed
     * non-null once the object exists.
     */
    @NonNull
    public final ConstraintLayout detailsLayout;

    /**
     * Second CardView, found under R.id.second_card as the sixth lookup; its type matches
     * ticketCard, so the two must not be swapped in the constructor call.
     */
    @NonNull
    public final CardView secondCard;

    /**
     * Found under R.id.bottom_layout. In the lookup chain it comes before middleLayout and
     * footerLayout, so an error naming bottom_layout says nothing about whether those two exist.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Found under R.id.middle_layout, eighth in the chain.
     */
    @NonNull
    public final ConstraintLayout middleLayout;

    /**
     * Found under R.id.footer_layout, ninth in the chain and the last of the six ConstraintLayout
     * lookups.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Looked up by R.id.guideline like any other child and cast to the ConstraintLayout Guideline
     * class; if it is absent, bind stops before any of the icons are searched.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * First of seven ImageView fields searched one after another in name order, first_icon through
     * seventh_icon. All seven are required, as is statusIcon further down, which has the same
     * type.
     */
    @NonNull
    public final ImageView firstIcon;

    /**
     * Found under R.id.second_icon; searched only when first_icon was found.
     */
    @NonNull
    public final ImageView secondIcon;

    /**
     * Found under R.id.third_icon. When this id is absent, the error names third_icon and
     * fourth_icon to seventh_icon are never searched.
     */
    @NonNull
    public final ImageView thirdIcon;

    /**
     * Found under R.id.fourth_icon, the middle of the seven icon lookups.
     */
    @NonNull
    public final ImageView fourthIcon;

    /**
     * Found under R.id.fifth_icon.
     */
    @NonNull
    public final ImageView fifthIcon;

    /**
     * Found under R.id.sixth_icon.
     */
    @NonNull
    public final ImageView sixthIcon;

    /**
     * Found under R.id.seventh_icon, the last icon lookup and the 17th lookup overall.
     */
    @NonNull
    public final ImageView seventhIcon;

    /**
     * Both rows are LinearLayouts, found under R.id.first_row and R.id.second_row right after the
     * seventh icon.
     */
    @NonNull
    public final LinearLayout firstRow;

    /**
     * Found under R.id.second_row; searched only when first_row was found.
     */
    @NonNull
    public final LinearLayout secondRow;

    /**
     * Found under R.id.progress_bar as the 20th lookup. Since construction requires it, callers
     * need no null check before using it.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under R.id.items_recycler and cast to the androidx RecyclerView. This class only holds
     * the reference and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemsRecycler;

    /**
     * Bound from R.id.detail_title_text, not from an id named after the field. Renaming either the
     * field or the id means the lookup in bind must change to match.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Bound from R.id.detail_subtitle_text, with the same gap between field name and id as
     * titleText.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Found under R.id.date_text, third of the four TextViews searched before statusIcon.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Found under R.id.price_text, the last TextView lookup before statusIcon.
     */
    @NonNull
    public final TextView priceText;

    /**
     * An ImageView that bind searches between priceText and originText, so the lookup order is not
     * grouped by view class.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * First of the eleven TextViews searched after statusIcon, found under R.id.origin_text.
     */
    @NonNull
    public final TextView originText;

    /**
     * Found under R.id.destination_text, right after originText.
     */
    @NonNull
    public final TextView destinationText;

    /**
     * Found under R.id.departure_text.
     */
    @NonNull
    public final TextView departureText;

    /**
     * Found under R.id.arrival_text, searched only when departure_text was found.
     */
    @NonNull
    public final TextView arrivalText;

    /**
     * Found under R.id.train_text.
     */
    @NonNull
    public final TextView trainText;

    /**
     * Found under R.id.seat_text; bind searches it before carText.
     */
    @NonNull
    public final TextView seatText;

    /**
     * Found under R.id.car_text.
     */
    @NonNull
    public final TextView carText;

    /**
     * Found under R.id.passenger_text.
     */
    @NonNull
    public final TextView passengerText;

    /**
     * Found under R.id.ticket_number_text, third lookup from the end of the chain.
     */
    @NonNull
    public final TextView ticketNumberText;

    /**
     * Found under R.id.code_text, the second-to-last lookup.
     */
    @NonNull
    public final TextView codeText;

    /**
     * Last of the 37 lookups. It is searched only when every earlier view was found, so an error
     * naming note_text means all the other ids exist under the root.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Private, so in this class instances come only from bind, either called directly or through
     * inflate. It takes 38 references, the root plus 37 children, and checks none of them, relying
     * on bind having null-checked each. Many parameters share a type (fifteen TextViews, eight
     * ImageViews, six ConstraintLayouts), so the call in bind must follow this parameter order
     * exactly.
     */
    private TicketDetailBinding5(
            @NonNull ScrollView rootView,
            @NonNull DownloadTicketButtonView downloadButton,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull CardView ticketCard,
            @NonNull ConstraintLayout infoLayout,
            @NonNull ConstraintLayout detailsLayout,
            @NonNull CardView secondCard,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout middleLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull Guideline guideline,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon,
            @NonNull ImageView fifthIcon,
            @NonNull ImageView sixthIcon,
            @NonNull ImageView seventhIcon,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemsRecycler,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull TextView priceText,
            @NonNull ImageView statusIcon,
            @NonNull TextView originText,
            @NonNull TextView destinationText,
            @NonNull TextView departureText,
            @NonNull TextView arrivalText,
            @NonNull TextView trainText,
            @NonNull TextView seatText,
            @NonNull TextView carText,
            @NonNull TextView passengerText,
            @NonNull TextView ticketNumberText,
            @NonNull TextView codeText,
            @NonNull TextView noteText
    ) {
        // Plain field copies with no checks; each argument was already verified non-null in bind,
        // the one caller of this private constructor.
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.summaryLayout = summaryLayout;
        this.ticketCard = ticketCard;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.secondCard = secondCard;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.progressBar = progressBar;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusIcon = statusIcon;
        this.originText = originText;
        this.destinationText = destinationText;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.trainText = trainText;
        this.seatText = seatText;
        this.carText = carText;
        this.passengerText = passengerText;
        this.ticketNumberText = ticketNumberText;
        this.codeText = codeText;
        this.noteText = noteText;
    }

    /**
     * Resolves the 37 required children of rootView by id, each lookup nested inside the null
     * check of the one before it. The local id always holds the id of the lookup being made, so
     * when one yields null, control falls out of every enclosing if to the throw at the end, which
     * reports that id. Every search starts from rootView rather than from the view found in the
     * previous step, so nesting in this code says nothing about nesting in the layout. A root
     * inflated elsewhere is accepted if it is a ScrollView holding all these ids.
     */
    @NonNull
    public static TicketDetailBinding5 bind(@NonNull View rootView) {
        // id starts at the first id so that an absent download button is reported correctly; each
        // later step overwrites it before its own lookup.
        int id = R.id.download_button;
        // Casting a null result is legal in Java, so an absent view reaches the null check below.
        // A view that exists under this id but has another class throws ClassCastException here
        // instead.
        DownloadTicketButtonView downloadButton =
                (DownloadTicketButtonView) ViewUtils.findDescendantView(rootView, id);
        // A non-null result leads on to the next lookup; a null skips all remaining lookups, so
        // each call reports at most one absent id.
        if (downloadButton != null) {
            // Example: with download_button present and summary_layout absent, id still equals
            // R.id.summary_layout when the chain stops, and the 35 later ids are never searched.
            id = R.id.summary_layout;
            ConstraintLayout summaryLayout =
                    (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
            if (summaryLayout != null) {
                id = R.id.ticket_card;
                CardView ticketCard =
                        (CardView) ViewUtils.findDescendantView(rootView, id);
                if (ticketCard != null) {
                    id = R.id.info_layout;
                    ConstraintLayout infoLayout =
                            (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
                    if (infoLayout != null) {
                        id = R.id.details_layout;
                        ConstraintLayout detailsLayout =
                                (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
                        if (detailsLayout != null) {
                            // If both second_card and note_text are absent, the message names
                            // second_card, because the chain stops at this sixth lookup and never
                            // reaches note_text.
                            id = R.id.second_card;
                            CardView secondCard =
                                    (CardView) ViewUtils.findDescendantView(rootView, id);
                            if (secondCard != null) {
                                id = R.id.bottom_layout;
                                ConstraintLayout bottomLayout =
                                        (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
                                if (bottomLayout != null) {
                                    id = R.id.middle_layout;
                                    ConstraintLayout middleLayout =
                                            (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
                                    if (middleLayout != null) {
                                        id = R.id.footer_layout;
                                        ConstraintLayout footerLayout =
                                                (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
                                        if (footerLayout != null) {
                                            id = R.id.guideline;
                                            Guideline guideline =
                                                    (Guideline) ViewUtils.findDescendantView(rootView, id);
                                            if (guideline != null) {
                                                // The seven icon lookups run from first to seventh.
                                                // If third_icon is absent, fourth_icon through
                                                // seventh_icon are never searched, and the message
                                                // names third_icon.
                                                id = R.id.first_icon;
                                                ImageView firstIcon =
                                                        (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                if (firstIcon != null) {
                                                    id = R.id.second_icon;
                                                    ImageView secondIcon =
                                                            (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                    if (secondIcon != null) {
                                                        id = R.id.third_icon;
                                                        ImageView thirdIcon =
                                                                (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                        if (thirdIcon != null) {
                                                            id = R.id.fourth_icon;
                                                            ImageView fourthIcon =
                                                                    (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                            if (fourthIcon != null) {
                                                                id = R.id.fifth_icon;
                                                                ImageView fifthIcon =
                                                                        (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                                if (fifthIcon != null) {
                                                                    id = R.id.sixth_icon;
                                                                    ImageView sixthIcon =
                                                                            (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                                    if (sixthIcon != null) {
                                                                        id = R.id.seventh_icon;
                                                                        ImageView seventhIcon =
                                                                                (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                                        if (seventhIcon != null) {
                                                                            id = R.id.first_row;
                                                                            LinearLayout firstRow =
                                                                                    (LinearLayout) ViewUtils.findDescendantView(rootView, id);
                                                                            if (firstRow != null) {
                                                                                id = R.id.second_row;
                                                                                LinearLayout secondRow =
                                                                                        (LinearLayout) ViewUtils.findDescendantView(rootView, id);
                                                                                if (secondRow != null) {
                                                                                    id = R.id.progress_bar;
                                                                                    ProgressBar progressBar =
                                                                                            (ProgressBar) ViewUtils.findDescendantView(rootView, id);
                                                                                    if (progressBar != null) {
                                                                                        id = R.id.items_recycler;
                                                                                        RecyclerView itemsRecycler =
                                                                                                (RecyclerView) ViewUtils.findDescendantView(rootView, id);
                                                                                        if (itemsRecycler != null) {
                                                                                            // From here the chain mixes types: four TextViews,
                                                                                            // then statusIcon as an ImageView, then eleven more
                                                                                            // TextViews. Each cast must match the class declared
                                                                                            // in the layout for that id.
                                                                                            id = R.id.detail_title_text;
                                                                                            TextView titleText =
                                                                                                    (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                            if (titleText != null) {
                                                                                                id = R.id.detail_subtitle_text;
                                                                                                TextView subtitleText =
                                                                                                        (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                if (subtitleText != null) {
                                                                                                    id = R.id.date_text;
                                                                                                    TextView dateText =
                                                                                                            (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                    if (dateText != null) {
                                                                                                        id = R.id.price_text;
                                                                                                        TextView priceText =
                                                                                                                (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                        if (priceText != null) {
                                                                                                            id = R.id.status_icon;
                                                                                                            ImageView statusIcon =
                                                                                                                    (ImageView) ViewUtils.findDescendantView(rootView, id);
                                                                                                            if (statusIcon != null) {
                                                                                                                id = R.id.origin_text;
                                                                                                                TextView originText =
                                                                                                                        (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                if (originText != null) {
                                                                                                                    id = R.id.destination_text;
                                                                                                                    TextView destinationText =
                                                                                                                            (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                    if (destinationText != null) {
                                                                                                                        id = R.id.departure_text;
                                                                                                                        TextView departureText =
                                                                                                                                (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                        if (departureText != null) {
                                                                                                                            id = R.id.arrival_text;
                                                                                                                            TextView arrivalText =
                                                                                                                                    (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                            if (arrivalText != null) {
                                                                                                                                id = R.id.train_text;
                                                                                                                                TextView trainText =
                                                                                                                                        (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                if (trainText != null) {
                                                                                                                                    id = R.id.seat_text;
                                                                                                                                    TextView seatText =
                                                                                                                                            (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                    if (seatText != null) {
                                                                                                                                        id = R.id.car_text;
                                                                                                                                        TextView carText =
                                                                                                                                                (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                        if (carText != null) {
                                                                                                                                            id = R.id.passenger_text;
                                                                                                                                            TextView passengerText =
                                                                                                                                                    (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                            if (passengerText != null) {
                                                                                                                                                id = R.id.ticket_number_text;
                                                                                                                                                TextView ticketNumberText =
                                                                                                                                                        (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                                if (ticketNumberText != null) {
                                                                                                                                                    id = R.id.code_text;
                                                                                                                                                    TextView codeText =
                                                                                                                                                            (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                                    if (codeText != null) {
                                                                                                                                                        // Final lookup; reaching the true branch below means
                                                                                                                                                        // all 37 children were found.
                                                                                                                                                        id = R.id.note_text;
                                                                                                                                                        TextView noteText =
                                                                                                                                                                (TextView) ViewUtils.findDescendantView(rootView, id);
                                                                                                                                                        if (noteText != null) {
                                                                                                                                                            // rootView is cast to ScrollView only here, after
                                                                                                                                                            // every child lookup, so an absent child is reported
                                                                                                                                                            // before a wrong root class is noticed. The
                                                                                                                                                            // arguments follow the constructor's order;
                                                                                                                                                            // same-typed neighbours could be swapped without a
                                                                                                                                                            // compile error.
                                                                                                                                                            return new TicketDetailBinding5(
                                                                                                                                                                    (ScrollView) rootView,
                                                                                                                                                                    downloadButton,
                                                                                                                                                                    summaryLayout,
                                                                                                                                                                    ticketCard,
                                                                                                                                                                    infoLayout,
                                                                                                                                                                    detailsLayout,
                                                                                                                                                                    secondCard,
                                                                                                                                                                    bottomLayout,
                                                                                                                                                                    middleLayout,
                                                                                                                                                                    footerLayout,
                                                                                                                                                                    guideline,
                                                                                                                                                                    firstIcon,
                                                                                                                                                                    secondIcon,
                                                                                                                                                                    thirdIcon,
                                                                                                                                                                    fourthIcon,
                                                                                                                                                                    fifthIcon,
                                                                                                                                                                    sixthIcon,
                                                                                                                                                                    seventhIcon,
                                                                                                                                                                    firstRow,
                                                                                                                                                                    secondRow,
                                                                                                                                                                    progressBar,
                                                                                                                                                                    itemsRecycler,
                                                                                                                                                                    titleText,
                                                                                                                                                                    subtitleText,
                                                                                                                                                                    dateText,
                                                                                                                                                                    priceText,
                                                                                                                                                                    statusIcon,
                                                                                                                                                                    originText,
                                                                                                                                                                    destinationText,
                                                                                                                                                                    departureText,
                                                                                                                                                                    arrivalText,
                                                                                                                                                                    trainText,
                                                                                                                                                                    seatText,
                                                                                                                                                                    carText,
                                                                                                                                                                    passengerText,
                                                                                                                                                                    ticketNumberText,
                                                                                                                                                                    codeText,
                                                                                                                                                                    noteText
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
        // id still holds the first view that was not found
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when some lookup returned null. The message is the fixed prefix plus the
        // resource name from getResourceName, which has the form package:type/entry. A summary
        // layout absent from the root thus gives a message ending in :id/summary_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent; the caller must
     * add it to a container itself.
     */
    @NonNull
    public static TicketDetailBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates ticket_detail_5 and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static TicketDetailBinding5 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false for attachToRoot. With true, LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the layout's own root. Passing parent still
        // lets the inflater build layout params for the root from that parent.
        View root = inflater.inflate(R.layout.ticket_detail_5, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, so adding root to parent first does not change which
        // views it finds; an absent child still throws after the add has happened.
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same object bind received, now typed as ScrollView.
        return rootView;
    }
}
