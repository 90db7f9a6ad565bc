/*
 * Renders the home state into the alerts carousel layout and sends taps back to the home view
 * model. Each loaded state redraws the greeting, both alerts, the frequent journeys, the home
 * image and the home message dialog, then hands the binding to accessibilityManager.showMessage.
 * The view model is kept from bindViewModel so that listeners and dialog callbacks can reach it.
 * The message dialog is dismissed both when the state stops asking for it and on every stop.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.view.View
import app.contracts.ViewCallbacks as AccessibilityManager
import app.marker2.UiEvent
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.HtmlContentDialog
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import ticket.binding.AlertsCarouselBinding

/**
 * First screen of the BUY tab: the greeting, the search field, the alerts (the delay of the
 * user's next journey on top, the press gift below), the frequent journeys, the home image and
 * the home message.
 */
class HomeViewFragment : BaseFragment<HomeViewState, HomeViewModel, HomeNavigator.HomeNavigationAction>() {

    override val viewModelSeed: HomeViewModel by instance()
    override val navigator: HomeNavigator by instance()
    override val layoutId: Int = R.layout.fragment_home

    private val binding: AlertsCarouselBinding by viewBinding(AlertsCarouselBinding::bind)
    private val homeMessageDialog: HtmlContentDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Set in bindViewModel before any listener below is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel

    override fun bindViewModel(viewModel: HomeViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        binding.inputIcon.setHint(getString(R.string.home_search_hint))
        binding.inputIcon.setOnClickListener { viewModel.onResetClicked() }
        binding.carouselView.setTopAlertClickListener { viewModel.onUserTravelsClicked() }
        binding.carouselView.setTopAlertCloseListener { viewModel.clearLoadingState() }
        binding.carouselView.setBottomAlertClickListener { viewModel.onActionAlertDraviNoClicked() }
        binding.carouselView.setBottomAlertCloseListener { viewModel.clearError() }
        binding.includedBinding.label.text = getString(R.string.home_frequent_journeys)
    }

    override fun onDataLoaded(data: HomeViewState) {
        super.onDataLoaded(data)
        // An empty or missing name falls back to the plain greeting; any other name fills
        // greetingFormat.
        binding.titleText.text = data.user?.name?.takeUnless { it.isEmpty() }
            ?.let { getString(R.string.greetingFormat, it) } ?: getString(R.string.home_greeting)
        renderAlerts(data)
        val journeys = data.frequentJourneys.orEmpty()
        // An empty or null list hides the whole section, yet it still gets an adapter.
        binding.includedBinding.root.visibility = if (journeys.isEmpty()) View.GONE else View.VISIBLE
        binding.includedBinding.recycler.adapter = FrequentJourneysAdapter(journeys, viewModel::selectFrequentJourney)
        // A null path, or a file BitmapFactory cannot decode, leaves the image view untouched,
        // either hidden or showing an earlier image.
        data.pathHomeImage?.let { BitmapFactory.decodeFile(it) }?.let {
            binding.imageView.setImageBitmap(it)
            binding.imageView.visibility = View.VISIBLE
        }
        // Both the flag and a message are needed; otherwise any open dialog is dismissed, so a
        // state that turns the flag off closes it.
        if (data.showHomeMessageDialog && data.homeMessage != null) showHomeMessage(data.homeMessage.html)
        else homeMessageDialog.dismiss()
        accessibilityManager.showMessage(binding)
    }

    private fun renderAlerts(data: HomeViewState) = binding.carouselView.run {
        val delay = data.journeyDelay
        // The top alert shows only with a journey; it tells the delay when there is one, and the
        // scheduled departure time otherwise.
        setTopAlertVisible(delay != null)
        if (delay != null) setTopAlertSpannable(
            SpannableString(
                if (delay.hasDelay()) getString(
                    R.string.home_delay_alert, delay.getOriginStationDescriptionText(),
                    delay.getArrivalStationDescriptionText(), delay.getDelayText()
                ) else getString(
                    R.string.home_journey_alert, delay.getOriginStationDescriptionText(),
                    delay.getArrivalStationDescriptionText(), delay.getScheduledDepartureTimeText()
                )
            )
        )
        // The bottom alert shows only while draviNoToken is set; its text is set even when hidden.
        setBottomAlertVisible(data.draviNoToken != null)
        setBottomAlertSpannable(SpannableString(getString(R.string.home_gift_alert)))
        resetAlerts()
    }

    private fun showHomeMessage(html: String) {
        // Not shown again while one is up, so repeated states stack no dialogs; the listener is
        // set anew each time.
        if (homeMessageDialog.currentDialog() == null) homeMessageDialog.show(
            HtmlContentDialog.Data(html, getString(R.string.home_message_later), getString(R.string.close_text), accessibilityManager)
        )
        homeMessageDialog.setListener(object : HtmlContentDialog.HtmlContentDialogListener {
            // Close, change fare and continue all make the same view model call; the toggle is
            // ignored.
            override fun onClose() = viewModel.onJourneyDelayClicked()
            override fun onChangeFare() = viewModel.onJourneyDelayClicked()
            override fun onContinue() = viewModel.onJourneyDelayClicked()
            override fun onToggle(checked: Boolean) {}
        })
    }

    override fun onMessageEvent(data: UiEvent) {
        // Only STEP_TWO is handled here; every other event goes to the base class.
        if (data.code == HomeViewModel.STEP_TWO) viewModel.navigateToPreviousScreen()
        else super.onMessageEvent(data)
    }

    /** The home message shows on the home: it goes with it, and comes back with it until answered. */
    override fun onStop() {
        super.onStop()
        viewModel.cancelAlarmTimer()
        homeMessageDialog.dismiss()
    }
}
