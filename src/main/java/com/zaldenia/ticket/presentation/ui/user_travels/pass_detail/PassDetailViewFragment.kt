/*
 * Shows the details of one user pass and routes the user's actions on it to a view model.
 * bindViewModel stores the view model, prepares the trips list and click listeners, and registers
 * a connectivity receiver. Each state then comes in through onDataLoaded, which fills the views
 * from the pass. Events from the view model arrive by numeric code in onDataReceived and
 * onMessageEvent and open or close dialogs and the options popup. The connectivity callback
 * reaches this fragment through a static listener slot that is set in onResume and cleared in
 * onPause, and onDestroy unregisters the receiver.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.pass_detail

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.qr.QrView
import com.zaldenia.kit.data.net.interceptor.ConnectivityReceiver
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentPassDetailBinding
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.ticket.model.FrequentPassStationsSelection
import app.ticket.model.PassDetailMenuOptions
import com.zaldenia.ticket.presentation.ui.common.ExpandableQrFragment
import com.zaldenia.ticket.presentation.ui.dialog.InformationDialog
import com.zaldenia.ticket.presentation.ui.dialog.MessageDialog
import com.zaldenia.ticket.presentation.ui.dialog.FrequentPassStationsDialog as SelectFrequentPassStationsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding as a
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import app.marker2.UiEvent as EventData
import app.text2.orDefault
import app.text2.formatDate as toFormattedString
import app.text2.toSpannedHtml
import app.booking.model.FrequentPassStations
import app.booking.model.TravellerWithDocument
import app.booking.model.UserPass
import app.booking.model.parseNumericDocumentType
import org.kodein.di.generic.instance

/**
 * The base class supplies the binding, error and event hooks overridden here, and
 * NetworkChangeListener lets the static ConnectivityReceiver.listener slot hold this fragment.
 */
class PassDetailViewFragment : ExpandableQrFragment<PassDetailViewState, PassDetailViewModel, UserTravelsNavigator.Destination>(), ConnectivityReceiver.NetworkChangeListener {

    override val layoutId = R.layout.fragment_pass_detail

    /**
     * Every view access in the fragment, including the extension aliases at the end of the file,
     * goes through this binding, so it is only usable while the view exists.
     */
    private val binding by a(FragmentPassDetailBinding::bind)
    /**
     * The navigator, view model seed and accessibility manager are resolved from the Kodein
     * container through instance() delegates when first read.
     */
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: PassDetailViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Assigned only in bindViewModel, so any listener, dialog callback or connectivity callback
     * that fires before binding would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PassDetailViewModel

    /**
     * One receiver per fragment instance, so the register in bindViewModel and the unregister in
     * onDestroy refer to the same object.
     */
    private val connectivityReceiver = ConnectivityReceiver()

    /**
     * Both dialog providers are shared by every call in this fragment, so a dismiss can close a
     * dialog that another event opened.
     */
    private val messageDialog: InformationDialog.Provider by instance()
    private val selectFrequentPassJourneyStationsDialog: SelectFrequentPassStationsDialog.Provider by instance()

    /**
     * The trips adapter must be created here before the first onDataLoaded, which casts
     * recyclerView.adapter to PassDetailAdapter.
     */
    override fun bindViewModel(viewModel: PassDetailViewModel) {
        super.bindViewModel(viewModel)

        this.viewModel = viewModel

        setupTripsList()
        setupFormalizeListener()

        // The receiver is registered each time a view model is bound. Its only release is the
        // guarded unregister in onDestroy.
        requireContext().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * For an UnknownException, a one-shot listener asks the view model to show the pass method
     * dialog and then removes itself so later errors do not repeat it, and the base class still
     * handles every error.
     */
    override fun onError(error: Throwable) {
        if (error is UnknownException) setUnknownErrorDialogListener {
            viewModel.showPassMethodDialog()
            setUnknownErrorDialogListener(null)
        }
        super.onError(error)
    }

    /**
     * Everything inside the pass block is skipped when the state has no pass, but the import
     * amounts, the accessibility update and the payment method dialog check still run.
     */
    override fun onDataLoaded(data: PassDetailViewState) {
        super.onDataLoaded(data)

        val ticketDetailBinding = binding

        with(ticketDetailBinding) {
            val passData = data.getPassData()
            // The formalize tickets button and the offline icon are mutually exclusive for a
            // present pass, and both are hidden when there is no pass.
            cvPassFormalizeTicketsButton.isVisible = passData != null && !(passData.isOfflinePass)
            ivPassDetailOffline.isVisible = passData != null && passData.isOfflinePass
            ivPassDetailOffline.alpha = 0.6f
            passData?.let { travelUserPass ->
                val userPass = travelUserPass
                setupToolbar(viewModel, userPass)
                infoText10.text = userPass.getPassValue()
                qrPassDetail.show(userPass.qrCode, userPass.barcodeFormat)
                // INVISIBLE keeps the progress bar's space so the unlimited label does not shift
                // the layout, while limited passes get their maximum from the total trip count.
                if (userPass.isUnlimitedTravels()) {
                    pbPassDetailRemaningPass.visibility = View.INVISIBLE
                    tvPassDetailUnlimited.isVisible = true
                    tvPassDetailUnlimited.text = getString(ComponentsR.string.unlimited)
                } else {
                    pbPassDetailRemaningPass.isVisible = true
                    tvPassDetailUnlimited.isVisible = false
                    pbPassDetailRemaningPass.setMaxTrips(userPass.getNumberOfTravelsValue())
                }

                // The trips section is hidden only when both the booked and the completed counts
                // are null, and if either is present both counts are formatted.
                if (userPass.getBookedTravelsValue() == null && userPass.getCompletedTravelsValue() == null) {
                    clPassTripsSection.isVisible = false
                } else {
                    clPassTripsSection.isVisible = true
                    infoText23.text = getString(R.string.pass_detail_trips, userPass.getBookedTravelsValue())
                    infoText21.text = getString(R.string.pass_detail_trips, userPass.getCompletedTravelsValue())
                }

                // The spent count is set even for unlimited passes, where the bar is invisible.
                pbPassDetailRemaningPass.setSpentTrips(userPass.getNumberOfCloseTravelsValue())

                // The first font wrapper is removed before the message is rendered as HTML, so any
                // other tags in it are still interpreted.
                infoText15.text = stripFontTags(userPass.getDaysLeftFormalizeMessage()).toSpannedHtml()

                bindJourneyStations(userPass)

                // A null date sets the text to null, clearing whatever a previous state showed.
                infoText04.text = userPass.getEndValidDate()?.toFormattedString("dd/MM/yyyy")
                infoText02.text = userPass.getSellDate()?.toFormattedString("dd/MM/yyyy")
                infoText06.text = userPass.getPurchasePassValue()

                // The title and the value are shown only when the code is neither null nor empty.
                val securityCode = userPass.getSecurityCode()
                with(tvPassDetailSecurityCodeData) {
                    text = securityCode
                    val securityCodeExist = securityCode.isNullOrEmpty().not()
                    tvPassDetailSecurityCodeTitle.isVisible = securityCodeExist
                    tvPassDetailSecurityCodeData.isVisible = securityCodeExist
                }

                // An empty amount is shown as DEFAULT_PRICE_TEXT. For example, "" with any payment
                // method is formatted as "0,00" before it goes into the amount string.
                infoText13.text = getString(R.string.pass_detail_amount, formatPrice(userPass.getPassAmountValue().ifEmpty { DEFAULT_PRICE_TEXT }, userPass.getPaymentMethodValue()))

                // Each traveller's document number comes from the first pass document whose type
                // parses to the traveller's document type, otherwise from the traveller's own
                // document or an empty string. A null or empty list leaves the adapter's previous
                // items in place.
                userPass.getListTravellers()?.takeIf { it.isNotEmpty() }?.let { listTravellers ->
                    val travellers = listTravellers.map { traveller ->
                        TravellerWithDocument(
                            traveller.name,
                            traveller.firstLastName,
                            traveller.secondLastName,
                            userPass.documents?.find { document -> parseNumericDocumentType(document.type) == traveller.personalDocument.type }?.number
                                ?: traveller.personalDocument.number.orEmpty()
                        )
                    }.toList()

                    (recyclerView.adapter as PassDetailAdapter).setItems(travellers)
                }

                // The action layout is hidden once every trip is closed. For example, 10 total and
                // 10 closed hides it, and 10 and 7 shows it. Unlimited passes are compared the
                // same way.
                clPassDetailFormalizeButton.isVisible = userPass.getNumberOfTravelsValue() != userPass.getNumberOfCloseTravelsValue()
            }

            bindImportInfo(data)

            // The accessibility update runs after all texts and visibilities are set, so it sees
            // the final state of the views.
            accessibilityManager.showPassDetailUpdate(data, ticketDetailBinding)

            // The dialog is shown on every state that has the flag set, and a null message
            // dismisses the dialog instead, through showInformationDialog.
            if (data.isShowHowChangePaymentMethod()) {
                showInformationDialog(data.getHowChangePaymentMethodValue())
            }
        }
    }

    /**
     * The connectivity value is not passed on, and the host activity must be an EmaBaseActivity or
     * the cast throws.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        viewModel.onNetworkChanged(requireActivity() as EmaBaseActivity)
    }

    /**
     * Code 2002 goes to showInformationDialog with null, which dismisses the message dialog. Code
     * 2003 opens the stations dialog with a payload that must be a FrequentPassStationsSelection.
     * Code 2004 closes that dialog. Any other code is ignored.
     */
    override fun onDataReceived(data: EventData) {
        super.onDataReceived(data)
        when (data.getType()) {
            2002 -> showInformationDialog(null)
            2003 -> showFrequentPassStations(data.getPayload() as FrequentPassStationsSelection)
            2004 -> dismissFrequentPassDialog()
        }
    }

    /**
     * Only code 1000 is handled, and its payload must be PassDetailMenuOptions or the cast throws.
     */
    override fun onMessageEvent(data: EventData) {
        super.onMessageEvent(data)
        when (data.getType() == 1000) {
            true -> (data.getPayload() as PassDetailMenuOptions).let { showPopupMenu(it.isPassDetailEnabled, it.isPaymentInfoEnabled) }
            else -> Unit
        }
    }

    /**
     * Each title and value pair is visible only when its amount is non-empty, but both texts are
     * always set, with orDefault standing in for a missing amount.
     */
    private fun bindImportInfo(state: PassDetailViewState) {
        with(binding) {
            tvPassDetailPaidImportTitle.isVisible = (state.getPassData()?.getPaidAmountValue().isNullOrEmpty()).not()
            tvPassDetailPaidImportData.isVisible = (state.getPassData()?.getPaidAmountValue().isNullOrEmpty()).not()
            tvPassDetailPendingImportTitle.isVisible = (state.getPassData()?.getPendingAmountValue().isNullOrEmpty()).not()
            tvPassDetailPendingImportData.isVisible = (state.getPassData()?.getPendingAmountValue().isNullOrEmpty()).not()
            tvPassDetailPaidImportData.text = getString(R.string.pass_detail_amount, formatPrice(state.getPassData()?.getPaidAmountValue().orDefault(), state.getPassData()?.getPaymentMethodValue()))
            tvPassDetailPendingImportData.text = getString(R.string.pass_detail_amount, formatPrice(state.getPassData()?.getPendingAmountValue().orDefault(), state.getPassData()?.getPaymentMethodValue()))
        }
    }

    // Removes the first <font ...>...</font> wrapper and keeps its inner text.
    private fun stripFontTags(source: String): String
    {
        // Trace: for "a<font c=1>b</font>c", the tag starts at 1, its ">" is at 10 and "</font>"
        // at 12, so the inner text is "b" and the result is "abc". Any missing piece returns the
        // source unchanged, and so does any thrown error.
        return try {
            val startTag = "<font"
            val startStart = source.indexOf(startTag)
            if (startStart < 0) return source
            val startEnd = source.indexOf(">", startStart)
            if (startEnd <= startStart) return source
            val endTag = "</font>"
            val endStart = source.indexOf(endTag, startEnd)
            if (endStart <= startEnd) return source
            val inner = source.substring(startEnd + 1, endStart)
            source.substring(0, startStart) + inner + source.substring(endStart + endTag.length)
        } catch (e: Throwable) {
            source
        }
    }

    /**
     * The origin and arrival summary is shown for every travel type except FLEX.
     */
    private fun bindJourneyStations(userPass: UserPass) {
        with(binding) {
            if (userPass.getTravelType() != UserPass.TravelType.FLEX) {
                layoutSummary.visibility = View.VISIBLE
                infoText18.text = userPass.getOriginStationNameValue()
                infoText19.text = userPass.getArrivalStationName()
            } else
                layoutSummary.visibility = View.GONE
        }
    }

    /**
     * The toolbar is rebuilt on every data load. Back asks the view model to show the pass method
     * dialog instead of navigating directly, and options are forwarded to the view model.
     */
    private fun setupToolbar(viewModel: PassDetailViewModel, userPass: UserPass?) {
        with(binding) {
            toolbar.setTitle(userPass?.getDiscountRateDescValue())
            toolbar.setStartButton(MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { viewModel.showPassMethodDialog() })
            toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.OPTIONS.toToolbarAction(requireContext()) { viewModel.onOptionsClicked() })
        }
    }

    /**
     * The listener slot is static, so only the most recently resumed listener receives
     * connectivity changes.
     */
    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.listener = this
    }

    override fun onPause() {
        // The slot is cleared only if it still holds this fragment, so a listener registered
        // meanwhile by another screen is kept.
        if (ConnectivityReceiver.listener === this) ConnectivityReceiver.listener = null
        super.onPause()
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That error is caught and printed so destruction continues.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(connectivityReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter starts with an empty mutable list that onDataLoaded replaces through setItems.
     */
    private fun setupTripsList() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(this@PassDetailViewFragment.context, RecyclerView.VERTICAL, false)
        adapter = PassDetailAdapter(mutableListOf())
    }

    /**
     * The formalize button and a tap on the QR code are both forwarded to the view model.
     */
    private fun setupFormalizeListener() {
        binding.cvPassFormalizeTicketsButton.setListener { viewModel.onTicketSelected() }
        binding.qrPassDetail.setOnClickListener { viewModel.notifyShowQrEvent() }
    }
    /**
     * Items at indices 0 and 1 take their visibility from the two flags. The click listener
     * returns false, so the click is reported as not consumed. Icons are forced to show either
     * through the public API from Android 10 or through reflection below it.
     */
    private fun showPopupMenu(isEnabledPassDetail: Boolean, isPaymentInfoEnabled: Boolean) {
        PopupMenu(ContextThemeWrapper(requireContext(), R.style.PassDetailPopupMenu), binding.toolbar, Gravity.END).apply {
            menuInflater.inflate(R.menu.menu_pass_detail, menu)
            menu.getItem(FIRST_ITEM_INDEX).isVisible = isEnabledPassDetail
            menu.getItem(SECOND_ITEM_INDEX).isVisible = isPaymentInfoEnabled
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.pass_detail_menu_search_pass -> viewModel.searchPass()
                    R.id.pass_detail_menu_pass_detail -> viewModel.onPassDetailClicked()
                    R.id.pass_detail_menu_third_option -> viewModel.onThirdMenuOptionClicked()
                }
                false
            }
            if (SDK_INT >= Build.VERSION_CODES.Q) setForceShowIcon(true)
            else forceShowIcon()
        }.also { it.show() }
    }

    // Below API 29 the icons are forced through reflection on the internal popup helper.
    private fun PopupMenu.forceShowIcon() {
        try {
            // Only fields declared directly on the runtime PopupMenu class are searched, and if
            // none is named POPUP_FIELD_NAME the icons are simply not forced.
            val field = javaClass.declaredFields.firstOrNull { f -> POPUP_FIELD_NAME == f.name } ?: return
            field.isAccessible = true
            val popup = field.get(this)
            // The helper's method is looked up as a public method that takes a primitive boolean.
            // Any reflection failure is printed and the menu still shows without forced icons.
            val menuPopup = Class.forName(popup.javaClass.name)
            val method = menuPopup.getMethod(SET_FORCE_SHOW_ICON_METHOD, Boolean::class.java)
            method.invoke(popup, true)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * The listener is set before show so that callbacks from this showing are routed to the view
     * model, and onSave closes the dialog directly without telling the view model.
     */
    private fun showFrequentPassStations(selection: FrequentPassStationsSelection) {
        selectFrequentPassJourneyStationsDialog.setListener(object : SelectFrequentPassStationsDialog.FrequentPassStationsListener {
            override fun onStationSelected(frequentPass: UserPass?, frequentPassStationsSelected: FrequentPassStations) {
                viewModel.onFrequentPassStationsSelected(frequentPassStationsSelected)
            }
            override fun onUserPassCleared(frequentPass: UserPass?) {
                viewModel.onFrequentPassStationsCleared()
            }
            override fun onClose() {
                viewModel.onFrequentPassDialogDismissed()
            }
            override fun onSave() = dismissFrequentPassDialog() // the dialog's close icon
        }).also {
            selectFrequentPassJourneyStationsDialog.show(
                SelectFrequentPassStationsDialog.Data(
                    frequentPassStationsList = selection.frequentPassStationsList,
                    frequentPassStationsSelected = selection.frequentPassStationsSelected,
                )
            )
        }
    }

    /**
     * Used both by event 2004 and by the dialog's onSave callback.
     */
    private fun dismissFrequentPassDialog() = selectFrequentPassJourneyStationsDialog.dismiss()

    /**
     * A null message only dismisses the dialog. Otherwise the HTML message is shown with an empty
     * title, and both closing paths tell the view model before dismissing.
     */
    private fun showInformationDialog(message: String?) {
        message?.let {
            messageDialog.show(MessageDialog.Data(title = "", spannedDescription = it.toSpannedHtml()))
            messageDialog.setListener(object : MessageDialog.MessageListener {
                override fun onDismissClicked() {
                    viewModel.onMessageDialogClosed()
                    messageDialog.dismiss()
                }
                override fun onClose() {
                    viewModel.onMessageDialogClosed()
                    messageDialog.dismiss()
                }
            })
        } ?: messageDialog.dismiss()
    }

    companion object {
        const val POPUP_FIELD_NAME = "mPopup"
        const val SET_FORCE_SHOW_ICON_METHOD = "setForceShowIcon"
        const val FIRST_ITEM_INDEX = 0
        const val SECOND_ITEM_INDEX = 1
        /**
         * Used only as the fallback for an empty pass amount, while the paid and pending amounts
         * fall back through orDefault instead.
         */
        const val DEFAULT_PRICE_TEXT = "0,00"
    }
}

// The names this screen reads the pass, its state, its events and its menu options by.
private fun PassDetailViewState.getPassData() = pass
private fun PassDetailViewState.isShowHowChangePaymentMethod() = showHowChangePaymentMethod
private fun PassDetailViewState.getHowChangePaymentMethodValue() = howChangePaymentMethod
/**
 * These codes are what onDataReceived and onMessageEvent compare against their fixed numbers.
 */
private fun EventData.getType() = code
private fun EventData.getPayload() = payload
private val PassDetailMenuOptions.isPassDetailEnabled get() = isEnabledShowFormalizedTickets
private val PassDetailMenuOptions.isPaymentInfoEnabled get() = isEnabledShowChangePaymentMethod
private fun UserPass.getPassValue() = pass
private fun UserPass.isUnlimitedTravels() = unlimitedTravels
private fun UserPass.getNumberOfTravelsValue() = numberOfTravels
private fun UserPass.getNumberOfCloseTravelsValue() = numberOfCloseTravels
private fun UserPass.getBookedTravelsValue() = bookedTravels
private fun UserPass.getCompletedTravelsValue() = completedTravels
private fun UserPass.getDaysLeftFormalizeMessage() = daysLeftFormalizeMessage
private fun UserPass.getEndValidDate() = endValidDate
private fun UserPass.getSellDate() = sellDate
private fun UserPass.getPurchasePassValue() = purchasePass
private fun UserPass.getSecurityCode() = securityCode
private fun UserPass.getPassAmountValue() = passAmount
private fun UserPass.getPaymentMethodValue() = paymentMethod
private fun UserPass.getListTravellers() = listTravellers
private fun UserPass.getTravelType() = travelType
private fun UserPass.getOriginStationNameValue() = originStationName
private fun UserPass.getArrivalStationName() = arrivalStationName
private fun UserPass.getDiscountRateDescValue() = discountRateDesc
private fun UserPass.getPaidAmountValue() = paidAmount
private fun UserPass.getPendingAmountValue() = pendingAmount

// The pass detail layout's views under the names this screen gives them.
private val FragmentPassDetailBinding.pbPassDetailRemaningPass get() = progressBar
private val FragmentPassDetailBinding.ivPassDetailOffline get() = imageEnd
private val FragmentPassDetailBinding.tvPassDetailUnlimited get() = infoText11
private val FragmentPassDetailBinding.clPassTripsSection get() = layoutDetails
private val FragmentPassDetailBinding.tvPassDetailSecurityCodeTitle get() = infoText07
private val FragmentPassDetailBinding.tvPassDetailSecurityCodeData get() = infoText08
private val FragmentPassDetailBinding.clPassDetailFormalizeButton get() = layoutActions
/**
 * Unlike the other aliases, this one finds the view by id on each access and throws if the layout
 * lacks it.
 */
private val FragmentPassDetailBinding.qrPassDetail get() = root.findViewById<QrView>(R.id.qrPassDetail)!!
