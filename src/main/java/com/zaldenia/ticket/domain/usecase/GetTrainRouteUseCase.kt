/*
 * Fetches one receipt per route segment for the given links and annotates the list in place,
 * comparing each segment with the one before it. The first segment is never changed. The same list
 * that was fetched, now mutated, is returned.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.Link
import app.booking.model.GetTrainRoute
import app.booking.model.TrainRoute
import app.text2.parseTime
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.concurrent.TimeUnit

/**
 * Gets the train route for the given links and marks station changes, train changes and layover times.
 */
class GetTrainRouteUseCase(private val networkRepository: TicketRepository) : UseCase<GetTrainRouteUseCase.Input, List<TrainRoute>>() {
    data class Input(val links: List<Link>)

    override suspend fun useCaseFunction(input: Input): List<TrainRoute> {
        val receipts = networkRepository.getReceipts(GetTrainRoute(input.links))
        receipts.forEachIndexed { index, travelModelResponse ->
            if (index > 0) {
                val previousItem = receipts[index - 1]
                // The station and train checks exclude each other: a train change is flagged only
                // when the segment leaves from the station where the previous one arrived.
                if (travelModelResponse.linkDepartureStationCode != previousItem.linkArrivalStationCode) {
                    travelModelResponse.hasStationChange = true
                } else if (travelModelResponse.trainCode != previousItem.trainCode) {
                    travelModelResponse.hasTrainChange = true
                }

                val arrivalTimeInMillis = parseTime(previousItem.linkArrivalTime, "HH:mm")
                val departureTimeInMillis = parseTime(travelModelResponse.linkDepartureTime, "HH:mm")

                // If either time fails to parse, layoverTime keeps whatever value the repository
                // returned.
                if (departureTimeInMillis != null && arrivalTimeInMillis != null) {
                    // A departure earlier than the previous arrival is moved to the next day. For
                    // example, an arrival at 23:50 and a departure at 00:20 give a layover of 30
                    // minutes.
                    if (departureTimeInMillis.before(arrivalTimeInMillis)) {
                        departureTimeInMillis.time = departureTimeInMillis.time + TimeUnit.DAYS.toMillis(1)
                    }

                    val timeDifferenceInMillis = departureTimeInMillis.time - arrivalTimeInMillis.time
                    val timeDifferenceInMinutes = (timeDifferenceInMillis / TimeUnit.MINUTES.toMillis(1)).toInt()
                    travelModelResponse.layoverTime = timeDifferenceInMinutes
                }
            }
        }

        return receipts
    }
}
