package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import com.zaldenia.ticket.domain.exception.TicketNotFoundException
import com.zaldenia.ticket.domain.usecase.GetCancelAndChangeDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import app.booking.model.BusinessFlow
import app.booking.model.ExtrasAndImages
import app.booking.model.TicketDetails

class TicketSummaryViewModel(
    initialValueViewState: TicketSummaryViewState
) : BaseViewModel<TicketSummaryViewState>(initialValueViewState) {

    private inner class TicketDetailsLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            val flags = TicketFlags()
            val ticketsList = loadTicketDetailsForState(state)
            // The flags object is filled inside the state transform, so isTicketPdf is only valid
            // after this call returns.
            updateViewState { it.withTicketFlags(flags, ticketsList) }

            // Past trips load cancel data only; upcoming trips load the wallet message and, unless
            // every ticket is a PDF, change data.
            if (!state.isPastTrip) {
                startWalletMessageLoad()
                if (!flags.isTicketPdf) loadChangeTickets()
            } else {
                loadCancelTickets()
            }
        }

        private suspend fun loadTicketDetailsForState(state: TicketSummaryViewState): List<TicketDetails> {
            val input = GetTicketDetailsUseCase.TicketDetailsInput(
                ticketCode = state.ticketCodeValue.toString(),
                idJourney = state.idJourney,
                passValue = state.isPassValue,
                businessFlow = BusinessFlow.DETAIL
            )
            return getTicketDetailsUseCase.execute(input)
        }

        private fun TicketSummaryViewState.withTicketFlags(
            flags: TicketFlags,
            ticketsList: List<TicketDetails>
        ): TicketSummaryViewState {
            // True only when every ticket is a PDF; an empty list also gives true, so no change
            // tickets are loaded when nothing came back.
            flags.isTicketPdf = ticketsList.all { it.isPdf == true }
            val menuState = menuVisibility.copy(useTicketAsSaveFile = ticketsList.isNotEmpty())
            // Extras show only for upcoming trips with a connection and no ticket that is a PDF or
            // a train with links.
            val showExtras = ticketsList.none { it.isTrainWithLinks || it.isPdf == true }
                    && getConnectivityState().isAvailable() &&
                    isPastTrip.not()

            return copy(
                tickets = ticketsList,
                menuVisibility = menuState,
                showExtrasAndMeetingPointMenu = showExtras,
            )
        }

        // Filled in while the new state is built; read afterwards to decide on loading change tickets
        private inner class TicketFlags {
            var isTicketPdf: Boolean = false
        }
    }

    private inner class TicketDetailsErrorHandler(private val state: TicketSummaryViewState) {
        suspend operator fun invoke(error: Throwable) {
            if (error is TicketNotFoundException) {
                // A missing ticket is final: no cached lookup is tried and the save-file menu
                // entry is hidden.
                updateViewState { it.withNoTickets() }
                return
            }
            val cacheDetails = getTicketDetailsFallbackUseCase.execute(
                GetLocalTicketDetailsUseCase.LocalTicketDetailsInput(
                    ticketCode = state.ticketCodeValue.toString(),
                    idJourney = state.idJourney,
                    isPassValue = state.isPassValue,
                    businessFlow = BusinessFlow.DETAIL
                )
            )
            // Cached details stand in for the failed remote load, with the extras menu hidden
            // because the data may be stale.
            if (cacheDetails.isNotEmpty()) {
                updateToNormalState { it.hideExtrasMenu() }
                forwardUpdateTickets(cacheDetails, showLoader = true)
                return
            }
            // Reached only when the remote load failed for another reason and the cache is empty.
            handleError(error)
        }

        private fun TicketSummaryViewState.withNoTickets(): TicketSummaryViewState {
            return copy(
                tickets = emptyList(),
                menuVisibility = menuVisibility.copy(useTicketAsSaveFile = false)
            )
        }

        private fun TicketSummaryViewState.hideExtrasMenu(): TicketSummaryViewState {
            return copy(
                showExtrasAndMeetingPointMenu = false
            )
        }
    }

    private inner class AdditionalInfoLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            val enrichedTickets = loadCancelAndChangeDetails()

            // The view state is updated before the alerts check and before the tickets are
            // forwarded, so both see the merged tickets.
            updateToNormalState { it.withAdditionalInfo(enrichedTickets, state) }
            runTicketAlertsCheck()
            forwardUpdateTickets(enrichedTickets)
        }

        private suspend fun loadCancelAndChangeDetails(): List<TicketDetails> {
            // The tickets from the state this loader was built with are sent, not any later state.
            return getAdditionalInfoUseCase.execute(
                GetCancelAndChangeDetailsUseCase.Input(
                    ticketCode = state.ticketCodeValue.toString(),
                    idJourney = state.idJourney,
                    isPassValue = state.isPassValue,
                    ticketDetails = state.tickets,
                    businessFlow = BusinessFlow.DETAIL
                )
            )
        }

        private fun TicketSummaryViewState.withAdditionalInfo(
            enrichedTickets: List<TicketDetails>,
            current: TicketSummaryViewState
        ): TicketSummaryViewState {
            // Keeps the current ticket order and count; tickets with no enriched entry of the same
            // alias fall back to not customizable, no PMR flag and a null annulment code.
            val merged = current.tickets.map { ticket ->
                val enriched = enrichedTickets.firstOrNull { it.ticketCode == ticket.ticketCode }
                ticket.copy(
                    isCustomizable = enriched?.isCustomizable ?: false,
                    annulmentPmrCode = enriched?.annullmentPmrCode,
                    isPmrFlag = enriched?.isPMRFlag ?: false
                )
            }
            // This checks the tickets held before the merge; merged has the same size, so the
            // result matches either way.
            return copy(
                tickets = merged,
                menuVisibility = menuVisibility.copy(useTicketAsSaveFile = tickets.isNotEmpty())
            )
        }
    }

    private inner class AdditionalInfoErrorHandler {
        suspend operator fun invoke(error: Throwable) {
            handleError(error)
        }
    }

    private inner class NavigateBackReference {
        fun navigateBack() {
            onNavigateBackButtonPressed()
        }
    }

    private inner class AvailableExtrasLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            val extras = loadAvailableExtras(state)
            updateViewState { it.withAvailableExtras(extras) }
        }

        private fun TicketSummaryViewState.withAvailableExtras(
            extras: ExtrasAndImages?
        ): TicketSummaryViewState {
            return copy(
                availableExtras = extras?.extraItems.orEmpty(),
                menuVisibility = menuVisibility.copy(
                    saveTicketToWallet = extras?.extraItems.orEmpty().isNotEmpty(),
                )
            )
        }
    }

    private inner class AvailableExtrasErrorHandler {
        /**
         * Failures here leave the view state as it was.
         */
        suspend operator fun invoke(error: Throwable) {}
    }
}
