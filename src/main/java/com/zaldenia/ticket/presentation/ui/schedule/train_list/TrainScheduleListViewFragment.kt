/*
 * Shows a station's train schedule list with departure and return tabs, a back button in the
 * toolbar, and error dialogs. bindViewModel stores the view model and builds the tabs. After that,
 * each onDataLoaded call rebuilds the list adapter and toolbar from the state, fills the list for
 * the state's trip direction, selects the matching tab and hides the error dialog. onError sends
 * each error type to one shared nativeErrorDialog, and the dismiss listener set for that error
 * decides where to go back to. bindViewModel must run before onDataLoaded or any click handler,
 * because all of them read the stored viewModel.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_list

import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.TrainScheduleNotFoundException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.extensions.showWebContentDialog
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentTrainScheduleListBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.booking.model.Direction
import app.booking.model.TrainTimes
import org.kodein.di.generic.instance

class TrainScheduleListViewFragment : BaseFragment<TrainScheduleListViewState, TrainScheduleListViewModel, ScheduleTrainListScreen.Destination>() {

    override val layoutId = R.layout.train_schedule_list_view_layout
    private val binding: FragmentTrainScheduleListBinding by viewBinding(FragmentTrainScheduleListBinding::bind)

    override val navigator: ScheduleTrainListScreen by instance()
    override val viewModelSeed: TrainScheduleListViewModel by instance()

    private val nativeErrorDialog: NativeErrorDialog by instance()
    private val webViewContentDialog: WebViewContentDialog.Provider by instance()

    /**
     * Assigned only in bindViewModel. onDataLoaded, the toolbar back action and the dialog dismiss
     * handlers read it, so any of them running earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TrainScheduleListViewModel

    /**
     * Runs on every onDataLoaded, so each state gets a new layout manager and a new, empty
     * adapter. The real-time flag comes from that state, and items are added afterwards in
     * onDataLoaded.
     */
    private fun setupTrainList(state: TrainScheduleListViewState, itemClickCallback: TrainScheduleListViewModel) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = TrainScheduleListAdapter(
            listItems = arrayListOf(),
            showRealTime = state.isTrackingTrainListEnabled,
            onItemClicked = { onTrainItemClick(itemClickCallback, it) },
            onRealTimeLocationClicked = { onTrainInfoClick(it) }
        )
    }

    private fun onTrainItemClick(viewModel: TrainScheduleListViewModel, trainTimes: TrainTimes) {
        viewModel.showTrainDetails(trainTimes)
    }

    private fun onTrainInfoClick(trainTimes: TrainTimes) {
        // The train's trainCode is passed as the content code for the message dialog; confirming
        // it opens the native error dialog.
        showErrorMessage(trainTimes.trainCode.orEmpty())
    }

    /**
     * Tab ids are Direction ordinals, so the tab chosen by
     * setSelectedItem(state.tripDirection.ordinal) in onDataLoaded is the tab built for that
     * direction.
     */
    private fun setupTabs(viewModel: TrainScheduleListViewModel) {
        binding.tabSelector.setItems(
            listOf(
                TabSelectorView.Model.Item(
                    id = Direction.DEPARTURE.ordinal,
                    text = getString(R.string.text_departure),
                    onClick = { onDepartureTabSelected(viewModel, it) }
                ),
                TabSelectorView.Model.Item(
                    id = Direction.RETURN.ordinal,
                    text = getString(R.string.text_return),
                    onClick = { onReturnTabSelected(viewModel, it) }
                )
            )
        )
        binding.tabSelector.setUnselectedTabColor(R.color.orange_1)
    }

    /**
     * Does the same as onReturnTabSelected: vibrates, then passes the tab selector's index
     * straight to setDirection.
     */
    private fun onDepartureTabSelected(viewModel: TrainScheduleListViewModel, index: Int) {
        vibrate()
        viewModel.setDirection(index)
    }

    private fun onReturnTabSelected(viewModel: TrainScheduleListViewModel, index: Int) {
        vibrate()
        viewModel.setDirection(index)
    }

    private fun setupToolbar(state: TrainScheduleListViewState) {
        // The title is null when the state has no station.
        binding.toolbar.setTitle(state.station?.description)
        binding.toolbar.setStartButton(
            startActionButton = MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { onToolbarBack() }
        )
    }

    private fun onToolbarBack() {
        viewModel.goBackFromList()
    }

    /**
     * Dismissing the generic error returns to the previous screen through backToPrevious.
     */
    private fun showGenericErrorDialog() {
        nativeErrorDialog.setOnDismissListener { onGenericErrorDismissed(it) }
        nativeErrorDialog.show()
    }

    private fun onGenericErrorDismissed(dialog: DialogInterface) {
        viewModel.backToPrevious()
    }

    /**
     * Clears any description left by an earlier error before showing the dialog, but sets no
     * dismiss listener here.
     */
    private fun showDialog() {
        nativeErrorDialog.setDescription(null)
        nativeErrorDialog.show()
    }

    private fun showErrorMessage(code: String) {
        showWebContentDialog(webViewContentDialog, code) { onErrorMessageConfirmed() }
    }

    private fun onErrorMessageConfirmed() {
        showDialog()
    }

    /**
     * A null or empty detail leaves the dialog's current description as it is; otherwise the
     * detail is shown.
     */
    private fun showTrainScheduleNotFound(exception: TrainScheduleNotFoundException) {
        if (exception.detail.isNullOrEmpty().not()) {
            nativeErrorDialog.setDescription(exception.detail)
        }
        nativeErrorDialog.setOnDismissListener { onTrainNotFoundDismissed(it) }
        nativeErrorDialog.show()
    }

    /**
     * A missing schedule leaves through navigateBackFromList, while unknown and generic errors use
     * backToPrevious.
     */
    private fun onTrainNotFoundDismissed(dialog: DialogInterface) {
        viewModel.navigateBackFromList()
    }

    private fun showUnknownError(exception: UnknownException) {
        if (exception.detail.isNullOrEmpty().not()) {
            nativeErrorDialog.setDescription(exception.detail)
        }
        nativeErrorDialog.setOnDismissListener { onUnknownErrorDismissed(it) }
        nativeErrorDialog.show()
    }

    private fun onUnknownErrorDismissed(dialog: DialogInterface) {
        viewModel.backToPrevious()
    }

    /**
     * The specific exception types are checked first, and any other Throwable falls through to the
     * generic dialog.
     */
    override fun onError(error: Throwable) {
        when (error) {
            is TrainScheduleNotFoundException -> showTrainScheduleNotFound(error)
            is UnknownException -> showUnknownError(error)
            else -> showGenericErrorDialog()
        }
    }

    /**
     * The base binding runs first, then the view model is stored before the tabs are built,
     * because the tab callbacks capture it.
     */
    override fun bindViewModel(viewModel: TrainScheduleListViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupTabs(viewModel)
    }

    override fun onDataLoaded(state: TrainScheduleListViewState) {
        super.onDataLoaded(state)
        // Must come before setItems, since it replaces the adapter that setItems fills.
        setupTrainList(state, viewModel)
        setupToolbar(state)
        val trainTimes = state.currentTrainTimesList
        // When the list is null, the new adapter stays empty.
        if (trainTimes != null) {
            val adapter = binding.recyclerView.adapter
            // Guards the cast, so only a TrainScheduleListAdapter receives the items together with
            // the direction ordinal.
            if (adapter is TrainScheduleListAdapter) {
                adapter.setItems(trainTimes, state.tripDirection.ordinal)
            }
        }
        binding.tabSelector.setSelectedItem(state.tripDirection.ordinal)
        // Closes any error dialog still showing once a state has loaded.
        nativeErrorDialog.hide()
    }

}
