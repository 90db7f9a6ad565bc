/*
 * Base fragment for one ticket card. Concrete subclasses supply the views, and this class fills
 * them from ticketArguments and wires their clicks to the callback lambdas. ticketArguments must
 * be set before the view is created, because onViewCreated binds the ticket, then installs the
 * listeners, then passes the root view to the injected ViewCallbacks for accessibility setup.
 * Binding is split into helpers for the passenger line, the route and times, the journey list, the
 * multi-journey title and the loading state. The listeners look up the callbacks when a click
 * happens, but the Data they pass is the one captured when the listeners were installed.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.getOriginStation
import com.zaldenia.ticket.presentation.util.extensions.getArrivalProvince
import com.zaldenia.ticket.presentation.util.extensions.getArrivalStation
import com.zaldenia.ticket.presentation.util.extensions.getOriginProvince
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import app.contracts.ViewCallbacks
import di.fragmentModule
import es.galvadex.easymvvm.android.ui.e_2
import java.io.Serializable
import app.booking.model.TicketDetails
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

abstract class BaseTicketFragment : e_2() {

    companion object {
        const val MAX_LINES_SINGLE = 1
        const val UPPER_LIMIT = 10000
        const val EMPTY_TEXT = ""
        const val MAX_LINES_DOUBLE = 2
        const val POSITION_OFFSET = 1
        const val LINE_UNIT = 1
    }

    /**
     * Resolved through Kodein from the module that injectFragmentModule supplies. It is handed to
     * the journey adapter and also used for accessibility setup in onViewCreated.
     */
    private val accessibilityManager: ViewCallbacks by instance()

    /**
     * Read only in onViewCreated, by bindTicket and setupListeners. Setting it later neither
     * rebinds the views nor changes what the listeners pass.
     */
    var ticketArguments: Data? = null
    var onTicketClick: ((TicketDetails?) -> Unit)? = null
    var onActionClick: ((TicketDetails?) -> Unit)? = null
    var onCardClick: ((TicketDetails?) -> Unit)? = null
    var onSecondaryClick: ((TicketDetails?) -> Unit)? = null
    var onTitleLongClick: ((TicketDetails?) -> Unit)? = null
    var onSubtitleLongClick: ((TicketDetails?) -> Unit)? = null

    // The pager sets the six callbacks above in this order.
    fun setOnFirstAction(action: (TicketDetails?) -> Unit) { onTicketClick = action }
    fun setOnSecondAction(action: (TicketDetails?) -> Unit) { onActionClick = action }
    fun setOnThirdAction(action: (TicketDetails?) -> Unit) { onCardClick = action }
    fun setOnFourthAction(action: (TicketDetails?) -> Unit) { onSecondaryClick = action }
    fun setOnFifthAction(action: (TicketDetails?) -> Unit) { onTitleLongClick = action }
    fun setOnSixthAction(action: (TicketDetails?) -> Unit) { onSubtitleLongClick = action }

    /**
     * position is zero-based: bindDescription adds POSITION_OFFSET, so position 0 shows passenger
     * 1 when there is no name. associatedTicket goes to the journey adapter, which takes coach and
     * seat from it when a journey lacks them.
     */
    data class Data(
        val ticket: TicketDetails? = null,
        val position: Int,
        val associatedTicket: TicketDetails? = null
    ) : Serializable

    // Views supplied by the concrete fragment
    abstract val outerCard: CardView
    abstract val innerCard: CardView
    abstract val titleText: TextView
    abstract val passengersText: TextView
    abstract val purchaseCodeText: TextView
    abstract val ticketCodeText: TextView
    abstract val secondaryButton: TextView
    abstract val actionButton: TextView
    abstract val ticketIconStart: ImageView
    abstract val ticketIconEnd: ImageView
    abstract val departureTimeText: TextView
    abstract val destinationText: TextView
    abstract val arrivalTimeText: TextView
    abstract val operatorText: TextView
    abstract val journeysList: RecyclerView
    abstract val delayText: TextView
    abstract val delayContainer: View
    abstract val serviceText: TextView
    abstract val carrierText: TextView
    abstract val trainTypeIcon: ImageView
    abstract val offlineIcon: ImageView
    abstract val ticketBody: TextView
    abstract val loadingProgress: ProgressBar

    /**
     * Does nothing when ticketArguments or its ticket is null. The order of helpers matters:
     * bindJourneys writes the train description into titleText, and bindAssociatedTickets runs
     * after it, so a ticket with several journeys ends with the multiple-journeys title.
     */
    protected open fun bindTicket() {
        ticketArguments?.let { args ->
            args.ticket?.let { ticket ->
                applyCardCorners(outerCard, expanded = true)
                applyCardCorners(innerCard, expanded = false)

                bindDescription(ticket, args)
                purchaseCodeText.text = ticket.purchaseTicketCodeAlias
                ticketCodeText.text = ticket.ticketCodeAlias

                bindTicketInfo(ticket)
                bindJourneys(ticket, args)
                bindAssociatedTickets(ticket)
                bindTicketState(args)

                offlineIcon.isVisible = ticket.isShowOfflineIcon
                offlineIcon.alpha = 0.6f

                // Past trips hide the action button and the delay banner, and leave them unstyled.
                if (ticket.isPastTripFlag) {
                    actionButton.isGone = true
                    delayContainer.isGone = true
                } else {
                    actionButton.apply {
                        // Offline tickets dim the action button to match the dimmed offline icon,
                        // and handlePrimaryClick ignores taps on them.
                        alpha = when (ticket.isShowOfflineIcon) {
                            true -> 0.6f
                            else -> 1f
                        }
                        text = when (ticket.isTravelDatePassed()) {
                            true -> getString(R.string.ticket_action_date_passed)
                            else -> getString(R.string.ticket_action_default)
                        }
                    }
                    // A delay counts only when the alias parses to a positive Int. For "15", the
                    // plural text is built for 15 and the container is shown. For null, "0" or
                    // "abc" the chain yields null, so isDelayed is false and the container is
                    // hidden. The original string, not the parsed number, fills the plural's
                    // format argument.
                    val isDelayed = ticket.journeyDelayAlias
                        ?.toIntOrNull()
                        ?.takeIf { it > 0 }
                        ?.also {
                            delayText.text = resources
                                .getQuantityString(R.plurals.journey_delay, it, ticket.journeyDelayAlias)
                        } != null
                    delayContainer.isGone = !isDelayed
                }
            }
        }
    }

    private fun bindAssociatedTickets(ticket: TicketDetails) {
        // With more than one journey, this shows the multi-journey title and both icons, and sets
        // four labels to the minimumLabelWidth dimension in pixels. With a single journey it only
        // hides the icons.
        if (ticket.ticketJourneyAlias.isNotEmpty() && ticket.ticketJourneyAlias.size > 1) {
            titleText.text = getString(R.string.multiple_journeys_title)
            ticketIconStart.visibility = View.VISIBLE
            ticketIconEnd.visibility = View.VISIBLE
            val minWidth = requireContext().resources.getDimensionPixelSize(R.dimen.minimumLabelWidth)
            serviceText.layoutParams.width = minWidth
            carrierText.layoutParams.width = minWidth
            destinationText.layoutParams.width = minWidth
            operatorText.layoutParams.width = minWidth
        } else {
            ticketIconStart.visibility = View.GONE
            ticketIconEnd.visibility = View.GONE
        }
    }

    private fun bindTicketState(args: Data) {
        // A null ticket counts as not loading, because null == true is false.
        if (args.ticket?.isShowInfoLoading == true) {
            ticketBody.alpha = 0.3f
            loadingProgress.visibility = View.VISIBLE
        } else {
            ticketBody.alpha = 1f
            loadingProgress.visibility = View.GONE
        }
    }

    private fun bindJourneys(ticket: TicketDetails, args: Data) {
        titleText.text = ticket.trainDescriptionAlias
        // Each call creates a new vertical layout manager and a new adapter, built from a list
        // copy of the journeys.
        journeysList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        journeysList.adapter = TicketListAdapter(
            ticket.ticketJourneyAlias.toList(),
            args.associatedTicket,
            accessibilityManager
        )
    }

    private fun bindTicketInfo(ticket: TicketDetails) {
        serviceText.text = ticket.getOriginProvince()
        // When there is no origin station name, the province moves into carrierText with up to two
        // lines. serviceText becomes INVISIBLE, so it keeps its space and the row does not shift.
        if (ticket.getOriginStation().isNotEmpty()) {
            carrierText.isVisible = true
            carrierText.maxLines = MAX_LINES_SINGLE
            carrierText.text = ticket.getOriginStation()
        } else {
            carrierText.text = ticket.getOriginProvince()
            carrierText.maxLines = LINE_UNIT + LINE_UNIT
            serviceText.visibility = View.INVISIBLE
        }
        departureTimeText.text = ticket.departureTimeAlias
        destinationText.text = ticket.getArrivalProvince()

        // The arrival side uses the same fallback: operatorText takes the province on two lines,
        // and destinationText is hidden but keeps its space.
        if (ticket.getArrivalStation().isNotEmpty()) {
            operatorText.isVisible = true
            operatorText.maxLines = MAX_LINES_SINGLE
            operatorText.text = ticket.getArrivalStation()
        } else {
            operatorText.text = ticket.getArrivalProvince()
            operatorText.maxLines = LINE_UNIT + LINE_UNIT
            destinationText.visibility = View.INVISIBLE
        }
        arrivalTimeText.text = ticket.arrivalTimeAlias
        trainTypeIcon.isVisible = ticket.isNightTrain
    }

    private fun bindDescription(ticket: TicketDetails, args: Data) {
        passengersText.setHtmlText(
            when {
                // A null nominativeData or an empty first name falls back to the numbered label.
                // Otherwise the first name and both surnames fill the full-name string, with any
                // missing part given as an empty string.
                ticket.nominativeData?.nameAlias.isNullOrEmpty() -> {
                    getString(R.string.passenger_number, args.position + POSITION_OFFSET)
                }

                else -> {
                    getString(
                        R.string.passenger_full_name,
                        ticket.nominativeData?.nameAlias ?: EMPTY_TEXT,
                        ticket.nominativeData?.surname1Alias ?: EMPTY_TEXT,
                        ticket.nominativeData?.surname2Alias ?: EMPTY_TEXT
                    )
                }
            }
        )
    }

    // Cuts two corners and rounds the other two, depending on which card half this is
    private fun applyCardCorners(card: CardView, expanded: Boolean) {
        // The outer card cuts its bottom corners and rounds its top ones; the
        // inner card swaps them, so the two halves meet with matching edges.
        val cornerSize = card.resources.getDimension(R.dimen.delay_card_radius)
        // The built model is wrapped straight into a MaterialShapeDrawable, so
        // shapeAppearanceModel holds that drawable.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .apply {
                if (expanded) {
                    setBottomLeftCorner(CornerFamily.CUT, cornerSize)
                    setBottomRightCorner(CornerFamily.CUT, cornerSize)
                    setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                    setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                } else {
                    setTopLeftCorner(CornerFamily.CUT, cornerSize)
                    setTopRightCorner(CornerFamily.CUT, cornerSize)
                    setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
                    setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                }
            }
            .build()
            .let(::MaterialShapeDrawable)

        shapeAppearanceModel
            .apply {
                // The drawable is filled white inside the shaped outline and then becomes the
                // card's background.
                setTint(ContextCompat.getColor(card.context, android.R.color.white))
                setPaintStyle(Paint.Style.FILL)
            }
            .also(card::setBackground)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs before the listeners are installed, and accessibility setup runs last, once
        // every view holds its ticket data.
        bindTicket()
        setupListeners()
        accessibilityManager.setupAccessibility(view)
    }

    protected open fun setupListeners() {
        ticketArguments?.let { args ->
            actionButton.setOnClickListener { handlePrimaryClick(args, this, it) }
            ticketBody.setOnClickListener { handleCardClick(args, this, it) }
            secondaryButton.setOnClickListener { handleSecondaryClick(args, this, it) }
            // Returning true marks the long click as consumed.
            purchaseCodeText.setOnLongClickListener {
                onTitleLongClick?.invoke(args.ticket)
                true
            }
            ticketCodeText.setOnLongClickListener {
                onSubtitleLongClick?.invoke(args.ticket)
                true
            }
        }
    }

    private fun handlePrimaryClick(args: Data, fragment: BaseTicketFragment, view: View) {
        // Comparing with false skips the callback both for offline tickets and when the ticket is
        // null.
        if (args.ticket?.isShowOfflineIcon == false) {
            fragment.onActionClick?.invoke(args.ticket)
        }
    }

    private fun handleCardClick(args: Data, fragment: BaseTicketFragment, view: View) {
        fragment.onCardClick?.invoke(args.ticket)
    }

    private fun handleSecondaryClick(args: Data, fragment: BaseTicketFragment, view: View) {
        fragment.onSecondaryClick?.invoke(args.ticket)
    }

    override fun injectFragmentModule(kodein: Kodein.MainBuilder): Kodein.Module = fragmentModule(this)
}
