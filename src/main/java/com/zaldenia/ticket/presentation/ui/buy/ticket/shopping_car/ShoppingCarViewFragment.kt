/*
 * Renders a shopping-cart summary of a ticket booking from the view state passed to onDataLoaded.
 * The summary has a departure section, a return section shown only for round trips, a list of
 * grouped travel extras and the total price. The view model arrives first through bindViewModel
 * and is kept in a lateinit field, which every click lambda given to the adapters later calls
 * (selectExtra or enablePropagation), so onDataLoaded has to run after bindViewModel. Both travel
 * sections are filled by the same helpers on a TravelDetailBinding and differ only in the links,
 * stops and direction constant they pass. In change mode the screen instead shows change costs,
 * the number of tickets to change and one fare row per passenger, and it hides the return section
 * and the amount text.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.Passenger
import app.booking.model.PaymentMethod as PaymentMethod2
import app.booking.model.TripType
import app.contracts.ViewCallbacks
import app.navigation.NavigatorAdapter
import app.text2.capitalizeWithoutDots
import app.text2.formatDate
import app.text2.formatFloat
import app.text2.toSpannedHtml
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.formatPointsText
import app.text2.parseCommaFloat
import app.ticket.model.ExtrasMode
import app.booking.model.JourneyPrices
import app.text2.orDefault as nullToEmpty
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopCode
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopName
import com.zaldenia.ticket.presentation.util.extensions.getLastStopCode
import com.zaldenia.ticket.presentation.util.extensions.getLastStopName
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import ticket.binding.TicketListBinding
import ticket.binding.TravelDetailBinding

internal class ShoppingCarViewFragment :
    BaseFragment<ShoppingCarViewState, ShoppingCarViewModel, NavigatorAdapter.Destination>() {
    override val layoutId: Int = R.layout.fragment_shopping_car
    /**
     * Bound lazily to the view inflated from layoutId, so it is only usable while the fragment has
     * a view.
     */
    private val binding: TicketListBinding by viewBinding(TicketListBinding::bind)


    companion object {
        // Zero values use a comma as decimal separator because they go through parseCommaFloat,
        // the same as the price strings read from the booking.
        const val ZERO_PRICE = "0,00"
        const val ZERO_AMOUNT = "0,00"
        // Passed as the direction of ShoppingCarPassengersAdapter so it can tell departure rows
        // from return rows.
        const val VIEW_TYPE_DEPARTURE = 1
        const val VIEW_TYPE_RETURN = 2
        const val INITIAL_MODE = 1
    }

    override val navigator: NavigatorAdapter by instance()
    override val viewModelSeed: ShoppingCarViewModel by instance()
    private val accessibilityManager: ViewCallbacks by instance()
    /**
     * Set in bindViewModel; the adapter and click lambdas read it only when invoked, so using them
     * before bindViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShoppingCarViewModel


    // Groups the passengers' travel extras by code, counting repeated ones
    private fun buildTicketItems(journey: BuyTicket): List<ShoppingCarExtrasAdapter.ExtraItem> {
        // The first occurrence of a code creates an item and each later one increments its number,
        // so codes A, B, A give two items, with A incremented once.
        val extrasList = mutableListOf<ShoppingCarExtrasAdapter.ExtraItem>()

        // Extras of all passengers are merged, so the same code bought by different passengers is
        // counted in one item.
        val allExtras = journey.passengers.flatMap { it.extras }
        val travelExtras =
            allExtras.filter { it.extraType == Extra.ExtraType.TRAVEL_EXTRA }

        for (extra in travelExtras) {
            val existingItem = extrasList.find { it.code == extra.code }
            if (existingItem != null) {
                existingItem.number++
            } else {
                extrasList.add(
                    ShoppingCarExtrasAdapter.ExtraItem(
                        code = extra.code,
                        name = (if (extra.code == "999") {
                            requireContext().getString(R.string.default_extra_name)
                        } else {
                            extra.name
                        })!!,
                        price = extra.priceValue,
                        returnPrice = extra.returnPriceValue?.toFloatOrNull(),
                        extraTravelType = extra.extraTravelType,
                        isMenuPremium = extra.isMenuPremium || (extra.isMenuPremiumStandard)
                    )
                )
            }
        }

        return extrasList
    }

    private fun bindTicketList(journey: BuyTicket) {
        val extrasList = buildTicketItems(journey)
        binding.secondaryRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // An empty list hides the whole details layout instead of showing an empty recycler.
        if (extrasList.isNotEmpty()) {
            binding.detailsLayout.visibility = View.VISIBLE
            binding.secondaryRecyclerView.adapter = ShoppingCarExtrasAdapter(
                listItems = extrasList,
                showPassengerTotals = true,
                onPassengerSelected = { viewModel.selectExtra(it) },
                passengerList = journey.passengers,
                paymentType = journey.oldPaymentData?.paymentMethod2
            )
        } else {
            binding.detailsLayout.visibility = View.GONE
        }
    }

    private fun bindClicks(viewModel: ShoppingCarViewModel) {
        // The summary layout and the logo both trigger the same view model call.
        binding.summaryLayout.setOnClickListener { viewModel.enablePropagation() }

        binding.logoImage.setOnClickListener { viewModel.enablePropagation() }
    }


    private fun bindPassengerList(
        section: TravelDetailBinding,
        journey: BuyTicket,
        passengers: List<Passenger>,
        viewType: Int,
    ) {
        section.listTop.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // The adapter gets its own mutable copy of the passenger list.
        section.listTop.adapter = ShoppingCarPassengersAdapter(
            listItems = passengers.toMutableList(),
            buyHandler = journey,
            direction = viewType,
            extraClickHandler = { extra, passenger ->
                viewModel.selectExtra(
                    extra = extra,
                    specificPassenger = passenger,
                )
            },
            cardStyle = journey.oldPaymentData?.paymentMethod2
        )

    }

    private fun setupSectionList(
        section: TravelDetailBinding, journeys: List<Pair<Link, Map<Passenger, List<Extra>>>>,
        paymentMethodV2: PaymentMethod2?,
    ) {
        section.listBottom.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Each item pairs a link with each passenger's extras on it; a click also forwards the
        // train code as selectedTrainValue.
        section.listBottom.adapter = ShoppingCarSectionsAdapter(
            journeys.toMutableList(),
            onPassengerClick = { extra, passenger, trainCode ->
                viewModel.selectExtra(
                    extra = extra,
                    specificPassenger = passenger,
                    selectedTrainValue = trainCode
                )
            },
            accessibilityManager,
            paymentMethodV2
        )
    }

    private fun bindTravelSection(
        section: TravelDetailBinding,
        label: String,
        hasRoute: Boolean,
        date: String?,
    ) {
        section.root.visibility = View.VISIBLE
        section.labelSeventh.text = label
        // Header and labelSixth are toggled oppositely, so exactly one of them is visible.
        section.headerLayout.isVisible = hasRoute
        section.labelSixth.isVisible = !hasRoute
        if (hasRoute) {
            // The date is written only when a route exists; otherwise the label keeps whatever
            // text it had.
            section.labelFifth.text = date?.capitalizeWithoutDots()
        }
    }

    private fun bindStopLabels(
        section: TravelDetailBinding,
        hasRoute: Boolean,
        originStationCode: String?,
        departureTime: String?,
        originStationName: String?,
        arrivalTime: String?,
    ) {
        section.tagView.isVisible = hasRoute
        // The null from a detached fragment (context is null) is passed through nullToEmpty rather
        // than failing.
        section.labelThird.text = context?.getString(
            R.string.station_format, originStationCode
        ).nullToEmpty()
        section.labelFourth.text = departureTime
        section.labelFirst.text = context?.getString(
            R.string.station_format, originStationName
        ).nullToEmpty()
        section.labelSecond.text = arrivalTime
    }

    private fun bindDepartureHeader(journey: BuyTicket) {
        // hasRoute here comes from whether departureLinks is empty, while the stop labels use
        // hasDepartureLinks.
        bindTravelSection(
            section = binding.firstIncludeRow,
            label = getString(R.string.departure_title),
            hasRoute = journey.departureLinks.isNotEmpty(),
            date = journey.departureDate2?.formatDate("EEEE dd MMMM")
        )
    }

    private fun bindDepartureStops(journey: BuyTicket) {
        // With links A→B and B→C the section shows A's departure time and C's arrival time.
        bindStopLabels(
            section = binding.firstIncludeRow,
            hasRoute = journey.hasDepartureLinks,
            originStationCode = journey.getFirstStopCode(),
            departureTime = journey.departureLinks.firstOrNull()?.originStationTime,
            originStationName = journey.getFirstStopName(),
            arrivalTime = journey.departureLinks.lastOrNull()?.destinationStationTime
        )
    }

    private fun bindDepartureList(journey: BuyTicket) {
        val passengers = journey.passengers
        // Departure and return sections both list every passenger of the booking.
        bindPassengerList(
            binding.firstIncludeRow,
            journey,
            passengers.toMutableList(),
            VIEW_TYPE_DEPARTURE
        )
    }

    private fun bindDepartureJourneys(
        journeys: List<Pair<Link, Map<Passenger, List<Extra>>>>,
        paymentMethodV2: PaymentMethod2?,
    ) {
        setupSectionList(binding.firstIncludeRow, journeys, paymentMethodV2)
    }

    private fun bindReturnHeader(journey: BuyTicket) {
        bindTravelSection(
            section = binding.secondIncludeRow,
            label = getString(R.string.return_title),
            hasRoute = journey.returnLinks.isNotEmpty(),
            date = journey.returnDate?.formatDate("EEEE dd MMMM")
        )
    }


    private fun bindReturnJourneys(
        journeys: List<Pair<Link, Map<Passenger, List<Extra>>>>,
        paymentMethodV2: PaymentMethod2?,
    ) {
        setupSectionList(binding.secondIncludeRow, journeys, paymentMethodV2)
    }

    private fun bindReturnList(journey: BuyTicket) {
        val passengersReturn = journey.passengers
        bindPassengerList(
            binding.secondIncludeRow,
            journey,
            passengersReturn.toMutableList(),
            VIEW_TYPE_RETURN
        )
    }

    private fun bindReturnStops(journey: BuyTicket) {
        bindStopLabels(
            section = binding.secondIncludeRow,
            hasRoute = journey.hasReturnLinks,
            originStationCode = journey.getLastStopCode(),
            departureTime = journey.returnLinks.firstOrNull()?.originStationTime,
            originStationName = journey.getLastStopName(),
            arrivalTime = journey.returnLinks.lastOrNull()?.destinationStationTime
        )
    }

    private fun bindTrainSchedule(journey: BuyTicket) {
        // One row per passenger
        val ticketsList = journey
            .ticketsToChange2
            ?.distinctBy { it.passenger.passengerId }
            ?: emptyList()
        binding.primaryRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.primaryRecyclerView.adapter = ShoppingCarFaresAdapter(
            listItems = ticketsList.toMutableList(),
            buyHandler = journey
        )
    }

    override fun bindViewModel(viewModel: ShoppingCarViewModel) {
        super.bindViewModel(viewModel)

        // Stored before bindClicks so later callbacks and adapters created in onDataLoaded find it
        // set.
        this.viewModel = viewModel

        bindClicks(viewModel)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onDataLoaded(data: ShoppingCarViewState) {
        super.onDataLoaded(data)

        val journey = data.buyHandler
        bindDepartureHeader(journey)
        bindDepartureStops(journey)
        bindDepartureList(journey)
        val paymentMethodV2 = journey.oldPaymentData?.paymentMethod2

        // The departure section list is bound only when the state carries sections; otherwise the
        // recycler keeps its previous adapter.
        data.departureJourneySectionsWithExtras?.let {
            bindDepartureJourneys(it, paymentMethodV2)
        }

        // Non-round trips hide the second section entirely.
        if (journey.tripType == TripType.ROUND) {
            bindReturnHeader(journey)
            bindReturnStops(journey)
            bindReturnList(journey)
            data.returnJourneySectionsWithExtras?.let {
                bindReturnJourneys(it, paymentMethodV2)
            }
        } else {
            binding.secondIncludeRow.root.visibility = View.GONE
        }

        bindTicketList(journey)

        // Change mode shows the ticket difference string from the change prices, otherwise the
        // total formatted to two decimals; either missing value falls back to ZERO_PRICE.
        val ticketDifference = if (journey.dataScreenMode2.isChangeMode) {
            journey.changeDataPrice2?.ticketsDifference ?: ZERO_PRICE
        } else {
            journey.totalPrice?.formatFloat("%.2f") ?: ZERO_PRICE
        }
        binding.statusText.text =
            getString(
                R.string.total_price_format,
                ticketDifference.parseCommaFloat().formatPrice(paymentMethodV2).formatPointsText()
            )
        // The amount line is always built from ZERO_AMOUNT, so its value never depends on the
        // booking.
        binding.dateText.text = getString(
            R.string.amount_format,
            ZERO_AMOUNT.parseCommaFloat().formatPrice(paymentMethodV2).formatPointsText())

        // Runs after the normal binding and overrides it: even a round trip loses its return
        // section here, and the first section is retitled.
        if (journey.dataScreenMode2.isChangeMode) {
            binding.dateText.visibility = View.GONE
            binding.secondIncludeRow.root.visibility = View.GONE
            binding.firstIncludeRow.labelSeventh.text = getString(R.string.change_title)
            binding.headerLayout.visibility = View.VISIBLE
            // Missing change costs are shown as zero, formatted like the total.
            binding.titleText.text =
                (journey.changeDataPrice2?.changeCostsValue ?: ZERO_PRICE).parseCommaFloat().formatPrice(
                    journey.oldPaymentData?.paymentMethod2
                ).formatPointsText()

            // The count is the raw size of ticketsToChange2, which can be larger than the row
            // count in bindTrainSchedule because that list is deduplicated per passenger.
            binding.subtitleText.text =
                requireContext().getString(
                    R.string.tickets_to_change_format,
                    (journey
                        .ticketsToChange2
                        ?.size)
                        .toString()
                ).toSpannedHtml()

            bindTrainSchedule(journey)
        }

        // Called last so the accessibility hook sees every view already filled.
        accessibilityManager.showShoppingCart(data, binding)
    }
}

// The booking's fields under the names this screen reads.
private val BuyTicket.dataScreenMode2 get() = dataScreenMode
/**
 * True only for CHANGE; every other mode takes the normal purchase path in onDataLoaded.
 */
private val ExtrasMode.isChangeMode get() = this == ExtrasMode.CHANGE
private val BuyTicket.changeDataPrice2 get() = changeDataPrice
/**
 * Read in change mode as the cost shown in titleText.
 */
private val JourneyPrices.ChangeDataPrice.changeCostsValue get() = changeCosts
