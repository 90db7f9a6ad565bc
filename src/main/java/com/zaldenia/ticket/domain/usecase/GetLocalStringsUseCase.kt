package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase

/**
 * Use case to get a list of local strings
 */
class GetLocalStringsUseCase(
    private val localRepository: UserTravelRepository
) : UseCase<Unit, List<String>>() {

    /**
     * Despite the use case name, the list comes from the stored user emails in the local
     * repository.
     */
    override suspend fun useCaseFunction(input: Unit) = localRepository.getUserEmails()
}
