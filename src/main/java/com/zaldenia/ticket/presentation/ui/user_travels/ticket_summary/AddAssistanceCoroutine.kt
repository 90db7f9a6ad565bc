package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import app.ticket.model.ExtrasMode
import app.text2.formatDate
import com.zaldenia.ticket.domain.usecase.GetPmrPassengersUseCase
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangePassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for add assistance action.
 * Inicia el flujo de solicitud de asistencia navegando a la pantalla de
 * selección de pasajeros con el modo [ExtrasMode.ADD_ASSISTANCE].
 */
class AddAssistanceCoroutine(
    private val state: TicketSummaryViewState,
    private val viewModel: TicketSummaryViewModel,
    private val passengers: List<CancelChangeSelectPassengersAdapter.SelectedTicked>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() throws NoSuchElementException when state.tickets is empty; only the first ticket
        // supplies stations, date and purchase code.
        val ticket = state.tickets.first()
        // A null travel date or journey id is sent as an empty string rather than omitted, so the
        // input is always built.
        val input = GetPmrPassengersUseCase.Input(
            // Estación de origen del trayecto.
            origTrainStationCode = ticket.originTrainStationCode,
            // Estación de destino del trayecto.
            arrivalTrainStationCode = ticket.arrivalTrainStationCode,
            // Fecha del viaje formateada.
            travelDate = ticket.travelDate?.formatDate("yyyy-MM-dd") ?: "",
            // Código de compra del ticket.
            ticketId = ticket.purchaseTicketCode,
            // Identificador del trayecto (viaje).
            idJourney = state.idJourney ?: ""
        )
        // Obtiene los pasajeros asistidos del servicio.
        val output = viewModel.getPmrPassengersUseCase.executeWithMapping(input)
        // Runs only after execute returns; if it throws, this and the navigation are skipped and
        // the error handler receives the exception.
        viewModel.updateToNormalState { this }

        // The passengers come from the constructor, while the assisted passengers and assistance
        // map come from the service output.
        viewModel.navigate(
            UserTravelsNavigator.Destination.CancelChangePassengersDestination(
                CancelChangePassengersState(
                    // Pasajeros seleccionables.
                    selectedTickets = passengers,
                    // Identificador del viaje.
                    idJourney = state.idJourney,
                    // Modo de la acción: añadir asistencia.
                    dataScreenMode = ExtrasMode.ADD_ASSISTANCE,
                    // Lista de pasajeros asistidos devuelta por el servicio.
                    pmrPassengers = output.pmrPassengers,
                    // Mapa de asistencia devuelto por el servicio.
                    pmrSubtitleByTicketCode = output.defaultAssistanceByTicketCode
                )
            )
        )
    }
}
