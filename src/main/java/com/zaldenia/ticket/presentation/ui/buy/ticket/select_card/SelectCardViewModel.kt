package com.zaldenia.ticket.presentation.ui.buy.ticket.select_card

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.booking.model.Cards
import app.navigation.NavigatorAdapter

class SelectCardViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<SelectCardViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    private var isSelectionLocked = false

    override val initialState = SelectCardViewState()

    override fun getToolbarColor() = ToolbarState.Background.SHADOW_COLOR

    // This screen needs no toolbar setup.
    override fun setupToolbar() {
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    fun retryLoading() = finish()

    /**
     * Besides storing the card, this returns the screen to its normal state.
     */
    fun selectCard(selectedCard: Cards.Card) = updateToNormalState {
        copy(selectedCard = selectedCard)
    }

    fun confirmSelection() = withState { state ->
        state.selectedCard?.let { selectedCard ->
            setResult(selectedCard, TIMEOUT_MS)
        }
        // Runs whether or not a card was selected, so confirming with no selection still closes
        // the screen.
        finish()
    }

    /**
     * Analytics are sent only while isSelectionLocked is true.
     */
    override fun shouldSendAnalytics() = isSelectionLocked

    companion object {
        /**
         * Result code passed to setResult with the chosen card.
         */
        const val TIMEOUT_MS = 3000
    }
}
