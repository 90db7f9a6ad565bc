/*
 * Runs the screen where a loyalty card number is attached to a purchased ticket, keeping the
 * ticket, card, button flag and error flag in TicketLoyaltyDocumentViewState. A card set on finish
 * or by input goes through updateRenfeCard, which also recomputes whether the button is enabled.
 * On click, the card is checked with the imported isValidLuhn function and sent with the ticket
 * code to TicketLoyaltyUseCase, and the returned fields are passed on to the success destination.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TicketLoyaltyUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator.Destination
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success.LoyaltySuccessState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.text2.isValidLuhn as isValidRenfeCard

class TicketLoyaltyDocumentViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val ticketLoyaltyUseCase: TicketLoyaltyUseCase
) : BaseViewModel<TicketLoyaltyDocumentViewState, Destination>(sendAnalyticUseCase) {

    override fun shouldSendAnalytics() = false
    override val initialState = TicketLoyaltyDocumentViewState()
    override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR
    override fun getToolbarLayout() = ToolbarState.Toolbar()
    override fun setupToolbar() = withState {
    }

    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        // Routing the prefill through updateRenfeCard, rather than copying it into state, keeps
        // buttonEnabled in step with the card.
        if (finished) withState {
            // Card number is prefilled from the user's default loyalty card when there is one.
            if (!it.ticket?.defaultLoyaltyRenfeCard.isNullOrEmpty())
                updateRenfeCard(it.ticket?.defaultLoyaltyRenfeCard)
        }
    }

    /**
     * The pass is looked up by purchaseTicketCode, while the loyalty call below uses ticketCode.
     */
    private fun showTicketPass() = withState {
        navigate(
            Destination.TicketPassDestination(
                TicketSummaryViewState(
                    ticketCode = it.ticket?.purchaseTicketCode,
                    idJourney = it.idJourney
                )
            )
        )
    }

    fun onShowTicketPass() {
        showTicketPass()
    }

    fun updateRenfeCard(renfeCard: String?) = withState {
        // The same value, including null to null, skips both the state write and the button
        // recompute.
        if (it.renfeCard != renfeCard) {
            updateToNormalState { copy(renfeCard = renfeCard) }
            updateButtonState()
        }
    }

    private fun updateButtonState() = updateToNormalState {
        // Both must be non-empty, so a ticket code with card "" stays disabled.
        copy(buttonEnabled = !ticket?.ticketCode.isNullOrEmpty() && !renfeCard.isNullOrEmpty())
    }

    fun onLoyaltyButtonClicked() = withState {
        // A null or empty card returns quietly, leaving showDocumentError unchanged.
        if (it.renfeCard.isNullOrEmpty()) return@withState
        if (it.renfeCard.isValidRenfeCard()) {
            // A missing ticket or ticketCode ends here with no loading shown and no state change.
            it.ticket?.let { ticket ->
                ticket.ticketCode?.let { ticketCodeAlias ->
                    showLoading()
                    executeUseCaseWithException({
                        val result = ticketLoyaltyUseCase.execute(
                            TicketLoyaltyUseCase.Input(
                                ticketCodeAlias,
                                it.renfeCard
                            )
                        )
                        // The result fields map in order, so numDoc, name, email and surname1
                        // become firstText to fourthText.
                        navigate(
                            Destination.LoyaltySuccessDestination(
                                LoyaltySuccessState(
                                    ticket = it.ticket,
                                    renfeCard = it.renfeCard,
                                    firstText = result.numDoc,
                                    secondText = result.name,
                                    thirdText = result.email,
                                    fourthText = result.surname1,
                                    idJourney = it.idJourney
                                )
                            )
                        )
                        updateToNormalState { copy(showDocumentError = false) }
                    }, { error ->
                        updateToNormalState { copy(showDocumentError = false) }
                        // The error flag is cleared on failure too, so it only marks a card that
                        // fails the local check.
                        updateToErrorState(error)
                    })
                }
            }
        } else
            updateToNormalState { copy(showDocumentError = true) }
    }
}
