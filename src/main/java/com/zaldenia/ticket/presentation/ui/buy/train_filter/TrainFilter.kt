/*
 * Keeps an editable copy of the train list filters and, on apply, turns it into a Filter and
 * navigates back to the train list with updated state. Each public setter builds a new
 * TrainFilterViewState through a copy-based extension and passes that transform to
 * updateToNormalState. The five boolean toggles go through updateFilters, which edits only the
 * nested BuyTicket.Filter. Price text is stored raw and parsed only when applyPriceFilter reaches
 * emitFilterState, which converts prices and minute ranges and hands the result to applyFilters
 * for merging and OpenTrainList dispatch.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_filter

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.train_filter.BuyTrainFilterScreen.TrainFilterAction
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import app.constants2.RangeDefaults
import java.util.Date
import app.booking.model.BuyTicket
import app.booking.model.Filter

class TrainFilterViewModel (sendAnalyticUseCase: SendAnalyticUseCase) : BaseViewModel<TrainFilterViewState, TrainFilterAction>(sendAnalyticUseCase) {

    private var filtersChanged = false

    override val initialState = TrainFilterViewState()

    override fun setupToolbar() {}

    override fun getToolbarColor(): MainViewState.Background = MainViewState.Background.SHADOW_COLOR

    override fun shouldSendAnalytics(): Boolean = filtersChanged

    override fun getToolbarLayout(): MainViewState.Toolbar = MainViewState.Toolbar()

    /**
     * Returns true when any of the five toggles in the edited filters differs from the toggles
     * held in the train list's buyHandler. Sort, time and price changes are not compared here.
     */
    private fun hasChangedFilters(dataState: TrainFilterViewState): Boolean {
        return with(dataState) {
            // Detect changes from initial state
            val oldFilters = filters
            val initialFilters = trainListViewState.buyHandler.filters

            oldFilters.tripWithoutLinkFilter != initialFilters.tripWithoutLinkFilter ||
                    oldFilters.accessibilitySeatFilter != initialFilters.accessibilitySeatFilter ||
                    oldFilters.assistanceFilter != initialFilters.assistanceFilter ||
                    oldFilters.dogFilter != initialFilters.dogFilter ||
                    oldFilters.bikeFilter != initialFilters.bikeFilter
        }
    }

    /**
     * Builds the next TrainListViewState. The new Filter replaces only the slot for the current
     * direction, and the other direction keeps its previous Filter. Both slots are written to the
     * buyHandler and to the list state itself.
     */
    private fun applyFilters(dataState: TrainFilterViewState, filter: Filter) {
        val updatedTrainListState = dataState.trainListViewState.let { trainListViewState ->
            val filter1 = if (dataState.type.isDeparture()) filter else trainListViewState.departureFilter
            val filter2 = if (dataState.type.isReturn()) filter else trainListViewState.returnFilter
            // Evaluated on the unmodified dataState, so it compares against the toggles the list
            // already holds; the result becomes forceRefresh.
            val hasChanged = hasChangedFilters(dataState);

            val updatedBuyHandler = trainListViewState.buyHandler.copy(
                departureFilter = filter1,
                returnFilter = filter2,
                filters = BuyTicket.Filter(
                    dataState.filters.tripWithoutLinkFilter,
                    dataState.filters.accessibilitySeatFilter,
                    dataState.filters.assistanceFilter,
                    dataState.filters.dogFilter,
                    dataState.filters.bikeFilter
                )
            )

            val updatedTrainListViewState = trainListViewState.copy(
                buyHandler = updatedBuyHandler,
                departureFilter = filter1,
                returnFilter = filter2,
                forceRefresh = hasChanged
            )

            updatedTrainListViewState
        }

        navigate(TrainFilterAction.OpenTrainList(updatedTrainListState))
    }

    private fun BuyTicket.Filter.withAccessibilitySeatFilter(option: Boolean) = copy(accessibilitySeatFilter = option)
    private fun BuyTicket.Filter.withAssistanceFilter(option: Boolean) = copy(assistanceFilter = option)
    private fun BuyTicket.Filter.withBikeFilter(option: Boolean) = copy(bikeFilter = option)
    private fun BuyTicket.Filter.withDogFilter(option: Boolean) = copy(dogFilter = option)
    private fun BuyTicket.Filter.withTripWithoutLinkFilter(option: Boolean) = copy(tripWithoutLinkFilter = option)

    fun setAccessibilitySeatFilter(option: Boolean) = updateFilters { withAccessibilitySeatFilter(option) }

    /**
     * Nothing is parsed or sent until this runs; the setters only change the screen state.
     */
    fun applyPriceFilter() = withState { emitFilterState(it) }

    fun setArrivalRange(arrivalRange: Pair<Int, Int>) = updateToNormalState { withArrivalRange(arrivalRange) }

    fun setAssistanceFilter(option: Boolean) = updateFilters { withAssistanceFilter(option) }

    fun setBikeFilter(option: Boolean) = updateFilters { withBikeFilter(option) }

    fun setDepartureRange(departureRange: Pair<Int, Int>) = updateToNormalState { withDepartureRange(departureRange) }

    fun setDogFilter(option: Boolean) = updateFilters { withDogFilter(option) }

    /**
     * Price setters read the current state first, so re-entering the same text produces no state
     * update.
     */
    fun setEndPrice(endPrice: String) = withState { applyEndPrice(endPrice, it) }

    fun resetFilters() = updateToNormalState { withDefaults() }

    /**
     * typeInt is used as an index into Filter.SortKey.values(); a value outside that array's
     * bounds throws ArrayIndexOutOfBoundsException.
     */
    fun setSortType(typeInt: Int) = updateToNormalState { withSortType(typeInt) }

    fun setStartPrice(startPrice: String) = withState { applyStartPrice(startPrice, it) }

    fun setTripWithoutLinkFilter(option: Boolean) = updateFilters { withTripWithoutLinkFilter(option) }

    /**
     * Minute values are multiplied by 60000 to give epoch milliseconds, so 90 becomes
     * Date(5400000). sortOrder is filled with the result of countActiveFilters.
     */
    private fun emitFilterState(dataState: TrainFilterViewState) {
        // Non-digit characters are dropped before parsing, so "12a5" becomes 125. Null text, text
        // with no digits, or a number beyond Int range gives null.
        var startPrice = dataState.priceRange.first?.filter { it.isDigit() }?.toIntOrNull()
        var endPrice = dataState.priceRange.second?.filter { it.isDigit() }?.toIntOrNull()
        // A reversed pair is swapped, so start "500" and end "120" become 120 to 500. If either
        // side is null, the pair is kept as is.
        if (startPrice != null && endPrice != null && startPrice > endPrice) {
            val temp = startPrice
            startPrice = endPrice
            endPrice = temp
        }

        // Time ranges are kept in minutes
        applyFilters(
            dataState = dataState,
            filter = Filter(
                sortOrder = countActiveFilters(dataState),
                sortType = dataState.sortType,
                departureRange = Date(dataState.departureRange.first.toLong() * 60000L) to
                        Date(dataState.departureRange.second.toLong() * 60000L),
                arrivalRange = Date(dataState.arrivalRange.first.toLong() * 60000L) to
                        Date(dataState.arrivalRange.second.toLong() * 60000L),
                priceRange = startPrice to endPrice,
                filters = BuyTicket.Filter(
                    tripWithoutLinkFilter = dataState.filters.tripWithoutLinkFilter,
                    accessibilitySeatFilter = dataState.filters.accessibilitySeatFilter,
                    assistanceFilter = dataState.filters.assistanceFilter,
                    dogFilter = dataState.filters.dogFilter,
                    bikeFilter = dataState.filters.bikeFilter
                )
            )
        )
    }

    /**
     * Resets these fields to the same values TrainFilterViewState uses as its constructor
     * defaults; trainListViewState, type and isChangeMode are kept.
     */
    private fun TrainFilterViewState.withDefaults() = copy(
        sortType = Filter.SortKey.DEPARTURE,
        departureRange = RangeDefaults.defaultRange(),
        arrivalRange = RangeDefaults.defaultRange(),
        priceRange = (null to null),
        filters = BuyTicket.Filter(
            tripWithoutLinkFilter = false,
            accessibilitySeatFilter = false,
            assistanceFilter = false,
            dogFilter = false,
            bikeFilter = false
        )
    )

    private fun TrainFilterViewState.withSortType(sortTypeInt: Int): TrainFilterViewState {
        return copy(sortType = Filter.SortKey.values()[sortTypeInt])
    }

    private fun TrainFilterViewState.withArrivalRange(arrivalRange: Pair<Int, Int>) = copy(arrivalRange = arrivalRange)
    private fun TrainFilterViewState.withDepartureRange(departureRange: Pair<Int, Int>) = copy(departureRange = departureRange)

    private fun TrainFilterViewState.withEndPrice(endPrice: String) = copy(
        priceRange = priceRange.copy(second = endPrice)
    )

    /**
     * Wraps a BuyTicket.Filter transform into a state transform, so each toggle setter touches
     * only the nested filters.
     */
    private fun updateFilters(function: BuyTicket.Filter.() -> BuyTicket.Filter) = updateToNormalState { withFilters(function) }

    private fun TrainFilterViewState.withFilters(
        function: BuyTicket.Filter.() -> BuyTicket.Filter
    ) = copy(
        filters = function.invoke(filters)
    )

    /**
     * Counts each setting that differs from its default, up to ten: a non-DEPARTURE sort, a
     * changed departure or arrival range, each non-empty price text and each true toggle.
     */
    private fun countActiveFilters(state: TrainFilterViewState): Int {
        var numFilters = 0

        with(state){
            if (sortType != Filter.SortKey.DEPARTURE) {
                numFilters++
            }
            if (filters.tripWithoutLinkFilter) {
                numFilters++
            }
            if (departureRange != RangeDefaults.defaultRange()) {
                numFilters++
            }
            if (arrivalRange != RangeDefaults.defaultRange()) {
                numFilters++
            }
            // Tests the raw text, so a price such as "abc", which emitFilterState parses to null,
            // still counts here; null and empty strings do not count.
            if (priceRange.first?.isEmpty() == false) {
                numFilters++
            }
            if (priceRange.second?.isEmpty() == false) {
                numFilters++
            }
            if (filters.accessibilitySeatFilter) {
                numFilters++
            }
            if (filters.assistanceFilter) {
                numFilters++
            }
            if (filters.dogFilter) {
                numFilters++
            }
            if (filters.bikeFilter) {
                numFilters++
            }
        }
        return numFilters
    }
    private fun TrainFilterViewState.withStartPrice(startPrice: String) = copy(
        priceRange = priceRange.copy(first = startPrice)
    )

    /**
     * A stored null differs from any String, so the first entry, even an empty one, always updates
     * the state.
     */
    private fun applyStartPrice(price: String, dataState: TrainFilterViewState) {
        if (dataState.priceRange.first != price) {
            updateToNormalState { withStartPrice(price) }
        }
    }

    private fun applyEndPrice(price: String, dataState: TrainFilterViewState) {
        if (dataState.priceRange.second != price) {
            updateToNormalState { withEndPrice(price) }
        }
    }

}
