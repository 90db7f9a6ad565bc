package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.Train
import app.booking.model.Filter as TrainFilter
import app.text2.parseCommaFloat as toFloatComma
import app.text2.parseDate
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Date

/**
 * UseCase responsible for filtering and sorting the [Train]
 *
 */
class FilterTrainsUseCase: UseCase<FilterTrainsUseCase.Input, List<Train>>() {

    /**
     * @property[trains] List<[Train]> - List of [Train] Data
     * @property[filter] [TrainFilter] - Model with data to apply in the filter
     * @property[businessFlow] [BusinessFlow]
     */
    data class Input(val trains: List<Train>,
                     val filter: TrainFilter?,
                     val businessFlow: BusinessFlow = BusinessFlow.PURCHASE) {
        enum class TripDirection {
            DEPARTURE,
            RETURN
        }
    }

    /**
     * useCaseFunction
     *
     * Filters the list of trains when a filter is given and then orders it
     * by the filter's sort field (departure time when there is none).
     *
     * @see filterTrains
     * @see sortTrains
     *
     * @return List<[Train]> - List of [Train] filter and ordered.
     */
    override suspend fun useCaseFunction(input: Input): List<Train> {
        var result = input.trains
        // Without a filter the trains are only sorted, never dropped.
        input.filter?.let {
            result = filterTrains(input.trains, it)
        }
        // A missing filter sorts by departure time.
        val sortField = input.filter?.sortType ?: TrainFilter.SortKey.DEPARTURE
        return sortTrains(result, sortField)
    }

    /**
     * filterTrains
     *
     * Filter a list of trains based on a filter provided.
     * Trains whose departure or arrival time can't be parsed are dropped.
     *
     * @param[trains] List<[Train]> - List of [Train]
     * @param[filter] [TrainFilter] - Filter parameters
     *
     * @see matchesPriceRange
     *
     * @return List<[Train]> - Filtered List<[Train]>
     */
    private fun filterTrains(trains: List<Train>, filter: TrainFilter): List<Train> {
        return trains.filter {
            // The filter parses in UTC, while the sort keys parse without a zone, so the same text
            // may not give the same Date in both.
            val departureTime = it.departureTimeValue.parseDate("HH:mm", "UTC")
            val arrivalTime = it.arrivalTimeValue.parseDate("HH:mm", "UTC")
            if (departureTime != null && arrivalTime != null) {
                departureTime >= filter.departureRange.first && departureTime <= filter.departureRange.second
                        && arrivalTime >= filter.arrivalRange.first && arrivalTime <= filter.arrivalRange.second
                        && matchesPriceRange(it, filter.priceRange)
                        && ((filter.filters.tripWithoutLinkFilter && !it.isTrainWithLinks) || !filter.filters.tripWithoutLinkFilter)
            } else {
                // A train with an unreadable departure or arrival time is always excluded while a
                // filter is applied.
                false
            }
        }
    }
    /**
     * matchesPriceRange
     *
     * Return if a [Train] have valid price range
     *
     * @param[train] [Train]
     * @param[priceRange] Pair<Int?,Int?>
     *
     * @return Boolean
     */

    private fun matchesPriceRange(
        train: Train,
        priceRange: Pair<Int?, Int?>
    ): Boolean {
        // A train without a minimum price is treated as Float.MIN_VALUE, the smallest positive
        // float, so it passes a lower bound of 0 or below; no lower bound typed is
        // Float.NEGATIVE_INFINITY, so every train passes it, one priced 0 included.
        val trainPrice = train.minimumPrice?.toFloatComma() ?: Float.MIN_VALUE
        return trainPrice >= (priceRange.first?.toFloat() ?: Float.NEGATIVE_INFINITY) &&
                trainPrice <= (priceRange.second?.toFloat() ?: Float.MAX_VALUE)
    }

    /**
     * sortTrains
     *
     * Order a list of trains based on the order criteria
     *
     * @param[trains] List<[Train]> - List to order
     * @param[sortField] [TrainFilter.SortField] - Order criteria
     *
     * @return List<[Train]> - Ordered list
     */
    private fun sortTrains(
        trains: List<Train>,
        sortField: TrainFilter.SortKey
    ) = when (sortField) {
        // compareBy orders null keys first, so trains whose time can't be parsed come before all
        // others; the second key only breaks ties.
        TrainFilter.SortKey.DEPARTURE -> trains.sortedWith(
            compareBy(
                ::departureTimeKey,
                ::departurePriceKey
            )
        )

        TrainFilter.SortKey.ARRIVAL -> trains.sortedWith(
            compareBy(
                ::arrivalTimeKey,
                ::arrivalPriceKey
            )
        )

        // Duration ties are broken by departure time, not by price.
        TrainFilter.SortKey.DURATION -> trains.sortedWith(
            compareBy(
                ::durationKey,
                ::departureTimeTieKey
            )
        )

        // Price ties are broken by departure time.
        TrainFilter.SortKey.PRICE -> trains.sortedWith(
            compareBy(
                ::priceKey,
                ::priceTieKey
            )
        )
    }

    private fun departureTimeKey(train: Train): Comparable<*>? =
        train.departureTimeValue.parseDate("HH:mm")

    private fun departurePriceKey(train: Train): Comparable<*> =
        train.minimumPrice?.toFloatComma() ?: Float.MIN_VALUE

    private fun arrivalTimeKey(train: Train): Comparable<*>? =
        train.arrivalTimeValue.parseDate("HH:mm")

    private fun arrivalPriceKey(train: Train): Comparable<*> =
        train.minimumPrice?.toFloatComma() ?: Float.MIN_VALUE

    /**
     * An unparsable time falls back to the current moment, which gives a large arbitrary duration;
     * e.g. arrival "10:30" and departure "08:00" give 9,000,000 ms.
     */
    private fun durationKey(train: Train): Comparable<*> {
        val arrivalTime = train.arrivalTimeValue.parseDate("HH:mm") ?: Date()
        val departureTime = train.departureTimeValue.parseDate("HH:mm") ?: Date()
        return arrivalTime.time - departureTime.time + if (arrivalTime.before(departureTime)) 24 * 60 * 60 * 1000L else 0L
    }

    private fun departureTimeTieKey(train: Train): Comparable<*>? =
        train.departureTimeValue.parseDate("HH:mm")

    private fun priceKey(train: Train): Comparable<*> =
        train.minimumPrice?.toFloatComma() ?: Float.MIN_VALUE

    private fun priceTieKey(train: Train): Comparable<*>? =
        train.departureTimeValue.parseDate("HH:mm")
}
