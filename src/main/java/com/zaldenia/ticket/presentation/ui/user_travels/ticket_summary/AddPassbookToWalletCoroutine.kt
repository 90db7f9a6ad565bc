package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import app.booking.model.ScheduleQuery
import com.zaldenia.ticket.domain.usecase.GetTicketPassbookUseCase
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine para la lógica de añadir el ticket al monedero (Wallet).
 * Obtiene el pase para el monedero y lanza la acción de compartir.
 */
class AddPassbookToWalletCoroutine(
    private val viewModel: TicketSummaryViewModel,
    private val state: TicketSummaryViewState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The purchase code is read from the first ticket only, while items hold one entry per
        // ticket in state order; an empty ticket list throws on first().
        viewModel.getTicketPassbookUseCase.execute(
            GetTicketPassbookUseCase.Input(
                // Payload con la información necesaria para generar el pase.
                ticketPassbook = ScheduleQuery(
                    // Código de compra del ticket.
                    purchaseCode = state.tickets.first().purchaseTicketCode,
                    // Datos individuales de cada ticket.
                    items = state.tickets.map { item ->
                        ScheduleQuery.Item(
                            // Código del ticket individual.
                            ticketCode = item.ticketCode,
                            // Nombre del pasajero.
                            name = item.nominativeData?.name,
                            // Primer apellido del pasajero.
                            surname1 = item.nominativeData?.surname1,
                            // Segundo apellido del pasajero.
                            surname2 = item.nominativeData?.surname2,
                            // Tipo de documento del pasajero.
                            docType = item.nominativeData?.docType,
                            // Número del documento del pasajero.
                            numDoc = item.nominativeData?.numDoc,
                            // Correo electrónico del pasajero.
                            cli = item.nominativeData?.email
                        )
                    }
                )
            )
        ).also { wallet ->
            viewModel.updateToNormalState { this }
            // Reached only when the passbook call returns; the returned wallet is passed as-is to
            // the share destination.
            viewModel.navigate(UserTravelsNavigator.Destination.ShareFilesDestination(wallet))
        }
    }
}
