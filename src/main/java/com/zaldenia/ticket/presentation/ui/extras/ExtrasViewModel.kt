/*
 * Runs the booking's extras screen. On first start it splits the travel extras into catering items
 * and the rest. Each selection navigates with the current state copied into the next screen's view
 * state. Edited bookings come back through a registered result and replace buyHandler, so later
 * navigation carries them. Continuing runs checkAndUpdate, which may stop at a no-premium-menu
 * dialog or an old-ticket-extras event. emitNext and handleExtrasUpdate then pick the summary,
 * payment or ticket screen from the purchase code, the screen mode and whether any passenger holds
 * extras.
 */
package com.zaldenia.ticket.presentation.ui.extras

import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.marker2.UiEvent
import app.text2.parseCommaFloat
import app.ticket.model.ExtrasMode
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasNavigator.ExtrasDestination
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import kotlinx.coroutines.delay

/**
 * The extras of a booking, while buying (on to the summary) or after the sale (on to the payment
 * screen in extras mode). Catering and menus open the catering screens; any other extra opens its
 * journey screen, by sections when the trip has more than one link.
 */
class ExtrasViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<ExtrasViewState, ExtrasDestination>(sendAnalyticUseCase) {

    /**
     * The ids go out through sendSingleEvent, and EVENT_DIALOG_STATE is the only one that carries
     * a payload: the whole view state.
     */
    companion object {
        /** Shows the old ticket extras dialog. */
        const val EVENT_OLD_TICKET_EXTRAS = 1
        /** Hides the old ticket extras dialog. */
        const val EVENT_HIDE_OLD_TICKET_EXTRAS = 2
        /** Carries the whole state for the no premium menu dialog. */
        const val EVENT_DIALOG_STATE = 999
    }

    override val initialState = ExtrasViewState()

    /**
     * No analytics are sent for this screen, and setupToolbar does nothing, so the default
     * Toolbar() is all the toolbar gets.
     */
    override fun shouldSendAnalytics(): Boolean = false

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    /**
     * The travel extras are split once: catering and menus apart, every other extra listed once
     * per code.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) {
        super.onStartFirstTime(statePreloaded)
        updateToNormalState {
            // For example, departure [A, M] and arrival [A, C], where M is a menu and C catering,
            // give cateringExtras [M, C] and filteredExtras [A]. distinctBy keeps the departure A,
            // since it comes first in the sum, and catering items are not deduplicated, so a menu
            // on both ways appears twice.
            val allExtras = extras.departureExtras + extras.arrivalExtras
            copy(
                cateringExtras = allExtras.filter { it.isCateringOrMenu() },
                filteredExtras = allExtras.filterNot { it.isCateringOrMenu() }.distinctBy { it.code }
            )
        }
    }

    /**
     * The extras screens opened from here hand the edited booking back under 80085.
     */
    override fun registerResults() {
        super.registerResults()
        // The result data must be a BuyTicket or the cast throws, and the new booking replaces
        // buyHandler whole.
        addOnResultListener(80085) { result -> updateToNormalState { copy(buyHandler = result.data as BuyTicket) } }
    }

    private fun Extra.isCateringOrMenu() =
        extraType == Extra.ExtraType.CATERING || extraType == Extra.ExtraType.MENU

    /**
     * The extra is sold once for each passenger, on the first train of each way that offers it: it is handed on with both
     * trains, and the sale screen (which has no direction to choose) takes it on each way that offers it.
     */
    fun onExtraSelected(extra: Extra) = withState { state ->
        val firstTrains = listOf(state.extras.departureExtras, state.extras.arrivalExtras).map { way -> way.firstOrNull { it.code == extra.code } }
        // Every branch below uses this shadowing copy: with A sold on trains [t1, t2] outbound and
        // [t2, t3] inbound, it carries [t1, t2, t3]. Only the first matching extra of each way
        // counts, and an extra found on neither way gets an empty list.
        @Suppress("NAME_SHADOWING") val extra = extra.copy(availabilityOnTrains = firstTrains.flatMap { it?.availabilityOnTrains.orEmpty() }.distinct())
        if (extra.isCateringOrMenu()) {
            openCatering()
        } else if (state.buyHandler.hasDepartureLinks || state.buyHandler.hasReturnLinks) {
            // Links on either way send the extra to the sale screen. isDeparture and isArrival are
            // true where that way's list holds the code.
            navigate(
                ExtrasDestination.ExtrasSaleDestination(
                    ExtrasSaleViewState(
                        buyHandler = state.buyHandler,
                        extra = extra,
                        travelExtras = state.extras,
                        isDeparture = firstTrains[0] != null,
                        isArrival = firstTrains[1] != null,
                        extrasState = state
                    )
                )
            )
        } else {
            // Without links on either way, the journey screen gets the extra together with the
            // whole travel extras.
            navigate(
                ExtrasDestination.ExtrasJourneyDestination(
                    ExtrasJourneyViewState(
                        buyHandler = state.buyHandler,
                        extra = extra,
                        travelExtras = state.extras,
                        extrasState = state
                    )
                )
            )
        }
    }

    /**
     * An extra taken off in the list is removed from every passenger that holds it.
     */
    fun onExtraChanged(extra: Extra) = updateToNormalState {
        // Removal matches by code only, so every entry with that code is dropped from each
        // passenger, whatever its way.
        copy(
            buyHandler = buyHandler.copy(
                passengers = buyHandler.passengers.map { passenger ->
                    passenger.copy(extras = passenger.extras.filterNot { it.code == extra.code })
                }
            )
        )
    }

    /**
     * After durationMillis, clearNormalState hides the super pack message.
     */
    fun startExtrasAlertCountdown(durationMillis: Long) {
        executeUseCase {
            delay(durationMillis)
            clearNormalState()
        }
    }

    fun clearNormalState() = updateToNormalState { copy(showSuperPackMessage = false) }

    /**
     * Continuing first offers the menu when a train has one and no passenger took it, then, when
     * changing a ticket whose extras can be inherited, asks about them; otherwise it goes on.
     */
    fun checkAndUpdate() = withState { state ->
        val passengerExtras = state.buyHandler.passengers.flatMap { it.extras }
        // A menu counts as offered when any catering extra is a MENU and as taken when any
        // passenger holds one, so one menu for one passenger is enough to skip the dialog.
        val menuOffered = state.cateringExtras.any { it.extraType == Extra.ExtraType.MENU }
        val menuTaken = passengerExtras.any { it.extraType == Extra.ExtraType.MENU }
        if (menuOffered && !menuTaken) {
            // The flag is set before sendDialogState reads the state, so the sent state asks for
            // the dialog; resetSelection does the same with the flag off.
            updateToNormalState { copy(showNoPremiumMenuDialog = true) }
            sendDialogState()
        } else if (state.buyHandler.dataScreenMode == ExtrasMode.CHANGE && state.buyHandler.oldAncillaries.isNotEmpty()) {
            // The change flow stops here until emitNext hides the dialog and resumes with
            // handleExtrasUpdate.
            sendSingleEvent(UiEvent(EVENT_OLD_TICKET_EXTRAS))
        } else {
            handleExtrasUpdate()
        }
    }

    fun resetSelection() {
        updateToNormalState { copy(showNoPremiumMenuDialog = false) }
        sendDialogState()
    }

    private fun sendDialogState() = withState { state ->
        sendSingleEvent(UiEvent(EVENT_DIALOG_STATE, state))
    }

    /**
     * isMenuPremium is true when any catering extra is a premium menu, and the catering screen
     * also gets the unsplit travel extras.
     */
    fun openCatering() = withState { state ->
        navigate(
            ExtrasDestination.CateringDestination(
                CateringViewState(
                    buyHandler = state.buyHandler,
                    cateringExtras = state.cateringExtras,
                    isMenuPremium = state.cateringExtras.any { it.isMenuPremium },
                    extras = state.extras
                )
            )
        )
    }

    /**
     * The old ticket's extras were confirmed: the dialog closes and the flow goes on.
     */
    fun emitNext() {
        sendSingleEvent(UiEvent(EVENT_HIDE_OLD_TICKET_EXTRAS))
        handleExtrasUpdate()
    }

    /**
     * A booking still being bought, or a change, goes on to its summary. A bought ticket (it has a
     * purchase code) pays its new extras on the payment screen, or goes back to the ticket when none was
     * added.
     */
    fun handleExtrasUpdate() = withState { state ->
        val buyHandler = state.buyHandler
        // The passengers' extras (each way's price): with their fares the total of a purchase, alone that of a bought ticket's
        val extras = buyHandler.passengers.sumOf { passenger ->
            passenger.extras.sumOf { (it.priceValue.toDoubleOrNull() ?: 0.0) + (it.returnPrice?.toDoubleOrNull() ?: 0.0) }
        }
        // For example, one passenger with an extra priced "5.5" and a return price of "3" gives
        // extras 8.5, and a price that does not parse counts as 0. A change goes to the summary
        // even when it has a purchase code.
        if (buyHandler.purchaseTicketCode.isNullOrEmpty() || buyHandler.dataScreenMode == ExtrasMode.CHANGE) {
            // The total takes the passengers' fares as the server priced them, both ways, and their extras
            val fares = buyHandler.passengers.sumOf { (it.totalPrice?.parseCommaFloat() ?: 0f).toDouble() }.toFloat()
            navigate(
                ExtrasDestination.TicketSummaryDestination(
                    SummaryViewState(
                        buyHandler = buyHandler.copy(priceNoExtras = fares, totalPrice = fares + extras.toFloat()),
                        extras = state.extras,
                        extrasToInherit = state.extrasToInherit,
                        discountList = state.discountList,
                        travelFares = state.travelFares
                    )
                )
            )
        } else if (buyHandler.passengers.any { it.extras.isNotEmpty() }) {
            // A bought ticket pays only its new extras, so totalPrice is the extras sum alone, 8.5
            // in the example above.
            navigate(
                ExtrasDestination.PaymentMethodDestination(
                    PaymentMethodViewState(
                        buyTicket = buyHandler.copy(totalPrice = extras.toFloat()),
                        discounts = state.discountList,
                        travelFares = state.travelFares
                    )
                )
            )
        } else {
            // Nothing was added, so the user goes back to the ticket by its purchase code and
            // journey id.
            navigate(
                ExtrasDestination.UserTicketSummaryDestination(
                    TicketSummaryViewState(buyHandler.purchaseTicketCode, idJourney = buyHandler.idJourney)
                )
            )
        }
    }
}
