/*
 * Fetches seat selection data from the repository for a trip direction and train code. When no
 * request data is given, or the repository returns null, it returns a SeatSelection built from two
 * empty lists instead.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.GetSeatSelection
import app.booking.model.SeatSelection
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import es.galvadex.easymvvm.core.usecase.UseCase

class GetSeatSelectionUseCase(
    private val networkRepository: TicketRepository
) : UseCase<GetSeatSelectionUseCase.Input, SeatSelection>() {

    override suspend fun useCaseFunction(input: Input): SeatSelection {
        // A null getSeatSelection returns early, so the repository is not called.
        val seatSelection = input.getSeatSelection ?: return SeatSelection(emptyList(), emptyList())

        return networkRepository.getSeatSelection(
            type = input.type,
            seatSelection = seatSelection,
            trainCode = input.trainCode
        ) ?: SeatSelection(emptyList(), emptyList())
    }

    /**
     * Only getSeatSelection may be null, and a null value yields the empty result.
     */
    data class Input(
        val type: SeatSelectionViewState.TripDirection,
        val getSeatSelection: GetSeatSelection?,
        val trainCode: String
    )
}
