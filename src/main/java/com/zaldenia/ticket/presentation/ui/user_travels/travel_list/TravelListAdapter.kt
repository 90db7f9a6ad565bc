/*
 * Binds each UserTravel into one row of a recycler list by filling a TicketDetailBinding9 card
 * with origin and arrival names, times, a date header, pass, ticket-count, offline, delay,
 * payment-error and warning indicators. The adapter gives BaseRecyclerAdapter the row layout and
 * the bindItem extension. bindItem reads the item, listItems, the constructor flags and the stored
 * connectivity state. Taps on the station row, the digital-media header and the warning row go to
 * the optional callbacks. Once the row is filled, the optional ViewCallbacks listener receives the
 * binding.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_list

import kotlin.Function0 as NoArgAction
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zaldenia.ticket.R
import connection.ConnectionState
import app.contracts.ViewCallbacks
import ticket.binding.TicketDetailBinding9
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.text2.capitalizeWords
import extensions.formatDateKey
import app.text2.formatWeekday as formatDayName
import extensions.formatDuration
import app.text2.formatShortMonth
import extensions.formatTimeOfDay
import app.text2.previousIndex
import app.booking.model.UserTravel

/**
 * All callbacks are nullable, and each is invoked with ?., so a missing one turns its tap into a
 * no-op. At the default ConnectionState.INITIAL, the offline badge depends only on
 * item.isOfflineTicket.
 */
class TravelListAdapter(
    override val listItems: List<UserTravel>,
    private val listener: ViewCallbacks? = null,
    private val showDateHeaders: Boolean = false,
    private var onItemClick: ((UserTravel) -> Unit)? = null,
    private var onRetryClick: NoArgAction<Unit>? = null,
    private var connectivityState: ConnectionState = ConnectionState.INITIAL,
    private val onWarningClick: ((String) -> Unit)? = null

) : BaseRecyclerAdapter<UserTravel>() {
    override val layoutId: Int = R.layout.item_travel_list

    override fun View.bindItem(item: UserTravel, position: Int) {
        val binding = TicketDetailBinding9.bind(this)

        // With a station name, seatText shows the station and classText the province above it.
        // With an empty station, seatText falls back to the province and classText is hidden, so
        // the province never appears twice.
        val originProvince = item.originTrainStationProvince
        val originStation = item.originTrainStationStation
        binding.classText.text = originProvince
        if (originStation.isNotEmpty()) {
            with(binding.seatText) {
                text = originStation
                maxLines = TRAVEL_TITLE_MAX_LINES
                visibility = View.VISIBLE
            }
            binding.classText.visibility = View.VISIBLE
        } else {
            binding.seatText.text = originProvince
            binding.seatText.maxLines = TRAVEL_TITLE_MAX_LINES
            binding.classText.visibility = View.GONE
        }

        // Same rule as the origin, applied to the arrival views: departureText holds the station
        // or the fallback province, and destinationLabel holds the province.
        val arrivalProvince = item.arrivalTrainStationProvince
        val arrivalStation = item.arrivalTrainStationStation
        binding.destinationLabel.text = arrivalProvince
        if (arrivalStation.isNotEmpty()) {
            with(binding.departureText) {
                text = arrivalStation
                maxLines = TRAVEL_TITLE_MAX_LINES
                visibility = View.VISIBLE
            }
            binding.destinationLabel.visibility = View.VISIBLE
        } else {
            binding.departureText.text = arrivalProvince
            binding.departureText.maxLines = TRAVEL_TITLE_MAX_LINES
            binding.destinationLabel.visibility = View.GONE
        }

        binding.dateText.text = item.departureTime
        binding.arrivalText.text = item.arrivalTime

        // The pass-holder note appears only when the travel was bought with a pass that the user
        // does not hold. For example, isBuyByPass true and isPassHolder false shows both
        // discountText and the note.
        binding.discountText.visibility = if (item.isBuyByPass) View.VISIBLE else View.GONE
        binding.tvTravelItemPassHolderInfo.visibility =
            if (item.isBuyByPass && !item.isPassHolder) View.VISIBLE else View.GONE
        // Solo visible para los códigos de trayecto I0000 y V0000.
        binding.statusTag.visibility =
            if (item.idJourney != "I0000" &&
                item.idJourney != "V0000"
            ) View.GONE else View.VISIBLE

        // The layout params are reassigned so the new start margin of 0 takes effect. This runs
        // only when the pass-holder note is hidden.
        if (binding.tvTravelItemPassHolderInfo.visibility != View.VISIBLE) {
            val statusTagParams = binding.statusTag.layoutParams as ConstraintLayout.LayoutParams
            statusTagParams.marginStart = DEFAULT_MARGIN
            binding.statusTag.layoutParams = statusTagParams
        }

        // Rows are grouped by date: a row shows timeLayout only when its formatted date key
        // differs from the previous item's key. The index comes from indexOf, which returns the
        // first equal item. If both travelDates are null, both keys are null and compare equal, so
        // the header is hidden.
        if (!showDateHeaders) {
            val currentPosition = listItems.indexOf(item)
            if (currentPosition > 0) {
                val previousKey = listItems[currentPosition.previousIndex()].travelDate
                    ?.formatDateKey()
                    ?.capitalizeWords()
                val currentKey = item.travelDate
                    ?.formatDateKey()
                    ?.capitalizeWords()
                binding.timeLayout.visibility = if (previousKey == currentKey) View.GONE else View.VISIBLE
            } else {
                binding.timeLayout.visibility = View.VISIBLE
            }
        } else {
            binding.timeLayout.visibility = View.GONE
        }

        // When travelDate is null, the format receives null arguments instead of skipping the
        // string.
        binding.validityText.text = context.getString(
            R.string.travel_list_date_header,
            item.travelDate?.formatDateKey()?.capitalizeWords(),
            item.travelDate?.formatDayName()
        )

        binding.durationText.text = item.travelDate?.formatDuration()?.capitalizeWords()

        binding.priceText.text = context.getString(
            R.string.travel_list_time_format,
            item.travelDate?.formatTimeOfDay(),
            item.travelDate?.formatShortMonth()
        )

        // The ticket count, its icon and the enclosing summary layout are hidden when the count is
        // "0" or empty. For "3", all three are shown. The summary layout reads the count's
        // visibility, which is set just above.
        val noPassengerReference = "0"
        binding.tvTravelNumberOfTickets.text = item.numberOfTicketsValids
        binding.tvTravelNumberOfTickets.visibility = if (item.numberOfTicketsValids != noPassengerReference &&
            item.numberOfTicketsValids.isNotEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivTravelNumberOfTickets.visibility = if (item.numberOfTicketsValids != noPassengerReference &&
            item.numberOfTicketsValids.isNotEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.clTravelTicketNumberTicketOffline.visibility = if (binding.tvTravelNumberOfTickets.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The offline badge shows for every row while the stored state is DISCONNECTED, and
        // otherwise only for tickets flagged offline.
        binding.ivTravelOfflineTicket.visibility = if (connectivityState == ConnectionState.DISCONNECTED || item.isOfflineTicket) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only pass-bought rows get a top margin of ITEM_TOP_MARGIN (10), with 0 on the other
        // sides. setMargins takes pixels.
        if (item.isBuyByPass) {
            with(binding.bannerLayout.layoutParams as ConstraintLayout.LayoutParams) {
                setMargins(DEFAULT_MARGIN, ITEM_TOP_MARGIN, DEFAULT_MARGIN, DEFAULT_MARGIN)
                binding.bannerLayout.layoutParams = this
            }
        }

        // The text is cleared first, so a row without a delay never keeps an old string. delay is
        // parsed as an integer: "5" gives a plural string for 5 minutes, while "0", "-2", "abc" or
        // null hide the delay layout. hasDelay implies delayMinutes is non-null, which the !!
        // relies on.
        binding.ticketNumberText.text = ""
        val delayMinutes = item.delay?.toIntOrNull()
        val hasDelay = delayMinutes != null && delayMinutes > 0
        if (hasDelay) {
            binding.ticketNumberText.text =
                resources.getQuantityString(R.plurals.travel_delay_minutes, delayMinutes!!, delayMinutes)
        }
        binding.clTravelDelay.isVisible = hasDelay

        // The header is shown and retries only for items with digital media. Otherwise it is
        // hidden, and an empty listener replaces any earlier one.
        binding.headerLayout.apply {
            if (item.hasDigitalMedia) {
                visibility = View.VISIBLE
                setOnClickListener {
                    onRetryClick?.invoke()
                }
            } else {
                visibility = View.GONE
                setOnClickListener {
                }
            }
        }

        binding.stationLayout.setOnClickListener { onItemClick?.invoke(item) }

        // Aviso del trayecto: solo visible si hay texto.
        bindWarning(item.warningText, binding)

        // Aviso de error de pago.
        binding.tvTravelItemPaymentErrorInfo.visibility =
            if (item.paymentError == true) View.VISIBLE else View.GONE

        // Runs last, after every view has been set, so whatever the listener changes stays.
        listener?.showPassDetailUpdateResult(binding)
    }

    /**
     * Muestra u oculta la fila de aviso del trayecto. Solo se muestra
     * cuando hay texto; al pulsarla se notifica el texto a [onWarningClick].
     */
    private fun bindWarning(warningHtml: String?, binding: TicketDetailBinding9) {
        // For null or empty text the row is hidden and its listener removed. Otherwise the
        // non-empty text is captured for the click.
        if (warningHtml.isNullOrEmpty()) {
            binding.clTicketWarning.visibility = View.GONE
            binding.clTicketWarning.setOnClickListener(null)
        } else {
            binding.clTicketWarning.visibility = View.VISIBLE
            binding.clTicketWarning.setOnClickListener { onWarningClick?.invoke(warningHtml) }
        }
    }

    /**
     * The margins are pixel values for ConstraintLayout.LayoutParams.
     */
    companion object {
        const val TRAVEL_TITLE_MAX_LINES = 2
        const val DATE_MAX_LINES = 2
        const val DEFAULT_MARGIN = 0
        const val ITEM_TOP_MARGIN = 10
    }
}

// The travel row is the ticket detail card: its views under the names this list gives them.
private val TicketDetailBinding9.tvTravelItemPassHolderInfo get() = passengerText
private val TicketDetailBinding9.tvTravelNumberOfTickets get() = totalText
private val TicketDetailBinding9.ivTravelNumberOfTickets get() = ticketIconView
private val TicketDetailBinding9.clTravelTicketNumberTicketOffline get() = summaryLayout
private val TicketDetailBinding9.ivTravelOfflineTicket get() = badgeView
private val TicketDetailBinding9.clTravelDelay get() = detailsLayout
private val TicketDetailBinding9.tvTravelItemPaymentErrorInfo get() = codeText
/**
 * bindWarning shows, hides and sets the click listener on this row.
 */
private val TicketDetailBinding9.clTicketWarning get() = routeLayout
