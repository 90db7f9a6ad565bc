/*
 * Renders the purchase-completed screen from a BuyCompletedState and hands user actions to
 * BuyCompletedViewModel. Each loaded state goes through onDataLoaded, which rebuilds the toolbar,
 * listeners, ticket texts, notice, loading indicator and alert in a fixed order. An alternative
 * state instead asks the view model for a review while the state says that has not yet run. The
 * view model reference is stored in bindViewModel and every handler relies on it, and showing an
 * alert feeds a reading-time duration back into the view model's countdown.
 */
package com.zaldenia.ticket.presentation.ui.buy.buy_completed

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentBuyCompletedBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.capitalizeWords
import app.text2.toSpannedHtml
import java.util.Locale
import org.kodein.di.generic.instance

class BuyCompletedViewFragment :
    BaseFragment<BuyCompletedState, BuyCompletedViewModel, BuyCompletedNavigator.Destination>() {

    override val layoutId = R.layout.fragment_buy_completed
    private val binding by viewBinding(FragmentBuyCompletedBinding::bind)
    override val navigator: BuyCompletedNavigator by instance()
    override val viewModelSeed: BuyCompletedViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    /**
     * Assigned only in bindViewModel; being lateinit, any update or click handler that runs before
     * binding throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BuyCompletedViewModel

    override fun bindViewModel(viewModel: BuyCompletedViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
    }

    override fun onDataLoaded(data: BuyCompletedState) {
        super.onDataLoaded(data)
        updateToolbar(data)
        bindListeners(data)
        updateTicketInfo(data)
        updateNotice(data)
        updateLoading(data)
        updateAlert(data)
    }

    override fun onAlternativeState(data: BuyCompletedState) {
        super.onAlternativeState(data)
        // The review is requested only while reviewRequestUseCaseExecuted is false, so a state
        // that reports it done triggers nothing.
        if (!data.reviewRequestUseCaseExecuted) {
            viewModel.requestReview()
        }
    }

    private fun updateToolbar(state: BuyCompletedState) {
        // While loading, no close button is set, and an end button set by an earlier state is not
        // removed here.
        if (!state.showTicketInfoLoading) {
            binding.toolbar.setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
                    onCloseClicked()
                }
            )
        }
    }

    private fun bindListeners(state: BuyCompletedState) {
        // The lambda captures this state, and it is rebound on every onDataLoaded, so the loading
        // check always reads the latest state's flag.
        binding.button.setListener {
            if (!state.showTicketInfoLoading) {
                onConfirmClicked()
            }
        }
        binding.switchView.setListener(this::onFrequentPassToggled)
    }

    private fun updateTicketInfo(state: BuyCompletedState) {
        with(binding) {
            textFirst.text = getString(R.string.buyCompletedTitle).toSpannedHtml()

            when (state.type) {
                BuyCompletedState.BuyType.PASS -> {
                    secondLayout.isVisible = false
                    textFifth.text = getString(R.string.buyCompletedPassSubtitle)
                    binding.button.setText(getString(R.string.showPassButton))
                    sixthLayout.isVisible = state.showFrequentPassStationsSwitch
                    // Example: with the switch shown and showAddedFrequentPassStationAlert true,
                    // this evaluates to false, so the switch cannot be toggled while either
                    // station alert is up.
                    switchView.setSwEnabled(
                        state.showFrequentPassStationsSwitch &&
                                !state.showAddedFrequentPassStationAlert &&
                                !state.showDeletedFrequentPassStationAlert
                    )
                    // Names are lowercased with Locale.ROOT so casing does not depend on the
                    // device locale; for example "MADRID" becomes "madrid" before capitalizeWords
                    // is applied.
                    textSeventh.text = getString(
                        R.string.frequentPassStationsFormat,
                        state.getBuyPassValue().origin.name.lowercase(Locale.ROOT)
                            .capitalizeWords(),
                        state.getBuyPassValue().destination.name.lowercase(Locale.ROOT)
                            .capitalizeWords()
                    )
                    accessibilityManager.showRetryDialog(
                        binding,
                        state.getBuyPassValue().origin.name,
                        state.getBuyPassValue().destination.name
                    )
                }

                BuyCompletedState.BuyType.CHANGE -> {
                    secondLayout.isVisible = true
                    textThird.text = state.ticket.originStation
                    textFifth.text = getString(R.string.changeCompletedSubtitle)
                    textSecond.text = getString(R.string.changeCompletedDescription)
                    binding.button.setText(getString(R.string.showTicketButton))
                    sixthLayout.isVisible = false
                }

                BuyCompletedState.BuyType.TICKET -> {
                    secondLayout.isVisible = true
                    textFifth.text = getString(R.string.buyCompletedTicketSubtitle)
                    binding.button.setText(getString(R.string.showTicketButton))
                    textThird.text = state.ticket.originStation
                    // Only the first ticket is checked: an empty list or a null or empty province
                    // gives "", which hides thirdLayout and leaves textFourth blank.
                    thirdLayout.isVisible = state.tickets.firstOrNull()?.originTrainProvince.orEmpty().isNotEmpty()
                    textFourth.text = state.tickets.firstOrNull()?.originTrainProvince.orEmpty()
                    sixthLayout.isVisible = false
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun updateNotice(state: BuyCompletedState) {
        with(binding) {
            // With no tickets, imageThird and textSixth keep whatever an earlier state set.
            if (state.tickets.isNotEmpty()) {
                // One zero-emissions ticket anywhere in the list is enough to show the notice.
                if (state.tickets.any { it.isZeroEmissionsAlias }) {
                    binding.textSixth.text = getString(R.string.zeroEmissionsNotice)
                    imageThird.isVisible = true
                } else {
                    imageThird.isVisible = false
                }
            }
        }
    }

    private fun onAlertAction() {
        viewModel.onAlertCloseButtonClicked()
    }

    private fun updateLoading(state: BuyCompletedState) {
        with(binding) {
            progressBar.isVisible = state.showTicketInfoLoading
            // The button stays disabled for as long as ticket info is loading, matching the click
            // guard in bindListeners.
            button.setEnabledState(!state.showTicketInfoLoading)
            // vibrate runs on every update whose state is not loading, not only when loading ends.
            if (!state.showTicketInfoLoading) {
                vibrate()
            }
        }
    }

    private fun updateAlert(state: BuyCompletedState) {
        with(binding) {
            val hasAddFSAlert = state.showAddedFrequentPassStationAlert
            val hasDeleteFSAlert = state.showDeletedFrequentPassStationAlert
            val showAlert = hasAddFSAlert || hasDeleteFSAlert

            if (showAlert) {
                // When both alert flags are true, the added-alert takes precedence: success style
                // and the added text.
                val alertType = if (state.showAddedFrequentPassStationAlert) {
                    AlertView.AlertType.AlertStyle.SuccessAlertStyle()
                } else {
                    AlertView.AlertType.AlertStyle.ErrorAlertStyle()
                }
                val text = getString(
                    if (state.showAddedFrequentPassStationAlert) {
                        R.string.frequentPassStationAddedAlert
                    } else {
                        R.string.frequentPassStationDeletedAlert
                    }
                )
                alertView.setType(alertType)
                alertView.setText(text)
                alertView.setListener(this@BuyCompletedViewFragment::onAlertAction)
                // post defers the scroll to a later message on the UI thread, after
                // alertView.isVisible below has been set.
                innerScrollView.post {
                    scrollToTop()
                }
                // The countdown length comes from the alert text's reading time, so longer text
                // stays up longer.
                viewModel.startAlertCountdown(text.getReadingTimeMillis())
            }
            // With neither flag set the alert is hidden and no countdown is started.
            alertView.isVisible = showAlert
        }
    }

    private fun scrollToTop() {
        with(binding) {
            innerScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun onConfirmClicked() {
        viewModel.onShowTicketClicked()
    }

    /**
     * The switch's checked value is passed straight through, so the view model decides whether to
     * add or delete the stations.
     */
    private fun onFrequentPassToggled(checked: Boolean) {
        viewModel.onActionFrequentPassStations(checked)
    }

    private fun onCloseClicked() {
        viewModel.onNavigateClicked()
    }
}
