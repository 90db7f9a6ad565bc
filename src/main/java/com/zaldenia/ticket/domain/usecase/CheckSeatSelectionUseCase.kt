package com.zaldenia.ticket.domain.usecase

import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import app.booking.model.CheckSeatSelection

/**
 * Use case to check the seat selection
 */
class CheckSeatSelectionUseCase(private val networkRepository: TicketRepository) :
    UseCase<CheckSeatSelectionUseCase.Input, List<Boolean>>() {

    /**
     * Returns the repository's validation results unchanged, one Boolean per checked item; this
     * use case adds no filtering or ordering of its own.
     */
    override suspend fun useCaseFunction(input: Input): List<Boolean> {
        return networkRepository.getValidationResults(input.getCheckSeatSelection)
    }

    /**
     * @property getCheckSeatSelection The seat selection to check
     */
    data class Input(
        val getCheckSeatSelection: CheckSeatSelection
    )
}
