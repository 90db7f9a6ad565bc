package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import app.booking.model.TicketDetails
import com.zaldenia.ticket.domain.usecase.GetTicketPdfUseCase
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for the ticket international screen.
 * Descarga el PDF del ticket internacional y navega a la pantalla de visualización.
 */
class InternationalTravelCoroutine(
    private val viewModel: TicketSummaryViewModel,
    private val ticket: TicketDetails
) : suspend (CoroutineScope) -> Unit {

    /**
     * Uses the ticket passed to the constructor, not state, so it works for any selected ticket.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Obtiene el UseCase para descargar el PDF del ticket desde el ViewModel.
        val useCase = viewModel.getTicketPdfUseCase
        // Prepara el input con la URL del PDF, nombre del archivo y ruta vacía.
        val pdfName = ticket.pdfUrl ?: ""
        // Nombre de archivo con extensión .pdf usando el código de ticket.
        val ticketName = ticket.ticketCode + ".pdf"
        // An empty path is passed on purpose; the use case receives no destination folder.
        val pdfPath = ""
        // A null pdfUrl becomes an empty string, so the download is still attempted with it.
        val input = GetTicketPdfUseCase.Input(pdfName, ticketName, pdfPath)
        // Ejecuta el UseCase y obtiene el PDF como ByteArray.
        val pdf = useCase.execute(input)

        // Cleared only after the download succeeds; on failure the event remains and the error
        // handler runs.
        viewModel.clearEvent()

        // Navega a la pantalla de ticket internacional pasando el PDF descargado.
        viewModel.navigate(
            UserTravelsNavigator.Destination.InternationalTicketDestination(
                TicketInternationalViewState(ticketInternational = pdf)
            )
        )
    }
}
