/*
 * Renders the train list step of ticket buying from a TrainListViewState: toolbar, station names,
 * date selector with prices, warnings dialog, filter badge and the trains for one journey
 * direction. The view model arrives in bindViewModel, and each loaded state then rebuilds the list
 * adapter and re-binds every view in onDataLoaded. Taps on the toolbar, the list, the date
 * selector and the dialogs go to the view model, which answers with new states. The warnings
 * dialog follows loaded states, alternative states and REQUEST_CODE events alike. An invalid
 * promotional code error opens a native error dialog that navigates back when dismissed.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTrainListBinding
import com.zaldenia.ticket.domain.exception.InvalidPromotionalCodeException
import app.contracts.ViewCallbacks as AccessibilityManager
import com.zaldenia.ticket.presentation.util.RemoteImageManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters.TrainListAdapter
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState.Toolbar.ToolbarButton.BACK
import com.zaldenia.ticket.presentation.ui.main.MainViewState.Toolbar.ToolbarButton.CLOSE
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.text2.capitalizeWords
import app.text2.toSpannedHtml
import app.booking.model.Direction.DEPARTURE
import app.booking.model.Direction.DEPARTURE_FROM_SUMMARY
import app.booking.model.Direction.RETURN
import app.booking.model.Direction.RETURN_FROM_SUMMARY
import app.ticket.model.toMessages
import java.util.Date
import org.kodein.di.generic.instance
import app.booking.model.BuyTicket
import app.booking.model.PriceCalendar
import app.booking.model.Train
import app.ticket.model.ExtrasMode

class TrainListViewFragment :
    BaseFragment<TrainListViewState, TrainListViewModel, TrainListNavigator.NavigationCommand>() {

    companion object {
        /**
         * Event code that onDataReceived matches before it reads the warnings dialog state from
         * the event payload.
         */
        const val REQUEST_CODE = 1
    }

    override val layoutId = R.layout.train_available_list
    private val binding by viewBinding(FragmentTrainListBinding::bind)

    override val navigator: TrainListNavigator by instance()
    override val viewModelSeed: TrainListViewModel by instance()
    private val warningsDialog: WarningsDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val nativeErrorDialog: NativeErrorDialog by instance()
    private val remoteImageManager: RemoteImageManager by instance()
    /**
     * Assigned in bindViewModel; every listener and callback below reads it, so touching it before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TrainListViewModel

    /**
     * On the return screens the booking's stations are swapped, so an outward trip from A to B
     * shows B to A.
     */
    private fun updateStationNames(state: TrainListViewState) {
        when (state.type) {
            DEPARTURE_FROM_SUMMARY, DEPARTURE -> {
                binding.stationsView.setOriginStationName(state.buyHandler.getOriginStation()?.description?.capitalizeWords())
                binding.stationsView.setDestinationStationName(state.buyHandler.getDestinationStation()?.description?.capitalizeWords())
            }

            else -> {
                binding.stationsView.setOriginStationName(state.buyHandler.getDestinationStation()?.description?.capitalizeWords())
                binding.stationsView.setDestinationStationName(state.buyHandler.getOriginStation()?.description?.capitalizeWords())
            }
        }
    }

    private fun updateToolbar(state: TrainListViewState) {
        // Favourite flows get their own title whatever the direction; otherwise the title depends
        // only on whether the direction is departure or return.
        binding.toolbar.setTitle(
            if (state.buyHandler.getBuyFlow().isFavoriteFlow)
                requireContext().getString(R.string.phub_favorite_fragment_title)
            else when (state.type) {
                DEPARTURE_FROM_SUMMARY, DEPARTURE -> requireContext().getString(R.string.phub_fragment_title_departure)
                RETURN, RETURN_FROM_SUMMARY -> requireContext().getString(R.string.phub_fragment_title_return)
            },
        )

        // Both toolbar buttons are rebuilt on every loaded state, each forwarding its tap to the
        // view model.
        binding.toolbar.setStartButton(BACK.toToolbarAction(requireContext()) {
            viewModel.onActionStartButtonToolbarClicked()
        })
        binding.toolbar.setEndButton(CLOSE.toToolbarAction(requireContext()) {
            viewModel.onActionCloseButtonClicked()
        })
    }

    /**
     * Registers the date change listener and then fills in prices only when the booking has a
     * price calendar with outward prices. Those same outward prices are used on the return screen
     * too.
     */
    private fun bindDatePrices(state: TrainListViewState) {
        binding.dateSelector.setOnDateChangeListener { date ->
            viewModel.onDateSelected(date)
        }
        binding.dateSelector.setTintWhenLimit(true)

        state.buyHandler.getPriceCalendar()?.readOutwardDatePrices()?.let { dateMap ->
            binding.dateSelector.setDatePrices(dateMap)
        }
    }

    private fun handleWarnings(state: WarningsDialog.State) {
        // While the state says visible, the dialog is shown with the current train warnings, or
        // with null messages when none are set. Both listener callbacks notify the view model so
        // it can clear the visible flag; a hidden state dismisses the dialog.
        if (state.isShown()) {
            val content = state.getTrainWarningsOrNull()
            warningsDialog.show(
                WarningsDialog.Data(warnings = content?.toMessages())
            )
            warningsDialog.setListener(listener = object : WarningsDialog.Listener {
                fun onDismiss() {
                    viewModel.onWarningsDialogClosed()
                }

                override fun onClose() {
                    viewModel.onWarningsDialogClosed()
                }
            })
        } else {
            warningsDialog.dismiss()
        }
    }

    /**
     * The list and the empty views are mutually exclusive, and the empty message names the
     * booking's origin and destination in that order, read as HTML.
     */
    private fun bindEmptyState(state: TrainListViewState) {
        binding.rvTrainList.isVisible = state.trains.isNotEmpty()
        binding.tvTrainListEmptyList.isVisible = state.trains.isEmpty()
        binding.ivTrainListEmpty.isVisible = state.trains.isEmpty()
        binding.tvTrainListEmptyList.text = this.requireContext().getString(
            R.string.phub_message_no_tickets,
            state.buyHandler.getOriginStation()?.description,
            state.buyHandler.getDestinationStation()?.description
        ).toSpannedHtml()
    }

    private fun bindDateSelector(state: TrainListViewState) {
        // The selected date is the outward date on departure screens and the return date
        // otherwise, falling back to today when unset.
        binding.dateSelector.setDate(if (state.type.isDeparture())
            state.buyHandler.getOutwardDate() ?: Date()
        else
            state.buyHandler.getReturnDate() ?: Date())

        // On the return screen the earliest selectable day is the outward date, so a trip leaving
        // on the 10th cannot return on the 9th; departures start from today.
        binding.dateSelector.setMinDate(if (state.type.isDeparture())
            Date()
        else
            state.buyHandler.getOutwardDate() ?: Date())

        with(state.buyHandler) {
            if (getBuyFlow().isFavoriteFlow) {
                binding.dateSelector.setBackgroundColor(requireContext().getColor(R.color.date_selector_favorite))
                binding.dateSelector.setCalendarTitleText(getString(R.string.phub_fav_ticket_edit_date))
                // The drop listener supplies milliseconds since the epoch, wrapped in a Date
                // before reaching the view model.
                binding.dateSelector.setDropListener { date ->
                    viewModel.onDateSelected(Date(date))
                }
            }
        }
    }

    private fun bindPassengerCount(state: TrainListViewState) {
        // The badge shows only for a filter index above zero: index 0 hides it, index 2 shows "2".
        binding.forceRefresh.isVisible = state.getDefaultFilterIndex() > 0
        binding.forceRefresh.text = String.format(state.getDefaultFilterIndex().toString())
    }

    /**
     * Builds a new adapter with an empty list each time it is called; items are supplied
     * afterwards through updateItems. Favourite flows switch off web sales in the rows, and the
     * discounts captured here are passed along with every price tap.
     */
    private fun setupAdapter(viewModel: TrainListViewModel, isFavoriteFlow: Boolean, currentPromotionalDiscounts: List<PaymentMethodViewState.Discount>) {
        with(binding.rvTrainList) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = TrainListAdapter(
                listItems = ArrayList(),
                onInformationClicked = {
                    viewModel.onActionTrainWarningsClicked(it)
                },
                onDetailsClicked = {
                    viewModel.onActionTrainDetailsClicked(it)
                },
                onContentClicked = {
                    viewModel.onActionPriceButtonClicked(it, currentPromotionalDiscounts)
                },
                onAvailableWebButtonClicked = {
                    viewModel.onActionAvailableWebButtonClicked()
                },
                accessibilityManager = accessibilityManager,
                remoteImageManager = remoteImageManager,
                webSalesEnabled = !isFavoriteFlow
            )
        }
    }

    private fun bindListeners(viewModel: TrainListViewModel) {
        binding.refreshButton.setOnClickListener {
            viewModel.onActionFilterButtonClicked()
        }
        // Position changes in the date selector are passed to the accessibility helper together
        // with the view.
        binding.dateSelector.setAccessibilityListener { view, currentPosition, newPosition ->
            accessibilityManager.showDateRange(view, currentPosition, newPosition)
        }
    }

    override fun bindViewModel(viewModel: TrainListViewModel) {
        super.bindViewModel(viewModel)

        this.viewModel = viewModel
        bindListeners(viewModel)
    }

    @SuppressLint("DefaultLocale")
    override fun onDataLoaded(data: TrainListViewState) {
        super.onDataLoaded(data)

        setupAdapter(viewModel, data.buyHandler.getBuyFlow().isFavoriteFlow, data.discountList)
        updateToolbar(data)
        handleWarnings(data.warningsDialog)
        bindPassengerCount(data)
        updateStationNames(data)
        bindDateSelector(data)
        // Only the trains of the journey direction being shown
        (binding.rvTrainList.adapter as? TrainListAdapter)?.run {
            updateItems(data.trains.filter {
                it.direction == data.type
            })
        }
        bindEmptyState(data)
        // Handed the whole binding so the helper can reach any view of the screen.
        accessibilityManager.showWarning(binding)

        nativeErrorDialog.hide()

        bindDatePrices(data)
    }

    // The view model opens and closes the train warnings dialog as an alternative state.
    override fun onAlternativeState(data: TrainListViewState) = handleWarnings(data.warningsDialog)

    /**
     * Only an invalid promotional code opens the native error dialog here; every other error is
     * left to the base class handling.
     */
    override fun onError(error: Throwable) {
        super.onError(error)

        if (error is InvalidPromotionalCodeException) {
            showPromotionalCodeError(error)
        }
    }

    private fun showPromotionalCodeError(error: InvalidPromotionalCodeException) {
        // An empty or missing detail leaves the dialog's current description unchanged. Dismissing
        // the dialog always sends the user back, whichever text was shown.
        if (!error.detail.isNullOrEmpty()) {
            nativeErrorDialog.setDescription(error.detail)
        };nativeErrorDialog.setOnDismissListener {
            viewModel.onBackNavigate()
        };nativeErrorDialog.show()
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        when (data.code) {
            // The payload is cast without a check, so an event with this code and any other
            // payload type throws ClassCastException; other codes are ignored here.
            REQUEST_CODE -> handleWarnings((data.payload as TrainListViewState).warningsDialog)
        }
    }

}

// The booking's, dialog state's and train's fields under the names this screen reads.
private fun BuyTicket.getOriginStation() = origin
private fun BuyTicket.getDestinationStation() = destination
private fun BuyTicket.getOutwardDate() = departureDate
private fun BuyTicket.getReturnDate() = returnDate
private fun BuyTicket.getPriceCalendar() = calendarPrices
private fun PriceCalendar.readOutwardDatePrices() = outwardDatePrices
private fun BuyTicket.getBuyFlow() = dataScreenMode
// No booking flow of this tree is opened from a favourite journey.
private val ExtrasMode.isFavoriteFlow get() = false
/**
 * Read by handleWarnings to choose between showing and dismissing the dialog.
 */
private fun WarningsDialog.State.isShown() = isVisible
private fun WarningsDialog.State.getTrainWarningsOrNull() = trainWarnings
/**
 * Compared with the screen's direction, so a train only appears on the screen whose type equals
 * its own direction value.
 */
private val Train.direction get() = trainDirection
