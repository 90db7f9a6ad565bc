/*
 * Holds typed references to the views of the ticket_detail layout: container layouts, icons, text
 * fields, a TagView, qrImageView and a divider. inflate forwards to inflateAttached, which
 * inflates the layout, optionally adds it to a parent and then calls bind. bind looks up each of
 * the 36 child views by id under the root in one fixed order. It stops at the first view it cannot
 * find and throws a NullPointerException naming that id. Only when every lookup succeeds is the
 * root cast to ConstraintLayout and handed, with the children, to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.tag.TagView;
import com.zaldenia.ticket.R;

/**
 * Instances are built only through bind, since the constructor is private. Every field is final
 * and non-null, and bind passes each value only after checking it, so a constructed binding never
 * holds a null view reference.
 */
public final class TicketDetailBinding9 implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final ConstraintLayout routeLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ConstraintLayout seatLayout;

    @NonNull
    public final ConstraintLayout timeLayout;

    @NonNull
    public final ConstraintLayout stationLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView ticketIconView;

    @NonNull
    public final ImageView trainIconView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final TextView originLabel;

    @NonNull
    public final TextView destinationLabel;

    @NonNull
    public final TextView departureText;

    @NonNull
    public final TextView arrivalText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView classText;

    @NonNull
    public final TextView seatText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView passengerText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TagView statusTag;

    @NonNull
    public final ImageView qrImageView;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView ticketNumberText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView fareText;

    @NonNull
    public final View dividerView;

    /**
     * Only bind calls this. Parameter order mirrors the field declarations, and many parameters
     * share a type (twelve are ConstraintLayout), so two swapped arguments would still compile;
     * bind's argument list must keep exactly this order.
     */
    private TicketDetailBinding9(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout summaryLayout,
            @NonNull ConstraintLayout routeLayout,
            @NonNull ConstraintLayout priceLayout,
            @NonNull ConstraintLayout detailsLayout,
            @NonNull ConstraintLayout seatLayout,
            @NonNull ConstraintLayout timeLayout,
            @NonNull ConstraintLayout stationLayout,
            @NonNull ConstraintLayout statusLayout,
            @NonNull ImageView iconView,
            @NonNull ImageView arrowView,
            @NonNull ImageView badgeView,
            @NonNull ImageView ticketIconView,
            @NonNull ImageView trainIconView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout bannerLayout,
            @NonNull LinearLayout tagsLayout,
            @NonNull TextView originLabel,
            @NonNull TextView destinationLabel,
            @NonNull TextView departureText,
            @NonNull TextView arrivalText,
            @NonNull TextView durationText,
            @NonNull TextView priceText,
            @NonNull TextView classText,
            @NonNull TextView seatText,
            @NonNull TextView dateText,
            @NonNull TextView passengerText,
            @NonNull TextView discountText,
            @NonNull TextView totalText,
            @NonNull TagView statusTag,
            @NonNull ImageView qrImageView,
            @NonNull TextView codeText,
            @NonNull TextView ticketNumberText,
            @NonNull TextView validityText,
            @NonNull TextView fareText,
            @NonNull View dividerView
    ) {
        // Each argument is copied into the field of the same name with no check here, because bind
        // has already rejected every null lookup.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.summaryLayout = summaryLayout;
        this.routeLayout = routeLayout;
        this.priceLayout = priceLayout;
        this.detailsLayout = detailsLayout;
        this.seatLayout = seatLayout;
        this.timeLayout = timeLayout;
        this.stationLayout = stationLayout;
        this.statusLayout = statusLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
        this.ticketIconView = ticketIconView;
        this.trainIconView = trainIconView;
        this.footerLayout = footerLayout;
        this.bannerLayout = bannerLayout;
        this.tagsLayout = tagsLayout;
        this.originLabel = originLabel;
        this.destinationLabel = destinationLabel;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.classText = classText;
        this.seatText = seatText;
        this.dateText = dateText;
        this.passengerText = passengerText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.statusTag = statusTag;
        this.qrImageView = qrImageView;
        this.codeText = codeText;
        this.ticketNumberText = ticketNumberText;
        this.validityText = validityText;
        this.fareText = fareText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, not a child found by id; after inflate, this is the view
        // a caller has to attach somewhere.
        return rootLayout;
    }

    @NonNull
    public static TicketDetailBinding9 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached view with no parent-derived layout params,
        // leaving placement to the caller.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static TicketDetailBinding9 inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false even when a parent is given lets the parent supply
        // layout params. The call still returns the layout's own root, which is what bind expects
        // as rootView.
        View view = inflater.inflate(R.layout.ticket_detail, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly. The add happens before bind, so if a view is missing the exception is thrown
        // after the view is already in the parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // All three entry points end in bind, so inflate, inflateAttached and direct callers of
        // bind share the same checks.
        return bind(view);
    }

    @NonNull
    public static TicketDetailBinding9 bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, overwritten before each search, so when the
        // chain falls through, id holds the first missing view. Example: if seatText is absent,
        // every lookup up to classText succeeds, id is R.id.ticketDetailSeatText when its null
        // check fails, and the message names that id.
        int id;
        id = R.id.ticketDetailHeaderLayout;
        // Each lookup passes rootView, never a container found earlier, so no lookup takes its
        // starting point from another's result.
        ConstraintLayout headerLayout = ViewUtils.findDescendantView(rootView, id);
        // Each null check guards the next step; a null at any depth skips every inner block and
        // drops straight to the throw after the nesting.
        if (headerLayout != null) {
            id = R.id.ticketDetailSummaryLayout;
            ConstraintLayout summaryLayout = ViewUtils.findDescendantView(rootView, id);
            if (summaryLayout != null) {
                id = R.id.ticketDetailRouteLayout;
                ConstraintLayout routeLayout = ViewUtils.findDescendantView(rootView, id);
                if (routeLayout != null) {
                    id = R.id.ticketDetailPriceLayout;
                    ConstraintLayout priceLayout = ViewUtils.findDescendantView(rootView, id);
                    if (priceLayout != null) {
                        id = R.id.ticketDetailDetailsLayout;
                        ConstraintLayout detailsLayout = ViewUtils.findDescendantView(rootView, id);
                        if (detailsLayout != null) {
                            id = R.id.ticketDetailSeatLayout;
                            ConstraintLayout seatLayout = ViewUtils.findDescendantView(rootView, id);
                            if (seatLayout != null) {
                                id = R.id.ticketDetailTimeLayout;
                                ConstraintLayout timeLayout = ViewUtils.findDescendantView(rootView, id);
                                if (timeLayout != null) {
                                    id = R.id.ticketDetailStationLayout;
                                    ConstraintLayout stationLayout = ViewUtils.findDescendantView(rootView, id);
                                    if (stationLayout != null) {
                                        id = R.id.ticketDetailStatusLayout;
                                        ConstraintLayout statusLayout = ViewUtils.findDescendantView(rootView, id);
                                        if (statusLayout != null) {
                                            // Image lookups begin only once every leading
                                            // container, from headerLayout through statusLayout,
                                            // has been found.
                                            id = R.id.ticketDetailIconView;
                                            ImageView iconView = ViewUtils.findDescendantView(rootView, id);
                                            if (iconView != null) {
                                                id = R.id.ticketDetailArrowView;
                                                ImageView arrowView = ViewUtils.findDescendantView(rootView, id);
                                                if (arrowView != null) {
                                                    id = R.id.ticketDetailBadgeView;
                                                    ImageView badgeView = ViewUtils.findDescendantView(rootView, id);
                                                    if (badgeView != null) {
                                                        id = R.id.ticketDetailTicketIconView;
                                                        ImageView ticketIconView = ViewUtils.findDescendantView(rootView, id);
                                                        if (ticketIconView != null) {
                                                            id = R.id.ticketDetailTrainIconView;
                                                            ImageView trainIconView = ViewUtils.findDescendantView(rootView, id);
                                                            if (trainIconView != null) {
                                                                // The only id in the chain written in snake case;
                                                                // the lookup still follows the same assign, search
                                                                // and check pattern as the rest.
                                                                id = R.id.ticket_detail_footer_layout;
                                                                ConstraintLayout footerLayout = ViewUtils.findDescendantView(rootView, id);
                                                                if (footerLayout != null) {
                                                                    id = R.id.ticketDetailBannerLayout;
                                                                    ConstraintLayout bannerLayout = ViewUtils.findDescendantView(rootView, id);
                                                                    if (bannerLayout != null) {
                                                                        id = R.id.ticketDetailTagsLayout;
                                                                        // The result goes into a LinearLayout variable,
                                                                        // unlike the ConstraintLayout containers looked up
                                                                        // before it.
                                                                        LinearLayout tagsLayout = ViewUtils.findDescendantView(rootView, id);
                                                                        if (tagsLayout != null) {
                                                                            id = R.id.ticketDetailOriginLabel;
                                                                            TextView originLabel = ViewUtils.findDescendantView(rootView, id);
                                                                            if (originLabel != null) {
                                                                                id = R.id.ticketDetailDestinationLabel;
                                                                                TextView destinationLabel = ViewUtils.findDescendantView(rootView, id);
                                                                                if (destinationLabel != null) {
                                                                                    id = R.id.ticketDetailDepartureText;
                                                                                    TextView departureText = ViewUtils.findDescendantView(rootView, id);
                                                                                    if (departureText != null) {
                                                                                        id = R.id.ticketDetailArrivalText;
                                                                                        TextView arrivalText = ViewUtils.findDescendantView(rootView, id);
                                                                                        if (arrivalText != null) {
                                                                                            id = R.id.ticketDetailDurationText;
                                                                                            TextView durationText = ViewUtils.findDescendantView(rootView, id);
                                                                                            if (durationText != null) {
                                                                                                id = R.id.ticketDetailPriceText;
                                                                                                TextView priceText = ViewUtils.findDescendantView(rootView, id);
                                                                                                if (priceText != null) {
                                                                                                    id = R.id.ticketDetailClassText;
                                                                                                    TextView classText = ViewUtils.findDescendantView(rootView, id);
                                                                                                    if (classText != null) {
                                                                                                        id = R.id.ticketDetailSeatText;
                                                                                                        TextView seatText = ViewUtils.findDescendantView(rootView, id);
                                                                                                        if (seatText != null) {
                                                                                                            id = R.id.ticketDetailDateText;
                                                                                                            TextView dateText = ViewUtils.findDescendantView(rootView, id);
                                                                                                            if (dateText != null) {
                                                                                                                id = R.id.ticketDetailPassengerText;
                                                                                                                TextView passengerText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                if (passengerText != null) {
                                                                                                                    id = R.id.ticketDetailDiscountText;
                                                                                                                    TextView discountText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                    if (discountText != null) {
                                                                                                                        id = R.id.ticketDetailTotalText;
                                                                                                                        TextView totalText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                        if (totalText != null) {
                                                                                                                            id = R.id.ticketDetailStatusTag;
                                                                                                                            // The result is held as a TagView, between the run
                                                                                                                            // of TextViews that ends at totalText and the lookup
                                                                                                                            // of qrImageView.
                                                                                                                            TagView statusTag = ViewUtils.findDescendantView(rootView, id);
                                                                                                                            if (statusTag != null) {
                                                                                                                                id = R.id.ticketDetailQrImageView;
                                                                                                                                ImageView qrImageView = ViewUtils.findDescendantView(rootView, id);
                                                                                                                                if (qrImageView != null) {
                                                                                                                                    id = R.id.ticketDetailCodeText;
                                                                                                                                    TextView codeText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                                    if (codeText != null) {
                                                                                                                                        id = R.id.ticketDetailTicketNumberText;
                                                                                                                                        TextView ticketNumberText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                                        if (ticketNumberText != null) {
                                                                                                                                            id = R.id.ticketDetailValidityText;
                                                                                                                                            TextView validityText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                                            if (validityText != null) {
                                                                                                                                                id = R.id.ticketDetailFareText;
                                                                                                                                                TextView fareText = ViewUtils.findDescendantView(rootView, id);
                                                                                                                                                if (fareText != null) {
                                                                                                                                                    id = R.id.ticketDetailDividerView;
                                                                                                                                                    View dividerView = ViewUtils.findDescendantView(rootView, id);
                                                                                                                                                    // Last check in the chain; only past this point are
                                                                                                                                                    // all 36 child references known to be non-null.
                                                                                                                                                    if (dividerView != null) {
                                                                                                                                                        // rootView is cast here, after all children are
                                                                                                                                                        // found. Because the constructor takes positional
                                                                                                                                                        // arguments of repeated types, this argument list
                                                                                                                                                        // alone ties each found view to its field.
                                                                                                                                                        return new TicketDetailBinding9(
                                                                                                                                                                (ConstraintLayout) rootView,
                                                                                                                                                                headerLayout,
                                                                                                                                                                summaryLayout,
                                                                                                                                                                routeLayout,
                                                                                                                                                                priceLayout,
                                                                                                                                                                detailsLayout,
                                                                                                                                                                seatLayout,
                                                                                                                                                                timeLayout,
                                                                                                                                                                stationLayout,
                                                                                                                                                                statusLayout,
                                                                                                                                                                iconView,
                                                                                                                                                                arrowView,
                                                                                                                                                                badgeView,
                                                                                                                                                                ticketIconView,
                                                                                                                                                                trainIconView,
                                                                                                                                                                footerLayout,
                                                                                                                                                                bannerLayout,
                                                                                                                                                                tagsLayout,
                                                                                                                                                                originLabel,
                                                                                                                                                                destinationLabel,
                                                                                                                                                                departureText,
                                                                                                                                                                arrivalText,
                                                                                                                                                                durationText,
                                                                                                                                                                priceText,
                                                                                                                                                                classText,
                                                                                                                                                                seatText,
                                                                                                                                                                dateText,
                                                                                                                                                                passengerText,
                                                                                                                                                                discountText,
                                                                                                                                                                totalText,
                                                                                                                                                                statusTag,
                                                                                                                                                                qrImageView,
                                                                                                                                                                codeText,
                                                                                                                                                                ticketNumberText,
                                                                                                                                                                validityText,
                                                                                                                                                                fareText,
                                                                                                                                                                dividerView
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
        // Reached only when some lookup returned null. getResourceName turns the int in id into
        // its package:type/entry form, and throws Resources.NotFoundException instead if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means bind returns no binding at all, never a partly filled one. The message
        // pairs the fixed prefix with the resource name, for example the name of
        // R.id.ticketDetailSeatText when that view is the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
