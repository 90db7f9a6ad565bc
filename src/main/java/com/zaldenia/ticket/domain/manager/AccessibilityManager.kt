/*
 * Builds the texts that screen readers speak for the app's screens, dialogs and list rows. Almost
 * every callback passes the root of a view binding to describe. describe walks the view tree
 * through visibleTexts and sets the root's content description to the visible, non-blank texts,
 * joined by spaces. A few callbacks work differently: they announce a message at once, build a
 * description from strings they are given, or hand off to the title, message and empty extensions
 * of the accessibility package. The class keeps no state, so calls can come in any order, and each
 * description reflects only what the views show at the moment of the call.
 */
package com.zaldenia.ticket.domain.manager

import android.view.View
import com.zaldenia.ticket.R
import app.booking.model.Extra
import app.booking.model.Fare
import app.booking.model.Link
import app.booking.model.Notification
import app.booking.model.Passenger
import app.booking.model.PhonePrefix
import app.booking.model.SeatSelection
import app.booking.model.Station
import app.booking.model.TicketDetails
import app.booking.model.Train
import app.booking.model.TrainPass
import app.booking.model.TrainRoute
import app.booking.model.UserPass
import app.ticket.model.SeatsSelected
import com.zaldenia.components.presentation.ui.input.InputOriginDestinationView
import com.zaldenia.components.presentation.ui.selector.TabDateSelector
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.data.model.TrainPassResponse
import com.zaldenia.ticket.databinding.FormBinding
import com.zaldenia.ticket.databinding.FragmentAddLargeFamilyCardBinding
import com.zaldenia.ticket.databinding.FragmentBuyCompletedBinding
import com.zaldenia.ticket.databinding.FragmentBuyPassBinding
import com.zaldenia.ticket.databinding.FragmentBuyTicketBinding
import com.zaldenia.ticket.databinding.FragmentCateringBinding
import com.zaldenia.ticket.databinding.FragmentChangePasswordBinding
import com.zaldenia.ticket.databinding.FragmentExtraJourneyBinding
import com.zaldenia.ticket.databinding.FragmentExtraSaleBinding
import com.zaldenia.ticket.databinding.FragmentExtrasSelectPassengerBinding
import com.zaldenia.ticket.databinding.FragmentFareSelectionBinding
import com.zaldenia.ticket.databinding.FragmentLargeFamilyBinding
import com.zaldenia.ticket.databinding.FragmentLoginBinding
import com.zaldenia.ticket.databinding.FragmentMyProfileBinding
import com.zaldenia.ticket.databinding.FragmentPassAssociateBinding
import com.zaldenia.ticket.databinding.FragmentPassDetailBinding
import com.zaldenia.ticket.databinding.FragmentPassListBinding
import com.zaldenia.ticket.databinding.FragmentPassSummaryBinding
import com.zaldenia.ticket.databinding.FragmentPassengersDataBinding
import com.zaldenia.ticket.databinding.FragmentPaymentMethodBinding
import com.zaldenia.ticket.databinding.FragmentPersonalDataEditBinding
import com.zaldenia.ticket.databinding.FragmentPoliciesBinding
import com.zaldenia.ticket.databinding.FragmentRegisterBinding
import com.zaldenia.ticket.databinding.FragmentSeatSelectionBinding
import com.zaldenia.ticket.databinding.FragmentSummaryBinding
import com.zaldenia.ticket.databinding.FragmentTicketSummaryBinding
import com.zaldenia.ticket.databinding.FragmentTrainFilterBinding
import com.zaldenia.ticket.databinding.FragmentTrainListBinding
import com.zaldenia.ticket.databinding.FragmentTrainListPassBinding
import com.zaldenia.ticket.databinding.FragmentTravelListBinding
import com.zaldenia.ticket.databinding.FragmentVerificationCodeBinding
import com.zaldenia.ticket.databinding.TicketDetailBinding
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family.InfoLargeFamilyItem
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodListItem
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewState
import com.zaldenia.ticket.presentation.ui.dialog.PassengerListAdapter
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.profile.personal_data.PersonalDataItem
import com.zaldenia.ticket.presentation.ui.profile.personal_data_edit.PersonalDataEditViewState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.ticket_associate.TicketAssociateViewState
import ticket.binding.AlertsCarouselBinding
import ticket.binding.CheckBoxRowBinding
import ticket.binding.CheckBoxRowBinding2
import ticket.binding.DatesFilterBinding
import ticket.binding.DetailCardBinding
import ticket.binding.FormLayoutBinding
import ticket.binding.FormScreenBinding2
import ticket.binding.FragmentEditPassengerDataBinding
import ticket.binding.FragmentTicketAssociateBinding
import ticket.binding.HeaderTextBinding
import ticket.binding.ImageTextRowBinding
import ticket.binding.InfoGuidelineBinding
import ticket.binding.InputIconBinding
import ticket.binding.InputSpinnerBinding
import ticket.binding.InputSpinnerBinding2
import ticket.binding.ItemPersonalDataBinding
import ticket.binding.LinearInfoBinding
import ticket.binding.ListBinding
import ticket.binding.RadioButtonBinding
import ticket.binding.RadioItemBinding
import ticket.binding.RecyclerTagBinding
import ticket.binding.ScreenDetailBinding
import ticket.binding.ShoppingCarSectionBinding
import ticket.binding.SimpleTextBinding
import ticket.binding.SpinnerRowBinding
import ticket.binding.SummaryBinding
import ticket.binding.SwitchItemBinding
import ticket.binding.TicketDetailBinding2
import ticket.binding.TicketDetailBinding9
import ticket.binding.TicketFormBinding2
import ticket.binding.TicketHeaderBinding2
import ticket.binding.TicketItemBinding
import ticket.binding.TicketItemBinding2
import ticket.binding.TicketItemBinding3
import ticket.binding.TicketListBinding
import ticket.binding.TicketOptionBinding
import ticket.binding.TicketScreenBinding
import ticket.binding.TicketSummaryBinding
import ticket.binding.TicketSummaryBinding2
import ticket.binding.TicketSummaryBinding4
import ticket.binding.TicketWebBinding
import ticket.binding.ToggleBinding
import ticket.binding.ToolbarListBinding
import ticket.binding.TwoTextBinding
import travel.TravelType
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.databinding.FragmentNotificationsBinding
import com.zaldenia.ticket.databinding.FragmentCancelTicketBinding
import com.zaldenia.ticket.databinding.FragmentStationSelectionBinding
import com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection.CoreStationSelectionViewState
import com.zaldenia.ticket.presentation.accessibility.empty
import com.zaldenia.ticket.presentation.accessibility.message
import com.zaldenia.ticket.presentation.accessibility.title

/**
 * What the screens hand to the accessibility services (the texts that a screen reader speaks): a
 * filled view or row is read as one, by the texts it shows.
 */
class AccessibilityManager : ViewCallbacks {

    /**
     * The toolbar's buttons are described by the texts that the main state holds for them.
     */
    fun updateToolbar(state: MainViewState, toolbarView: ToolbarView) {
        // Both strings come from state.toolbar and are passed through unchanged, so the toolbar's
        // buttons read whatever the main state holds at the time of the call.
        toolbarView.setContentDescriptionStartButton(state.toolbar.startButtonContentDescription)
        toolbarView.setContentDescriptionEndButton(state.toolbar.endButtonContentDescription)
    }

    /**
     * The view is read as one: by the texts of its visible text views, in layout order.
     */
    private fun describe(view: View) {
        // Example: a row's visible TextViews show "Madrid", "10:30" and a blank label, and a
        // hidden view shows "Sold out"; the row ends up described as "Madrid 10:30". Each call
        // replaces the previous description, even when no text is found.
        view.contentDescription = visibleTexts(view).joinToString(" ")
    }

    /**
     * This is a depth-first walk in child index order. The visibility test comes first, so a GONE
     * or INVISIBLE view hides its whole subtree, including any TextViews inside it. isVisible
     * checks only the view's own flag, and hidden ancestors are covered because the recursion
     * stops at them.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isVisible -> emptyList()
        // Buttons, CheckBoxes and EditTexts are TextView subclasses, so their text is read here as
        // well. Only the text is taken, not hints or descriptions already set. Blank strings are
        // dropped, so an empty label adds no stray space to the joined result.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are flattened in their order. Views of any other kind, such as images, fall to
        // the else branch and add nothing, even when they carry a description of their own.
        view is ViewGroup -> view.children.flatMap { visibleTexts(it).asSequence() }.toList()
        else -> emptyList()
    }

    /**
     * Has the same effect as calling updateToolbar directly, which is also public for callers that
     * don't go through the interface.
     */
    override fun showToolbar(viewState: MainViewState, toolbarView: ToolbarView) {
        updateToolbar(viewState, toolbarView)
    }

    /**
     * The walk reads what the screen shows right now, so the binding must be filled before this
     * call. A later change to its texts needs another call.
     */
    override fun showLoading(state: FragmentCateringBinding) {
        describe(state.root)
    }

    /**
     * A null view is skipped; otherwise the empty extension from the accessibility package handles
     * the view.
     */
    override fun showEmpty(emptyView: View?) {
        emptyView?.empty()
    }

    /**
     * The description is built from the row as it is drawn, so the passenger must already be bound
     * into the row when this is called.
     */
    override fun showImage(passenger: Passenger, fragmentAssociatedTicketBinding: CheckBoxRowBinding2) {
        describe(fragmentAssociatedTicketBinding.root)
    }

    /**
     * Title and message are joined by one space as given, with no blank filtering and no
     * visibility check. For example, "Payment failed" and "Try again" become "Payment failed Try
     * again".
     */
    override fun showRetryDialog(state: FragmentBuyCompletedBinding, title: String, message: String) {
        state.root.contentDescription = listOf(title, message).joinToString(" ")
    }

    /**
     * Each radio row gets its own description, so in a list a screen reader speaks one row per
     * item.
     */
    override fun showPassenger(item: RadioButtonBinding) {
        describe(item.root)
    }

    /**
     * announceForAccessibility speaks the text at once without changing any content description. A
     * null view drops the announcement.
     */
    override fun showSnackbar(emptyView: View?, s: String) {
        emptyView?.announceForAccessibility(s)
    }

    /**
     * The whole associate screen is read as one text, with its visible fields spoken in
     * depth-first layout order.
     */
    override fun showStationSelection(input: FragmentPassAssociateBinding) {
        describe(input.root)
    }

    override fun showOriginSelection(item: TicketDetails.TicketJourney, data: TicketSummaryBinding2) {
        describe(data.root)
    }

    override fun showLoginDetails(loginDetailsBinding: FragmentTicketSummaryBinding) {
        describe(loginDetailsBinding.root)
    }

    override fun showCalendar(binding: FragmentTravelListBinding) {
        describe(binding.root)
    }

    /**
     * A null selector is skipped. Since describe accepts it, the selector is a View, and its
     * currently visible tab texts make up the description.
     */
    override fun showDateRange(tabDateSelector: TabDateSelector?, start: Int, end: Int) {
        tabDateSelector?.let { describe(it) }
    }

    override fun showPassengerInfo(binding: FormBinding) {
        describe(binding.root)
    }

    override fun showTicketType(item: TrainRoute.StationRoute, binding: ImageTextRowBinding) {
        describe(binding.root)
    }

    override fun showConfirmation(item: FragmentTrainFilterBinding) {
        describe(item.root)
    }

    override fun showSearchResults(item: FragmentExtrasSelectPassengerBinding) {
        describe(item.root)
    }

    /**
     * Each payment row is described separately, from whichever of its texts are visible at the
     * time.
     */
    override fun showPaymentMethodSelection(item: PaymentMethodListItem, binding: TicketItemBinding) {
        describe(binding.root)
    }

    override fun showWarning(binding: FragmentTrainListBinding) {
        describe(binding.root)
    }

    override fun showPromotions(binding: RecyclerTagBinding) {
        describe(binding.root)
    }

    override fun showMessage(data: AlertsCarouselBinding) {
        describe(data.root)
    }

    override fun showOffer(data: ToolbarListBinding) {
        describe(data.root)
    }

    /**
     * A CheckBox inside the row is a TextView, so its label joins the description; the checked
     * state itself is not written into the text.
     */
    override fun showSwitchState(binding: CheckBoxRowBinding, isChecked: Boolean) {
        describe(binding.root)
    }

    override fun showTrainList(item: TrainListPassViewState, binding: FragmentTrainListPassBinding) {
        describe(binding.root)
    }

    /**
     * Row and column reach the description only if the header already shows them as text.
     */
    override fun showSeatSelection(item: Passenger.Type, binding: TicketHeaderBinding2, row: Int, column: Int) {
        describe(binding.root)
    }

    override fun showPersonalInfo(item: Train, binding: TicketDetailBinding) {
        describe(binding.root)
    }

    override fun showSummary(binding: ToggleBinding) {
        describe(binding.root)
    }

    override fun showPassDetail(viewState: PassSummaryViewState, formBinding: FragmentPassSummaryBinding) {
        describe(formBinding.root)
    }

    override fun showTicketInfo(binding: TicketFormBinding2) {
        describe(binding.root)
    }

    /**
     * Only the form's root is walked. The passes, the seat availability and the return flag reach
     * the reader only through texts already set on the form.
     */
    override fun showTicketOptions(input: TrainPass, passTo: TrainPass?, output: TrainPassResponse.SeatAvailability, isReturnSelected: Boolean, binding: FormScreenBinding2) {
        describe(binding.root)
    }

    override fun showPassDetailUpdate(state: PassDetailViewState, binding: FragmentPassDetailBinding) {
        describe(binding.root)
    }

    /**
     * Takes the same binding type as showPaymentMethods and does the same thing: the seat
     * selection root is described from its texts.
     */
    override fun showFareList(seatsSelected: List<SeatsSelected>, binding: FragmentSeatSelectionBinding) {
        describe(binding.root)
    }

    override fun showAssociateTicket(viewState: TicketAssociateViewState, binding: FragmentTicketAssociateBinding) {
        describe(binding.root)
    }

    /**
     * Behaves like showSnackbar: an immediate announcement that leaves descriptions as they are,
     * and nothing at all for a null view.
     */
    override fun showTextMessage(view: View?, message: String) {
        view?.announceForAccessibility(message)
    }

    override fun showShoppingCart(viewState: ShoppingCarViewState, binding: TicketListBinding) {
        describe(binding.root)
    }

    /**
     * Each call rebuilds the text for the whole buy ticket screen, so it must be called again
     * after the form changes for the text to stay current.
     */
    override fun showBuyTicket(viewState: BuyTicketViewState, adapterPosition: Int, binding: FragmentBuyTicketBinding) {
        describe(binding.root)
    }

    override fun showDateDetails(notification: Notification, linearInfoBinding: LinearInfoBinding) {
        describe(linearInfoBinding.root)
    }

    override fun showDeal(data: FormLayoutBinding) {
        describe(data.root)
    }

    override fun showTicketSummary(item: Extra, binding: ScreenDetailBinding) {
        describe(binding.root)
    }

    override fun showSeatMap(root: TicketItemBinding3, platformsAmount: Int, servicesAmount: Int) {
        describe(root.root)
    }

    /**
     * Takes the same binding type as showMessage, so the carousel gets the same kind of
     * description whatever type is passed.
     */
    override fun showPriceBreakdown(binding: AlertsCarouselBinding, type: Int) {
        describe(binding.root)
    }

    override fun showDialogResult(phonePrefixState: PhonePrefixDialog.Data, binding: InputIconBinding) {
        describe(binding.root)
    }

    override fun showError(binding: DatesFilterBinding) {
        describe(binding.root)
    }

    override fun showPassengerList(passengerListBinding: FragmentExtraJourneyBinding) {
        describe(passengerListBinding.root)
    }

    /**
     * Only the one radio row passed in is described; the list and the position do not extend the
     * text to other rows.
     */
    override fun showPassengerDetails(item: PassengerListAdapter.Passenger, passengerList: List<PassengerListAdapter.Passenger>, position: Int, data: RadioItemBinding) {
        describe(data.root)
    }

    override fun showBuyPass(state: BuyPassViewState, form: FragmentBuyPassBinding) {
        describe(form.root)
    }

    override fun showDiscountList(binding: ListBinding) {
        describe(binding.root)
    }

    override fun showPrices(binding: FragmentEditPassengerDataBinding) {
        describe(binding.root)
    }

    override fun showTravelOptions(binding: FragmentExtraSaleBinding) {
        describe(binding.root)
    }

    override fun showTicketPaymentResult(item: SeatSelection.SeatBean, isSuccess: Boolean, binding: TicketItemBinding2) {
        describe(binding.root)
    }

    override fun showPassengerNumbers(binding: DetailCardBinding) {
        describe(binding.root)
    }

    override fun showTicketView(route: TrainRoute, binding: TicketSummaryBinding4) {
        describe(binding.root)
    }

    override fun showCarSummary(binding: FragmentLargeFamilyBinding) {
        describe(binding.root)
    }

    override fun showAlert(binding: FragmentPoliciesBinding) {
        describe(binding.root)
    }

    override fun showFaresInfo(binding: HeaderTextBinding) {
        describe(binding.root)
    }

    override fun showTrainOptions(binding: TicketScreenBinding) {
        describe(binding.root)
    }

    override fun showPaymentMethods(binding: FragmentSeatSelectionBinding) {
        describe(binding.root)
    }

    override fun showFilters(dialogBinding: FragmentLoginBinding) {
        describe(dialogBinding.root)
    }

    override fun showTicketDetails(station: Station, binding: SwitchItemBinding) {
        describe(binding.root)
    }

    /**
     * A null view is skipped; otherwise the custom input view is walked like any other view.
     */
    override fun showInputOrigin(inputCustomView: InputOriginDestinationView?, origenDestinationModel: InputOriginDestinationView.Model) {
        inputCustomView?.let { describe(it) }
    }

    override fun showPaymentSummary(travelType: TravelType, binding: TicketDetailBinding2) {
        describe(binding.root)
    }

    override fun showErrorDetails(content: FragmentSummaryBinding) {
        describe(content.root)
    }

    override fun showTravelDetails(infoGuidelineBinding: InfoGuidelineBinding) {
        describe(infoGuidelineBinding.root)
    }

    override fun showHistory(binding: FragmentChangePasswordBinding) {
        describe(binding.root)
    }

    override fun showPaymentError(binding: FragmentPaymentMethodBinding) {
        describe(binding.root)
    }

    override fun showPersonalDataEdit(state: PersonalDataEditViewState, binding: FragmentPersonalDataEditBinding) {
        describe(binding.root)
    }

    override fun showPassSelection(viewState: FragmentAddLargeFamilyCardBinding) {
        describe(viewState.root)
    }

    /**
     * Hands the given type string to the title extension instead of walking the spinner's texts.
     * The view tree is not read here, so hidden or visible labels make no difference.
     */
    override fun showNotification(type: String, binding: InputSpinnerBinding) {
        binding.root.title(type)
    }

    override fun showRouteInfo(binding: FragmentFareSelectionBinding) {
        describe(binding.root)
    }

    override fun showAddress(binding: TicketOptionBinding) {
        describe(binding.root)
    }

    override fun showPassDetailUpdateResult(fragmentTicketResultBinding: TicketDetailBinding9) {
        describe(fragmentTicketResultBinding.root)
    }

    override fun showReservation(binding: FragmentMyProfileBinding) {
        describe(binding.root)
    }

    override fun showLink(binding: FragmentPassListBinding) {
        describe(binding.root)
    }

    /**
     * data may be null; the description comes from the row's visible texts either way.
     */
    override fun showCounter(data: Int?, binding: SpinnerRowBinding) {
        describe(binding.root)
    }

    override fun showTicketAddresses(item: Fare, i2: Fare?, binding: SummaryBinding) {
        describe(binding.root)
    }

    override fun showLargeFamily(input: UserPass, binding: TicketSummaryBinding) {
        describe(binding.root)
    }

    override fun showLargeFamilyInfo(item: InfoLargeFamilyItem, binding: TwoTextBinding) {
        describe(binding.root)
    }

    override fun showPersonalDataInfo(input: PhonePrefix, binding: SimpleTextBinding) {
        describe(binding.root)
    }

    override fun showPersonalData(input: PersonalDataItem, binding: ItemPersonalDataBinding) {
        describe(binding.root)
    }

    override fun showFormError(errorBinding: FragmentPassengersDataBinding) {
        describe(errorBinding.root)
    }

    override fun showCheckout(checkoutBinding: FragmentRegisterBinding) {
        describe(checkoutBinding.root)
    }

    /**
     * Shares its binding type with showCheckout, so both describe the register screen's root in
     * the same way.
     */
    override fun showDialogContent(type: Int?, content: FragmentRegisterBinding) {
        describe(content.root)
    }

    /**
     * When showError is false nothing happens, so a message set by an earlier call is not removed
     * here. Only a true flag passes the error text to the message extension.
     */
    override fun showInputError(v: View, error: String, showError: Boolean) {
        if (showError) v.message(error)
    }

    override fun showPaymentOption(paymentMethod: Link, binding: ShoppingCarSectionBinding) {
        describe(binding.root)
    }

    /**
     * Like showNotification, this passes the given title to the title extension instead of
     * building a description from the spinner's texts.
     */
    override fun showPromptText(title: String, binding: InputSpinnerBinding2) {
        binding.root.title(title)
    }

    override fun showBanner(binding: FragmentVerificationCodeBinding) {
        describe(binding.root)
    }

    /**
     * The close_text string is read through the root's context, so it follows that context's
     * locale and resources.
     */
    override fun showTicketResult(binding: TicketWebBinding) {
        describe(binding.root)
        // Its toolbar's end icon closes the dialog: it reads Close, not the toolbar's default More options
        binding.toolbar.setContentDescriptionEndButton(binding.root.context.getString(R.string.close_text))
    }

    /**
     * This is not an override, so it can be reached only through an AccessibilityManager
     * reference, not a ViewCallbacks one. It describes the station selection root like the other
     * screens.
     */
    fun setupAccessibility(viewState: CoreStationSelectionViewState, binding: FragmentStationSelectionBinding) {
        describe(binding.root)
    }

    /**
     * Also outside the interface, so callers need an AccessibilityManager reference to use it.
     */
    fun applyNotificationsAccessibility(binding: FragmentNotificationsBinding) {
        describe(binding.root)
    }

    /**
     * The generic entry point: any view, whether a screen root or a single row, can be described
     * through the interface without a matching binding type.
     */
    override fun setupAccessibility(view: View) {
        describe(view)
    }

    /**
     * An overload of showTrainOptions, chosen by binding type. This one is outside the interface,
     * so a ViewCallbacks reference always reaches the TicketScreenBinding version, and the cancel
     * screen is described only through an AccessibilityManager reference.
     */
    fun showTrainOptions(binding: FragmentCancelTicketBinding) {
        describe(binding.root)
    }
}
