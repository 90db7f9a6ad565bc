package com.zaldenia.ticket.domain.usecase

import app.booking.model.TravellerInfo
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * GetUsualPassengersUseCase
 *
 * Class responsible for getting the usual passengers
 *
 * @param[networkRepository] - Contains the functions to call APIs
 */
class GetUsualPassengersUseCase(private val networkRepository: TicketRepository) :
    UseCase<Unit, List<TravellerInfo>>() {

    // Only passengers with both a name and a first last name are kept
    override suspend fun useCaseFunction(input: Unit): List<TravellerInfo> =
        networkRepository.getServices()
            .filter {
                // isNotBlank drops names that are empty or only whitespace, so a padded blank name
                // is removed too.
                it.name.isNotBlank() && it.firstLastName.isNotBlank()
            }
}
