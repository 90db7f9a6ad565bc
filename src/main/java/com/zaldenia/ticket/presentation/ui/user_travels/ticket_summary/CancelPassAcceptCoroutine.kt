package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for the ticket summary screen.
 * Realiza la cancelación del pase, recibe el mensaje de resultado y construye la
 * view state de la lista de viajes.
 */
class CancelPassAcceptCoroutine(
    private val viewModel: TicketSummaryViewModel,
    private val state: TicketSummaryViewState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Navigation happens only after the cancel call returns, so a failed cancellation leaves the
     * user on this screen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Obtiene el UseCase de cancelación de pase desde el ViewModel.
        val useCase = viewModel.cancelPassUseCase
        // Obtiene el código de ticket del viaje actual.
        val idTicket = state.tickets.first().ticketCode
        // Ejecuta el UseCase y obtiene el mensaje informativo resultante.
        val message = useCase.execute(idTicket)
        // Cleared after the message is obtained and before navigating, so the cancel result is
        // reset before the travel list opens.
        viewModel.resetCancelResult()

        // Construye el view state para la lista de viajes (valores por defecto excepto los indicados).
        val viewState = TravelListViewState(
            passCancelled = true,
            cancelPassDataMessage = message,
            passFilter = state.passFilter,
            updateTravelList = true,
            filteredPassNumber = state.filteredPassNumber
        )

        // Navega a la lista de viajes del usuario con el nuevo estado.
        viewModel.navigate(UserTravelsNavigator.Destination.TravelListDestination(viewState))
    }
}
