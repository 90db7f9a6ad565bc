package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import app.ticket.model.ExtrasMode
import app.text2.formatDate
import com.zaldenia.ticket.domain.usecase.GetPmrPassengersUseCase
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangePassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for add assistance action.
 * Inicia el flujo de solicitud de asistencia navegando a la pantalla de
 * selección de pasajeros con el modo [ExtrasMode.ADD_ASSISTANCE].
 */
class AddAssistanceCoroutine(
    private val state: TicketSummaryViewState,
    private val viewModel: TicketSummaryViewModel,
    private val passengers: List<PassengerSelection.PassengerItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() throws NoSuchElementException when state.tickets is empty; only the first ticket
        // supplies stations, date and purchase code.
        val ticket = state.tickets.first()
        // A null travel date or journey id is sent as an empty string rather than omitted, so the
        // input is always built.
        val input = GetPmrPassengersUseCase.Input(
            // Estación de origen del trayecto.
            stationOrigin = ticket.originTrainStationCode,
            // Estación de destino del trayecto.
            stationDestination = ticket.arrivalTrainStationCode,
            // Fecha del viaje formateada.
            travelDate = ticket.travelDate?.formatDate("yyyy-MM-dd") ?: "",
            // Código de compra del ticket.
            purchaseCode = ticket.purchaseTicketCode,
            // Identificador del trayecto (viaje).
            idJourney = state.idJourney ?: ""
        )
        // Obtiene los pasajeros asistidos del servicio.
        val output = viewModel.getPmrPassengersUseCase.execute(input)
        // Runs only after execute returns; if it throws, this and the navigation are skipped and
        // the error handler receives the exception.
        viewModel.showErrorState()

        // The passengers come from the constructor, while the assisted passengers and assistance
        // map come from the service output.
        viewModel.emitViewEvent(
            UserTravelsNavigator.Destination.CancelChangePassengersDestination(
                CancelChangePassengersState(
                    // Pasajeros seleccionables.
                    passengers = passengers,
                    // Identificador del viaje.
                    idJourney = state.idJourney,
                    // Modo de la acción: añadir asistencia.
                    mode = ExtrasMode.ADD_ASSISTANCE,
                    // Lista de pasajeros asistidos devuelta por el servicio.
                    assistencedPassengers = output.pmrPassengers,
                    // Mapa de asistencia devuelto por el servicio.
                    assistanceMap = output.assistanceMap
                )
            )
        )
    }
}
