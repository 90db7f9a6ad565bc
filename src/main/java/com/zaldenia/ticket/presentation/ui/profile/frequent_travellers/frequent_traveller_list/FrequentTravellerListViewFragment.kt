/*
 * Shows the frequent-traveller list screen: it switches between the list and an empty layout as
 * view state arrives, and shows a short-lived alert after an add, update or delete. bindViewModel
 * stores the view model and then sets up the toolbar, the recycler adapter, the button and the
 * header once. onDataLoaded then refreshes visibility, the adapter contents and the alert for each
 * new state. User actions (back, button, row tap, alert listener, error dialog dismiss) are all
 * passed to the view model, and UnknownException is the only error that shows a dialog.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.frequent_traveller_list

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.navigation2.AppNavigator
import app.text2.orDefault
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import ticket.binding.AlertRecyclerBinding

class FrequentTravellerListViewFragment : BaseFragment<FrequentTravellerListViewState, FrequentTravellerListViewModel, AppNavigator.Destination>() {
    override val layoutId = R.layout.fragment_frequent_traveller_list

    /**
     * Declared lateinit and assigned in bindViewModel, so bindAddedAlert and the listener lambdas
     * throw if they run before that assignment.
     */
    private lateinit var viewModel: FrequentTravellerListViewModel

    private val binding by viewBinding(AlertRecyclerBinding::bind)

    override val navigator: AppNavigator by instance()
    override val viewModelSeed: FrequentTravellerListViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()
    private val nativeErrorDialog: NativeErrorDialog by instance()

    override fun bindViewModel(viewModel: FrequentTravellerListViewModel) {
        super.bindViewModel(viewModel)
        // Assigned before the setup calls because the row-click and alert lambdas read this field,
        // not the parameter.
        this.viewModel = viewModel

        setupToolbar(viewModel)
        setupRecyclerView()
        bindListener(viewModel)
        bindBoldHeaderText()
    }

    override fun onDataLoaded(data: FrequentTravellerListViewState) {
        super.onDataLoaded(data)
        val binding = binding

        // A non-empty list shows contentLayout and submits to the adapter; the cast there relies
        // on setupRecyclerView having installed it. An empty list shows secondLayout and leaves
        // the adapter's previous items untouched.
        if (data.frequentTravellerList.isNotEmpty()) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.secondLayout.visibility = View.GONE

            (binding.recyclerView.adapter as FrequentTravellerListAdapter).submitList(data.frequentTravellerList)
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.VISIBLE
        }

        // Called in both branches, so the alert still updates when the list is empty.
        bindAddedAlert(data)
    }

    /**
     * super.onError is not called, so any other error type ends here with no visible feedback.
     */
    override fun onError(error: Throwable) {
        // Expected error types
        when (error) {
            is UnknownException -> {
                showUnknownErrorDialog(error)
            }

            else -> {
                // Not handled
            }
        }
    }

    private fun bindListener(viewModel: FrequentTravellerListViewModel) {
        binding.buttonView.setListener {
            viewModel.requestNavigateBack()
        }
    }

    private fun bindBoldHeaderText() {
        val headerText = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is empty, so this start is 0 and the span covers exactly part1;
        // SPAN_INCLUSIVE_EXCLUSIVE keeps part2, appended at the span's end, in regular weight.
        val boldPart1Start = headerText.length
        headerText.append(getString(R.string.frequent_travellers_list_header_part1))
        headerText.setSpan(boldSpan, boldPart1Start, headerText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        headerText.append(getString(R.string.frequent_travellers_list_header_part2))
        binding.subtitleText.text = headerText
        // Title and subtitle get the same spanned header.
        binding.titleText.text = headerText
    }

    private fun bindAddedAlert(data: FrequentTravellerListViewState) {
        val binding = binding

        // Any one of the three flags makes the alert visible.
        val shouldDisplayAlert = data.showFrequentTravellerAddedAlert || data.showFrequentTravellerUpdatedAlert || data.showFrequentTravellerDeletedAlert
        binding.alertView.visibility = if (shouldDisplayAlert) View.VISIBLE else View.GONE

        // Updated wins over deleted, and deleted over added; if no flag is set, the added text is
        // still built and set on the hidden view.
        val alertString = if (data.showFrequentTravellerUpdatedAlert) {
            // Name parts are passed as nullable values when frequentTravellerUpdated is null; only
            // secondLastName goes through orDefault.
            getString(R.string.frequent_travellers_list_alert_updated_text, data.frequentTravellerUpdated?.name, data.frequentTravellerUpdated?.firstLastName, data.frequentTravellerUpdated?.secondLastName.orDefault())
        } else if (data.showFrequentTravellerDeletedAlert) {
            getString(R.string.frequent_travellers_list_alert_deleted_text)
        } else {
            getString(R.string.frequent_travellers_list_alert_added_text)
        }
        binding.alertView.setText(alertString)

        // The countdown runs only while the alert is shown, and its length
        // comes from the reading time of the chosen text.
        if (shouldDisplayAlert) {
            viewModel.startAlertCountdown(alertString.getReadingTimeMillis())
        }

        binding.alertView.setType(AlertView.AlertType.AlertStyle.DefaultAlertStyle())
        // The alert's listener hands control back to the view model through resetState.
        binding.alertView.setListener {
            viewModel.resetState()
        }
    }

    private fun setupRecyclerView() {
        val binding = binding

        // The null check keeps an existing adapter and its list when bindViewModel runs again.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = FrequentTravellerListAdapter(mutableListOf()) {
                // The value the adapter passes is converted with toInt before it reaches
                // selectTraveller.
                viewModel.selectTraveller(it.toInt())
            }
        }
    }

    private fun showUnknownErrorDialog(e: UnknownException) {
        // When detail is null or empty, the dialog keeps whatever description it already had.
        if (!e.detail.isNullOrEmpty()) {
            nativeErrorDialog.setDescription(e.detail)
        }
        // Any dismissal, not only a button press, triggers onCloseClicked.
        nativeErrorDialog.setOnDismissListener {
            viewModel.onCloseClicked()
        }
        nativeErrorDialog.show()
    }

    private fun setupToolbar(viewModel: FrequentTravellerListViewModel) {
        binding.toolbarView.setTitle(getString(R.string.frequent_travellers_list_title))
        // The toolbar back arrow calls onBackPressed, whereas buttonView calls
        // requestNavigateBack.
        binding.toolbarView.setStartButton(MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) {
            viewModel.onBackPressed()
        })
    }
}
