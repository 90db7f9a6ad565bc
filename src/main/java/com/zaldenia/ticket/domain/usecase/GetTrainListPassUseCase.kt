/*
 * Fetches the user's train passes for a BuyPass from the repository and turns them into a
 * TrainListPass. The converted trains go through an optional filter on departure and arrival time,
 * then a sort, and each train then gets a seat availability status. The hSeatFilter flag from the
 * response is used to pick that status and is also passed through to the result. Each step uses
 * safe calls, so a null pass list stays null all the way to the returned TrainListPass.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BuyPass
import app.booking.model.Filter
import app.booking.model.TrainListPass
import app.booking.model.TrainPass
import app.booking.model.toTrainPassList as toSeatList
import app.text2.isTrue
import kotlin.text.orEmpty
import app.text2.parseDate
import app.text2.parseTime
import com.zaldenia.ticket.data.model.TrainPassResponse.SeatAvailability
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Date

class GetTrainListPassUseCase(private val networkRepository: TicketRepository) : UseCase<GetTrainListPassUseCase.Input, TrainListPass>() {

    data class Input(val buyPass: BuyPass, val filter: Filter? = null) {

        enum class TripDirection {
            DEPARTURE,
            RETURN
        }
    }


    override suspend fun useCaseFunction(input: Input): TrainListPass {
        val passTrainList = networkRepository.getUserTravel(input.buyPass)
        var trains = passTrainList.passTrainList?.toSeatList()

        input.filter?.let { filter ->
            trains = trains?.filterByTimeRanges(filter)
        }

        // When there is no filter, or the filter has no sortType, trains are sorted by departure
        // time.
        trains?.let { list ->
            trains = list.sortTrains(input.filter?.sortType ?: Filter.SortKey.DEPARTURE)
        }

        val trainList = trains?.map { train ->
            train.copy(availability = train.resolveSeatStatus(passTrainList.hSeatFilter))
        }

        return TrainListPass(trainList, passTrainList.hSeatFilter)
    }


    /**
     * A train is kept only when both of its times parse and each falls inside its range, with both
     * ends included. A train whose departure or arrival time cannot be parsed is dropped.
     */
    private fun List<TrainPass>.filterByTimeRanges(filter: Filter): List<TrainPass> {
        return mapNotNull { train ->
            val departure = parseDate(train.departureTime, "HH:mm", "UTC")
            val arrival = parseDate(train.arrivalTime, "HH:mm", "UTC")

            if (departure != null && arrival != null &&
                departure >= filter.departureRange.first && departure <= filter.departureRange.second &&
                arrival >= filter.arrivalRange.first && arrival <= filter.arrivalRange.second
            ) {
                train
            } else null
        }
    }


    /**
     * The order of the branches decides the result. A non-empty textHSeat wins over every flag. A
     * train that is not available for sale gives AVAILABLE_WEB even if it is also completed or
     * blocked. A train counts as complete by availableHSeats when hSeatFilter is on, and by
     * completed when it is off.
     */
    private fun TrainPass.resolveSeatStatus(hSeatFilter: Boolean): SeatAvailability = when {
        textHSeat.isNotEmpty() -> SeatAvailability.H_SEAT_COMPLETE
        !availableForSale.isTrue() -> SeatAvailability.AVAILABLE_WEB
        (hSeatFilter && !availableHSeats) || (!hSeatFilter && completed.isTrue()) -> SeatAvailability.COMPLETED
        blocked.isTrue() -> SeatAvailability.UNAVAILABLE
        else -> SeatAvailability.AVAILABLE
    }

    private fun List<TrainPass>.sortTrains(sortField: Filter.SortKey): List<TrainPass> {
        return when (sortField) {
            Filter.SortKey.DEPARTURE -> sortedWith(DepartureTimeComparator())
            Filter.SortKey.ARRIVAL -> sortedWith(ArrivalTimeComparator())
            // compareBy puts null before any value, so trains whose duration cannot be computed
            // come first. Trains with equal durations are ordered by departure time.
            Filter.SortKey.DURATION -> sortedWith(compareBy({ it.computeDuration() }, { it.departureTime() }))
            else -> this
        }
    }

    /**
     * For example, 08:15 to 10:45 gives 9,000,000 ms.
     */
    private fun TrainPass.computeDuration(): Long? {
        val departureTime = parseTime(departureTime, "HH:mm")?.time
        val arrivalTime = parseTime(arrivalTime, "HH:mm")?.time
        return if (departureTime != null && arrivalTime != null) {
            // An arrival earlier than the departure is treated as the next day. For example, 23:30
            // to 01:00 gives -81,000,000 + 86,400,000 = 5,400,000 ms, which is 90 minutes.
            arrivalTime - departureTime + if (arrivalTime < departureTime) 24 * 60 * 60 * 1000L else 0L
        } else {
            null
        }
    }


    private fun TrainPass.departureTime(): Date? {
        return parseTime(departureTime, "HH:mm")
    }

    class DepartureTimeComparator : Comparator<TrainPass> {
        override fun compare(train1: TrainPass, train2: TrainPass): Int {
            val firstDate = parseTime(train1.departureTime, "HH:mm")
            val secondDate = parseTime(train2.departureTime, "HH:mm")
            // compareValues orders a null date before any parsed one, so trains whose time cannot
            // be parsed sort to the front.
            return compareValues(firstDate, secondDate)
        }
    }

    class ArrivalTimeComparator : Comparator<TrainPass> {
        override fun compare(train1: TrainPass, train2: TrainPass): Int {
            val firstDate = parseTime(train1.arrivalTime, "HH:mm")
            val secondDate = parseTime(train2.arrivalTime, "HH:mm")
            return compareValues(firstDate, secondDate)
        }
    }
}
