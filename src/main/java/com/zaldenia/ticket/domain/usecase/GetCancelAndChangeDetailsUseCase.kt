/*
 * Enriches the caller's ticket details with cancellation, change and assistance data, returning
 * one copied entry per input ticket in the same order. useCaseFunction reads the assistance config
 * property first. Only for a non-pass input with annulments shown does it fetch cancellation data
 * (a station-stops call, then a seats call fed by codes from the first) and the changeable list
 * from user settings. Each input ticket is then matched by ticket code against both lists. Fetch
 * failures are absorbed inside the helpers, so the mapping always runs on whatever lists they
 * return.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.BusinessFlow
import app.booking.model.ConfigKey
import app.booking.model.Direction
import app.booking.model.Ticket
import app.booking.model.TicketCancellation
import app.booking.model.TicketDetails
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import com.zaldenia.ticket.domain.repository.isPropertyEnabled
import es.galvadex.easymvvm.core.usecase.UseCase

class GetCancelAndChangeDetailsUseCase(
    private val networkRepository: TicketRepository,
    private val localRepository: UserTravelRepository
) : UseCase<GetCancelAndChangeDetailsUseCase.Input, List<TicketDetails>>() {
    data class Input(
        val ticketCode: String,
        val idJourney: String? = null,
        val isPass: Boolean = false,
        val showAnnulments: Boolean = true,
        val ticketDetails: List<TicketDetails>,
        val businessFlow: BusinessFlow = BusinessFlow.PURCHASE
    )

    /**
     * If the first call throws, the list is still empty and the result is empty. If the seats call
     * throws, the station-stops entries are returned with every one marked not cancellable.
     */
    private suspend fun getCancellableDetails(input: Input): List<TicketCancellation> {
        var cancellableTickets: List<TicketCancellation> = listOf()

        try {
            cancellableTickets = networkRepository.getStationStops(
                input.ticketCode,
                input.idJourney,
                BusinessFlow.CANCELATION
            )
            val getTicketCancellationsDataDetails = networkRepository.getSeats(
                getDepartureCodes(cancellableTickets),
                getReturnCodes(cancellableTickets)
            )

            // Joins the seats response to the station-stops entries by ticketCode. An entry with
            // no match gets null price, costs, refund amount and pmrCode, and isPMR false.
            // relatedTicketCode is kept from the station-stops entry.
            cancellableTickets = cancellableTickets.map {
                val itemDetails = getTicketCancellationsDataDetails.firstOrNull { d ->
                    d.ticketCode == it.ticketCode
                }
                it.copy(
                    ticketPrice = itemDetails?.ticketPrice,
                    cancellationCosts = itemDetails?.cancellationCosts,
                    cancellationReturnAmount = itemDetails?.cancellationReturnAmount,
                    relatedTicketCode = it.relatedTicketCode,
                    pmrCode = itemDetails?.pmrCode,
                    isPMR = itemDetails?.isPMR ?: false
                )
            }
        } catch (e: Throwable) {
            // Without the details, none of the tickets can be cancelled
            cancellableTickets = cancellableTickets.map {
                it.copy(isCancellable = false)
            }
        }

        return cancellableTickets
    }

    /**
     * Returns an empty list when getUserSettings throws, so every ticket then comes out not
     * changeable.
     */
    private suspend fun getChangeableDetails(input: Input): List<Ticket> {
        var changeableDetails: List<Ticket> = listOf()
        try {
            changeableDetails =
                networkRepository.getUserSettings(input.ticketCode).listTickets
        } catch (e: Throwable) {
            // ERROR EN getUserSettings
        }
        return changeableDetails
    }

    private fun getDepartureCodes(details: List<TicketCancellation>) =
        collectTicketCodes(details, Direction.DEPARTURE)

    /**
     * Only cancellable entries of the requested direction give a code. For example, cancellable
     * DEPARTURE A, cancellable RETURN B and non-cancellable DEPARTURE C yield departure codes [A]
     * and return codes [B].
     */
    private fun collectTicketCodes(details: List<TicketCancellation>, direction: Direction) =
        details.filter { it.isCancellable && it.type == direction }
            .map { it.ticketCode }

    private fun getReturnCodes(details: List<TicketCancellation>) =
        collectTicketCodes(details, Direction.RETURN)

    override suspend fun useCaseFunction(input: Input): List<TicketDetails> {
        var changeable: Boolean
        var customizable: Boolean
        var changeableAvailable: Boolean
        var lastStation: String? = null

        var ticketPrice: String?
        var cancellationCosts :String?
        var cancellationReturnAmount :String?
        var relatedTicketCode :String?
        var pmrCode : String?
        var isPmr : Boolean

        var cancellableTickets: List<TicketCancellation> = listOf()
        var changeableTickets: List<Ticket> = listOf()

        val allowAssistanceFlag = localRepository.isPropertyEnabled(ConfigKey.ALLOW_ASSISTANCE_FLAG)
        val isPass = input.isPass

        // Passes, and inputs with annulments hidden, skip both network calls, so both lists stay
        // empty and no ticket finds a match below.
        if (!isPass && input.showAnnulments) {
            cancellableTickets = getCancellableDetails(input)
            changeableTickets = getChangeableDetails(input)
        }

        return input.ticketDetails.map { ticket ->
            val itemDetails = cancellableTickets.firstOrNull { it.ticketCode == ticket.ticketCode }
            // A ticket with no cancellation entry counts as not cancellable here. If codes repeat,
            // the first entry wins.
            val isCancellable = itemDetails?.isCancellable ?: false
            customizable = itemDetails?.isCustomizable ?: false
            // Each ticket keeps its own assistance flag, gated by the config property.
            changeable = ticket.addAssistanceAvailable && allowAssistanceFlag
            // A ticket is changeable only when an entry with the same code is also marked
            // available. Its changeConditions come from that entry and are null otherwise.
            val changeableTicket = changeableTickets.firstOrNull {
                it.code == ticket.ticketCode && it.available
            }
            changeableAvailable = changeableTicket != null

            if (lastStation != ticket.originTrainStation) {
                lastStation = ticket.originTrainStation
            }
            ticketPrice = itemDetails?.ticketPrice
            cancellationCosts = itemDetails?.cancellationCosts
            cancellationReturnAmount = itemDetails?.cancellationReturnAmount
            relatedTicketCode = itemDetails?.relatedTicketCode
            pmrCode = itemDetails?.pmrCode
            isPmr = itemDetails?.isPMR ?: false

            // Passes and hidden annulments force isCancellable to true. For example, isPass true
            // with no fetched data still yields true. Otherwise the value comes only from the
            // matched cancellation entry.
            ticket.copy(
                isCancellable = isCancellable || isPass || !input.showAnnulments,
                isChangeable = changeableAvailable,
                changeConditions = changeableTicket?.changeConditions,
                ticketPrice = ticketPrice,
                cancellationCosts = cancellationCosts,
                cancellationReturnAmount = cancellationReturnAmount,
                relatedTicketCode = relatedTicketCode,
                isCustomizable = customizable,
                addAssistanceAvailable = changeable,
                annullmentPmrCode = pmrCode,
                isPMR = isPmr
            )
        }
    }
}
