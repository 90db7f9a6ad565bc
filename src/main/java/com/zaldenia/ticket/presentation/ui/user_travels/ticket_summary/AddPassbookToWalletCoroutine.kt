package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import app.booking.model.GetTicketPassbook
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
                ticketPassbook = GetTicketPassbook(
                    // Código de compra del ticket.
                    locator = state.tickets.first().purchaseTicketCode,
                    // Datos individuales de cada ticket.
                    passbookInfoList = state.tickets.map { item ->
                        GetTicketPassbook.PassbookInfo(
                            // Código del ticket individual.
                            ticketCode = item.ticketCode,
                            // Nombre del pasajero.
                            name = item.nominativeData?.name,
                            // Primer apellido del pasajero.
                            firstSurname = item.nominativeData?.surname1,
                            // Segundo apellido del pasajero.
                            lastSurname = item.nominativeData?.surname2,
                            // Tipo de documento del pasajero.
                            documentType = item.nominativeData?.docType,
                            // Número del documento del pasajero.
                            documentNumber = item.nominativeData?.numDoc,
                            // Correo electrónico del pasajero.
                            email = item.nominativeData?.email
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
