/*
 * Fetches journey fares from the repository and pairs each passenger, by list position, with the
 * outward and return fare entries at the same index. For each passenger it picks a default fare
 * per direction, sets the passenger type from the outward entry and numbers passengerId by
 * position. It also copies the fetched fare lists onto the passenger. The previous selection in
 * Input supplies each chosen fare's rates combination and, when no fare entry exists, a fallback
 * fare.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.Fare
import app.booking.model.Passenger
import app.booking.model.GetTravelFares
import app.booking.model.Train
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

class GetPassengersWithFaresUseCase(private  val networkRepository: TicketRepository) :
    UseCase<GetPassengersWithFaresUseCase.Input, List<Passenger>>() {

    /**
     * Null feature lists are sent to the repository as empty lists; removeBabyUnderFour only
     * matters when it is exactly true.
     */
    data class Input(
        val getTravelFares: GetTravelFares,
        val passengerList: List<Passenger>,
        val outwardFeatures: List<Train.Feature>? = emptyList(),
        val returnFeatures: List<Train.Feature>? = emptyList(),
        val outwardSelectedFare: Fare? = null,
        val returnSelectedFare: Fare? = null,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
        val removeBabyUnderFour : Boolean? = false
    )


    override suspend fun useCaseFunction(input: Input): List<Passenger> {

        val fares = networkRepository.getTravelFares(
            travelFaresRequest = input.getTravelFares,
            outwardFeatures = input.outwardFeatures ?: emptyList(),
            returnFeatures = input.returnFeatures ?: emptyList(),
            businessFlow = input.businessFlow
        )

        /**
         * Matching is by position, so passenger 0 gets outwardJourneyFares[0]; if the fare lists
         * are shorter than the passenger list, getOrNull yields null and that passenger gets only
         * the selected-fare fallback and empty fare lists.
         */
        return input.passengerList.mapIndexed { index, passenger ->
            val outwardTravellerFare = fares.outwardJourneyFares.getOrNull(index)
            // A null returnJourneyFares gives every passenger a null return entry.
            val returnTravellerFare = fares.returnJourneyFares?.getOrNull(index)

            // Falls back to the previously selected fare unless the baby under four is being removed
            val defaultOutwardFare =
                outwardTravellerFare?.fareListItems?.find { it.code == outwardTravellerFare?.defaultFareValue }
                    ?: outwardTravellerFare?.fareListItems?.firstOrNull()
                    ?: if (input.removeBabyUnderFour == true) null else input.outwardSelectedFare

            // Prefers the fare whose code matches the default value, then the first listed fare;
            // an empty fare list falls back to the previously selected fare.
            val defaultReturnFare =
                returnTravellerFare?.fareListItems?.find { it.code == returnTravellerFare?.defaultFareValue }
                    ?: returnTravellerFare?.fareListItems?.firstOrNull()
                    ?: if (input.removeBabyUnderFour == true) null else input.returnSelectedFare


            // Kept only in the CHANGE flow; in every other flow associatedTraveler is cleared to
            // null.
            val associatedTraveller =
                defaultOutwardFare?.associatedTraveler?.takeIf { input.businessFlow == BusinessFlow.CHANGE }

            // Set in any flow when either direction's default fare is flagged associateToAdult,
            // but the traveler is always read from the outward fare.
            val associatedTravelerBarrinsNational =
                if (defaultOutwardFare?.associateToAdult == true || defaultReturnFare?.associateToAdult == true) {
                    defaultOutwardFare?.associatedTraveler
                } else null


            // A missing outward entry passes null to Passenger.Type.fromValue.
            passenger.copy(
                type = Passenger.Type.fromValue(outwardTravellerFare?.travellerTypeValue),
                passengerId = index,
                associatedTraveler = associatedTraveller,
                preAssociatedTraveler = associatedTravelerBarrinsNational,
                outwardFareSelected = defaultOutwardFare?.copy(
                    ratesCombination = input.outwardSelectedFare?.ratesCombination
                ),
                returnFareSelected = defaultReturnFare?.copy(
                    ratesCombination = input.returnSelectedFare?.ratesCombination
                ),
                outwardFaresList = outwardTravellerFare?.fareListItems?.toMutableList() ?: arrayListOf(),
                returnFaresList = returnTravellerFare?.fareListItems?.toMutableList() ?: arrayListOf()
            )
        }
    }
}
