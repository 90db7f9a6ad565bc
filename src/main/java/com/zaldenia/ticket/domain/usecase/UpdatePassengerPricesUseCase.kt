/*
 * Recalculates each passenger's outward, return and total prices from the repository's journey
 * prices. buildPassengers may first move a kid or baby's previous adult association, writing into
 * Passenger objects shared with the input list. The request also carries summaries of the
 * passengers whose discount is valid. Seat prices are then summed per passenger by list position,
 * and the result is wrapped with the response's change data, added frequent travellers, and first
 * traveller error and points message.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.GetJourneyPrices
import app.booking.model.Passenger
import app.booking.model.PassengerPrices
import app.booking.model.TravellerInfo
import app.booking.model.isDiscountValid
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.presentation.util.extensions.appendOrCreate
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Locale

class UpdatePassengerPricesUseCase(private val networkRepository: TicketRepository):
    UseCase<UpdatePassengerPricesUseCase.Input, PassengerPrices>() {

    data class Input(
        val currentPassenger: Passenger? = null,
        val passengersList: MutableList<Passenger> = mutableListOf(),
        val journeyPrices: GetJourneyPrices,
        val promoCode: String? = null,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE,
        val saveCurrentPassengerAsFrequentTraveller: Boolean = false,
        val frecuentTravellerList: List<TravellerInfo>? = emptyList()
    )

    override suspend fun useCaseFunction(input: Input): PassengerPrices {
        val passengersList = buildPassengers(input)
        /**
         * buildPassengers returns an empty list whenever its reassociation condition fails, and in
         * that case the input list is sent instead.
         */
        val journeyPrices = networkRepository.getJourneyPrices(
            input.journeyPrices,
            passengersList.ifEmpty { input.passengersList },
            input.promoCode,
            input.businessFlow,
            input.passengersList.filter { it.isDiscountValid() }.map { passenger ->
                val travellerId = input.frecuentTravellerList?.firstOrNull {
                    // The traveller id comes from the first frequent traveller whose email equals
                    // the passenger's document number, ignoring case under the default locale, and
                    // whose id is non-empty; with no match it is null.
                    it.email.lowercase(Locale.getDefault()) == passenger.numDoc?.lowercase(Locale.getDefault()) && !it.travellerId.isNullOrEmpty()
                }?.travellerId
                // Only the current passenger is marked to be saved as a frequent traveller, and
                // only when the input flag asks for it.
                if (input.saveCurrentPassengerAsFrequentTraveller && input.currentPassenger?.passengerId == passenger.passengerId) {
                    passenger.toSummary().copy(travellerId = travellerId, saveAsFrequentTraveller = true)
                } else {
                    passenger.toSummary().copy(travellerId = travellerId)
                }
            }
        )

        /**
         * Input passengers are matched to seatPriceInfo entries by position; the bound comes from
         * the first outward segment, and the same index is read in every other segment.
         */
        val tariffsResponse = input.passengersList.mapIndexed { index, passenger ->
            if (index < journeyPrices.outwardJourneyPrices.first().seatPriceInfo.size) {
                // The sums grow via addNumbers, and the lists stay null when there are no
                // segments. For example, outward segments priced 10,5 and 4,5 give an outward
                // price equal to their sum, 15, and a list holding both strings.
                var returnPrice = ""
                var totalPrice = ""
                var outwardPrice = ""
                var outwardPricesList: MutableList<String>? = null
                var returnPricesList: MutableList<String>? = null
                journeyPrices.outwardJourneyPrices.forEach {
                    val currentPassenger = it.seatPriceInfo[index]
                    totalPrice = totalPrice.addNumbers(currentPassenger.priceValue)
                    outwardPrice = outwardPrice.addNumbers(currentPassenger.priceValue)
                    outwardPricesList = outwardPricesList.appendOrCreate(currentPassenger.priceValue)
                }
                // The nominative-data flag is read from the last outward segment only.
                val nominativeData = journeyPrices.outwardJourneyPrices.last().seatPriceInfo[index].nominativeDataRequired
                journeyPrices.returnJourneyPrices?.forEach {
                    val currentPassenger = it.seatPriceInfo[index]
                    totalPrice = totalPrice.addNumbers(currentPassenger.priceValue)
                    returnPrice = returnPrice.addNumbers(currentPassenger.priceValue)
                    returnPricesList = returnPricesList.appendOrCreate(currentPassenger.priceValue)
                }
                passenger.copy(
                    nominativeDataRequired = nominativeData,
                    totalPrice = totalPrice,
                    outwardPrice = outwardPrice,
                    returnPrice = returnPrice,
                    outwardPrices = outwardPricesList,
                    returnPrices = returnPricesList
                )
            } else {
                // Pasajero sin precio en la respuesta
                passenger.copy(outwardPrice = "0,0", totalPrice = "0,0")
            }
        }

        /**
         * The error code and points message are the first non-empty ones across travellers, or
         * null when none exist or the traveller list is null.
         */
        return PassengerPrices(
            tariffsResponse,
            journeyPrices.changeDataPrice,
            journeyPrices.frequentTravellersAdded,
            journeyPrices.travellersResponse?.firstOrNull { !it.errorCode.isNullOrEmpty() }?.errorCode,
            journeyPrices.travellersResponse?.firstOrNull { !it.pointsGainedMessage.isNullOrEmpty() }?.pointsGainedMessage
        )
    }

    /**
     * Fills the list only when some kid or baby is tied to an adult by a fare on either leg, and
     * the current passenger's previous association is set and differs from its current one.
     * Example: current kid K1 had previous A and now has B, while K2 is unassociated with previous
     * B; afterwards K1's previous is B and K2's is A.
     */
    private fun buildPassengers(input: Input): MutableList<Passenger> {
        val passengers = mutableListOf<Passenger>()
        // Captured before the loop overwrites the current passenger's previous association, so the
        // old value can still be handed to the other child.
        val preAssociatedTraveller = input.currentPassenger?.preAssociatedTraveler
        if (input.passengersList.any {
                !it.associatedTraveler.isNullOrEmpty()
                        && (it.passengerType == Passenger.Type.KID || it.passengerType == Passenger.Type.BABY)
                        && (it.outwardFare?.associateToAdult == true || it.returnFare?.associateToAdult == true)
            } && !preAssociatedTraveller.isNullOrEmpty() && preAssociatedTraveller != input.currentPassenger?.associatedTraveler
        ) {
            // Guardamos la asociación actual del niño o bebé en curso como asociación previa
            input.passengersList.map {
                if ((it.passengerType == Passenger.Type.KID || it.passengerType == Passenger.Type.BABY)
                    && !it.associatedTraveler.isNullOrEmpty() && it == input.currentPassenger) {
                    it.preAssociatedTraveler = it.associatedTraveler
                }
                passengers.add(it)
            }
            // Pasamos la asociación previa al niño o bebé que se ha quedado sin asociar
            passengers.firstOrNull {
                (it.passengerType == Passenger.Type.KID || it.passengerType == Passenger.Type.BABY)
                        && it.associatedTraveler.isNullOrEmpty()
                        && it.preAssociatedTraveler == input.currentPassenger?.associatedTraveler
            }?.preAssociatedTraveler = preAssociatedTraveller
        }
        return passengers
    }
}
