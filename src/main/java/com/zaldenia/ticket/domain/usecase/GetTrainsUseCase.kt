/*
 * Fetches the trains for one leg of a trip and gives each a sale status. The Input becomes a
 * GetTrains query holding station codes, dates formatted as dd-MM-yyyy, per-type passenger counts
 * as strings, and the service filters. Each train the repository returns is copied with a
 * TrainStatus worked out from its flags and the H-seat filter.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.GetTrains
import app.booking.model.Passenger
import app.booking.model.Station
import app.booking.model.Train
import app.booking.model.countPassengersOfType
import app.text2.formatDate
import app.text2.orDefault
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Date

class GetTrainsUseCase(private val networkRepository: TicketRepository) :
    UseCase<GetTrainsUseCase.Input, List<Train>>() {

    override suspend fun useCaseFunction(input: Input): List<Train> {
        // Passengers whose passengerType is null are copied with type set to ADULT before the
        // per-type counts below are taken.
        val passengers = input.passengers.map { passenger ->
            if (passenger.passengerType == null) passenger.copy(type = Passenger.Type.ADULT) else passenger
        }
        // A missing departure date is sent as an empty string, while a missing return date stays
        // null. Counts are strings, so two adults and one baby give adults "2", babies "1" and "0"
        // for the other types.
        val queryData = GetTrains(
            type = if (input.type == Input.TripType.DEPARTURE) GetTrains.LegDirection.DEPARTURE else GetTrains.LegDirection.RETURN,
            originStation = input.origin.code,
            originDate = input.departureDate?.formatDate("dd-MM-yyyy") ?: "",
            destinationStation = input.destination.code,
            returnDate = input.returnDate?.formatDate("dd-MM-yyyy"),
            adults = passengers.countPassengersOfType(Passenger.Type.ADULT).toString(),
            kids = passengers.countPassengersOfType(Passenger.Type.KID).toString(),
            babies = passengers.countPassengersOfType(Passenger.Type.BABY).toString(),
            youth = passengers.countPassengersOfType(Passenger.Type.YOUNG).toString(),
            goldenCards = passengers.countPassengersOfType(Passenger.Type.GOLDEN_CARD).toString(),
            promoCode = input.promoCode,
            filter = GetTrains.Filter(
                tripWithoutLink = input.tripWithoutLinkFilter,
                hSeat = input.hSeatFilter,
                assistance = input.assistanceFilter,
                dog = input.dogFilter,
                bike = input.bikeFilter
            )
        )
        // The repository result is not returned as is: every train is replaced by a copy whose
        // type holds the computed status.
        return networkRepository.getInvoices(queryData, input.businessFlow).map {
            it.copy(type = getAvailabilityByTrain(it, input.hSeatFilter))
        }
    }

    // The first matching condition decides the status
    private fun getAvailabilityByTrain(train: Train, hSeatFilter: Boolean): Train.TrainStatus {
        // Order matters, so a train that is both blocked and completed is UNAVAILABLE, not
        // COMPLETED. With hSeatFilter on, COMPLETED depends only on availableHSeats being false;
        // with it off, it depends only on completed.
        return when {
            train.blocked.orDefault() -> Train.TrainStatus.UNAVAILABLE
            train.onlyOnTicketOffice.orDefault() -> Train.TrainStatus.AVAILABLE_ONLY_OFFICE
            (train.textHSeat?.isNotEmpty() == true) -> Train.TrainStatus.H_SEAT_COMPLETE
            (hSeatFilter && !train.availableHSeats) || (!hSeatFilter && train.completed.orDefault()) -> Train.TrainStatus.COMPLETED
            // Only trains that are not blocked, not office-only, have no H-seat text and are not
            // completed reach this check.
            !train.availableForSale.orDefault() -> Train.TrainStatus.AVAILABLE_WEB
            else -> Train.TrainStatus.AVAILABLE
        }
    }

    data class Input(
        val type: TripType,
        val origin: Station,
        val destination: Station,
        val departureDate: Date?,
        val returnDate: Date?,
        val passengers: List<Passenger>,
        val promoCode: String?,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
        val tripWithoutLinkFilter: Boolean = false,
        val hSeatFilter: Boolean = false,
        val assistanceFilter: Boolean = false,
        val dogFilter: Boolean = false,
        val bikeFilter: Boolean = false
    ) {
        /**
         * Any value other than DEPARTURE is sent as the RETURN leg direction.
         */
        enum class TripType {
            DEPARTURE, RETURN
        }
    }
}
