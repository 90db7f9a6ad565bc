/*
 * Shows one train's schedule: a toolbar title, a route line, a list of stops and an optional
 * real-time location button. bindViewModel stores the view model, prepares the list and wires the
 * button. onDataLoaded must come after it, because it casts the list adapter created there and
 * reads the view model in its callbacks. trainNumber is the state shared between onDataLoaded and
 * the button's listener. Errors reach one injected native dialog, and dismissing it calls
 * onCloseClick on most paths.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_details

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.navigation.NavigatorAdapter
import app.text2.capitalizeWords
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.TrainScheduleNotFoundException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.extensions.showWebContentDialog
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentTrainScheduleDetailsBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class TrainScheduleDetailsViewFragment :
    BaseFragment<TrainScheduleDetailsViewState, TrainScheduleDetailsViewModel, NavigatorAdapter.Destination>() {

    /**
     * Set in bindViewModel. Until then the dismiss listeners and the toolbar back action cannot
     * reach the view model.
     */
    private lateinit var viewModel: TrainScheduleDetailsViewModel

    override val layoutId: Int = R.layout.fragment_train_schedule_details

    /**
     * Holds the train code from the latest loaded state. It is null until data arrives, and the
     * button reads it when tapped rather than when wired.
     */
    private var trainNumber: String? = null

    private val binding: FragmentTrainScheduleDetailsBinding by viewBinding(
        FragmentTrainScheduleDetailsBinding::bind
    )
    override val navigator: NavigatorAdapter by instance()
    override val viewModelSeed: TrainScheduleDetailsViewModel by instance()
    private val accessibilityManager by instance<AccessibilityManager>()
    private val nativeErrorDialog by instance<NativeErrorDialog>()
    private val webViewContentDialog by instance<WebViewContentDialog.Provider>()

    /**
     * Both typed exceptions pass their detail text to the dialog. Any other throwable shows the
     * dialog without setting a description here.
     */
    override fun onError(error: Throwable) {
        when (error) {
            is TrainScheduleNotFoundException -> {
                showTrainNotFound(error)
            }

            is UnknownException -> {
                showUnknownError(error)
            }

            else -> {
                showErrorDialog()
            }
        }
    }

    override fun bindViewModel(viewModel: TrainScheduleDetailsViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupRecyclerView()
        setupRetryListener()
    }

    override fun onDataLoaded(data: TrainScheduleDetailsViewState) {
        super.onDataLoaded(data)
        bindToolbar(data)
        bindTrainDetails(data)
        trainNumber = data.stationTrainTimes?.trainCode
        // This value is null when there is no train code and false when the code is blank. The `==
        // true` check below hides the button in both cases. For example, a trainCode of "" gives
        // false, so the button stays hidden even when tracking is enabled.
        val websiteAllowed = trainNumber?.isNotBlank()
        // The real-time location entry needs both the flag and a train code to open
        val webButtonVisible =  data.isTrackingTrainDetailEnabled && websiteAllowed == true
        binding.clTrainScheduleDetailsRealTimeLocation.visibility = if (webButtonVisible) VISIBLE else GONE
        binding.vTrainScheduleDetailsRealTimeLocationShadow.visibility = if (webButtonVisible) VISIBLE else GONE
    }

    private fun showUnknownError(error: UnknownException) {
        // A null or empty detail skips setDescription entirely.
        if (!error.detail.isNullOrEmpty()) {
            nativeErrorDialog.setDescription(error.detail)
        }

        nativeErrorDialog.setOnDismissListener { viewModel.onCloseClick() }
        nativeErrorDialog.show()
    }

    private fun showTrainNotFound(error: TrainScheduleNotFoundException) {
        if (!error.detail.isNullOrEmpty()) {
            nativeErrorDialog.setDescription(error.detail)
        }

        nativeErrorDialog.setOnDismissListener { viewModel.onCloseClick() }
        nativeErrorDialog.show()
    }

    private fun setupRetryListener() {
        // Despite the method's name, this wires the real-time location button. It passes the
        // current trainNumber at tap time.
        binding.btnTrainScheduleDetailsRealTimeLocation.setListener {
            showWebContent(trainNumber)
        }
    }

    private fun setupRecyclerView() {
        binding.rvTrainScheduleDetails.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The list starts empty. bindTrainDetails later fills it through updateItems.
            adapter = TrainScheduleAdapter(mutableListOf(), accessibilityManager)
        }
    }

    /**
     * If stationTrainTimes is missing, nulls are passed as the format arguments. The adapter cast
     * relies on setupRecyclerView having already installed a TrainScheduleAdapter.
     */
    private fun bindTrainDetails(data: TrainScheduleDetailsViewState) {
        binding.tvTrainScheduleDetailsRoute.text = requireContext().getString(
            R.string.train_schedule_details_route,
            data.stationTrainTimes?.originStationDescription?.capitalizeWords(),
            data.stationTrainTimes?.destinationStationDescription?.capitalizeWords()
        )
        (binding.rvTrainScheduleDetails.adapter as TrainScheduleAdapter).updateItems(data.currentTrainSchedule)
    }

    /**
     * The title combines the train description with its code, in that order of arguments.
     */
    private fun bindToolbar(data: TrainScheduleDetailsViewState) {
        binding.tbTrainScheduleDetails.setTitle(
            requireContext().getString(
                R.string.train_schedule_details_title,
                data.stationTrainTimes?.trainDescription,
                data.stationTrainTimes?.trainCode
            )
        )
        binding.tbTrainScheduleDetails.setStartButton(
            ToolbarState.Toolbar.ToolbarButton.BACK
                .toToolbarAction(requireContext()) { viewModel.onBackClick() }
        )
    }

    /**
     * Sets no description here, unlike the two typed error paths.
     */
    private fun showErrorDialog() {
        nativeErrorDialog.setOnDismissListener { viewModel.onCloseClick() }
        nativeErrorDialog.show()
    }

    /**
     * Clears the description and sets no dismiss listener, unlike the other error paths.
     */
    private fun showDefaultError() {
        nativeErrorDialog.setDescription(null)
        nativeErrorDialog.show()
    }

    private fun showWebContent(trainNumber: String?) {
        // The lambda is handed to the extension as its fallback, which shows the default error.
        showWebContentDialog(webViewContentDialog, trainNumber) { showDefaultError() }
    }
}
