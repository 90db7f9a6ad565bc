/*
 * Fragment that draws the change payment state and turns taps into view model calls. bindViewModel
 * runs first: it stores the view model and wires the new card and pay buttons. Each onDataLoaded
 * then rebuilds the card rows and syncs any open points card dialog with the state. Message event
 * 1 opens that dialog. Its callbacks pass the typed numbers, the search and a close back to the
 * view model, and the resulting state reaches the dialog again through onDataLoaded.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.marker2.UiEvent
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.PointCardDialog
import org.kodein.di.generic.instance

/**
 * Payment step of a ticket change: the amount to pay, the user's saved cards or a new one, and the
 * button that pays it (through the card gateway, or the points card's dialog for a ticket it paid) and confirms the change.
 */
class ChangeTicketDetailViewFragment :
    BaseFragment<ChangeTicketDetailViewState, ChangeTicketDetailViewModel, ChangeTicketDetailNavigator.NavigationTarget>() {

    override val layoutId: Int = R.layout.fragment_change_ticket_detail

    override val navigator: ChangeTicketDetailNavigator by instance()

    override val viewModelSeed: ChangeTicketDetailViewModel by instance()

    private val pointCardDialog: PointCardDialog.Provider by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Set in bindViewModel. Because it is lateinit, reading it earlier throws, so the card rows
     * and the dialog listeners rely on binding having happened first.
     */
    private lateinit var viewModel: ChangeTicketDetailViewModel

    override fun bindViewModel(viewModel: ChangeTicketDetailViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Both buttons only notify the view model, and their effect comes back as a new state.
        requireView().findViewById<View>(R.id.changeTicketDetailNewCard)!!.setOnClickListener { viewModel.selectNewCard() }
        requireView().findViewById<View>(R.id.changeTicketDetailPayButton)!!.setOnClickListener { viewModel.checkPaymentMethod() }
    }

    override fun onDataLoaded(data: ChangeTicketDetailViewState) {
        super.onDataLoaded(data)
        // A missing change price sets a null text, which the TextView shows as empty.
        requireView().findViewById<TextView>(R.id.changeTicketDetailAmount)!!.text = data.buyHandler.changeDataPrice?.chargeAmount
        requireView().findViewById<View>(R.id.changeTicketDetailNewCard)!!.isSelected = data.isNewCard
        val cards = requireView().findViewById<LinearLayout>(R.id.changeTicketDetailCards)!!
        // The rows are rebuilt on every state, so the old rows are removed first to keep the cards
        // from doubling.
        cards.removeAllViews()
        // Null cards give no rows. A row is marked selected when its card equals the state's
        // selected card, and tapping it selects that card in the view model.
        data.cards?.userCards.orEmpty().forEach { card ->
            cards.addView(TextView(requireContext()).apply {
                text = card.cardNumber
                isSelected = card == data.selectedCard
                setOnClickListener { viewModel.selectCard(card) }
            })
        }
        // The points card's dialog, as the purchase's: confirm once both fields are filled, the document's error on it; it closes as the change goes on
        val dialogState = data.pointCardDialogState
        (pointCardDialog.currentDialog() as? PointCardDialog)?.apply {
            // Blank text counts as empty, so a number made only of spaces keeps confirm disabled.
            setConfirmEnabled(!dialogState.pointCardNumber.isNullOrBlank() && !dialogState.documentNumber.isNullOrBlank())
            showDocumentErrors(dialogState.pointCardNumber, dialogState.documentNumber, dialogState.validationErrors)
        }
        // Runs even when the cast above found no open dialog; any error state calls dismiss.
        if (dialogState.isError) pointCardDialog.dismiss()
    }

    /** Event 1: the ticket was paid by the points card, whose dialog takes the change's payment. */
    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        // Any other event code gets only the base handling above.
        if (data.code != 1) return
        pointCardDialog.show(PointCardDialog.Data(accessibilityManager = accessibilityManager))
        pointCardDialog.setListener(object : PointCardDialog.PointCardDialogListener {
            // Each typed field is pushed as it changes, so the next onDataLoaded can enable
            // confirm; closing the dialog calls setErrorAndReset.
            override fun onClose() = viewModel.setErrorAndReset()
            override fun onSearchClicked() = viewModel.submitPointCard()
            override fun onDocumentNumberChanged(document: String) = viewModel.setDocumentNumber(document)
            override fun onPointCardNumberChanged(document: String) = viewModel.setPointCardNumber(document)
        })
    }
}
