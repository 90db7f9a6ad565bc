package com.zaldenia.ticket.presentation.ui.buy.ticket.select_card

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.booking.model.Cards
import app.navigation.Navigator

internal class SelectCardViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<SelectCardViewState, Navigator.Destination>(sendAnalyticUseCase) {

    private var isSelectionLocked = false

    override val initialState = SelectCardViewState()

    override var toolbarColor = ToolbarState.Color.SHADOW_COLOR

    // This screen needs no toolbar setup.
    override fun setupToolbar() {
    }

    override fun getToolbarLayout() = ToolbarState.Layout()

    fun retryLoading() = loadUserCards()

    /**
     * Besides storing the card, this returns the screen to its normal state.
     */
    fun selectCard(selectedCard: Cards.Card) = updateToNormalState {
        copy(selectedCard = selectedCard)
    }

    fun confirmSelection() = withState { state ->
        state.selectedCard?.let { selectedCard ->
            proceedWithCard(selectedCard, TIMEOUT_MS)
        }
        // Runs whether or not a card was selected, so confirming with no selection still reloads
        // the cards.
        loadUserCards()
    }

    /**
     * Analytics are sent only while isSelectionLocked is true.
     */
    override fun shouldSendAnalytics() = isSelectionLocked

    companion object {
        /**
         * Timeout in milliseconds passed to proceedWithCard, so 3000 is three seconds.
         */
        const val TIMEOUT_MS = 3000
    }
}
