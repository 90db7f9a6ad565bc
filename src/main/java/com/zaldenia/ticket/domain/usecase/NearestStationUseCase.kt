/*
 * Finds a Station for a coordinate pair by passing the latitude and longitude as strings, plus the
 * coreStation flag, to the repository's getBooking call.
 */
package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.Station

class NearestStationUseCase(private val networkRepository: TicketRepository) :
    UseCase<NearestStationUseCase.Input, Station>() {

    /**
     * Double.toString writes small magnitudes in exponent form, so 0.00001 is sent as "1.0E-5".
     */
    override suspend fun useCaseFunction(input: Input): Station =
        networkRepository
            .getBooking(
                input.latitude.toString(),
                input.longitude.toString(),
                input.coreStation
            )

    data class Input(
        val latitude: Double,
        val longitude: Double,
        val coreStation: Boolean = true
    )
}
