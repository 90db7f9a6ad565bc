/*
 * Runs the catering and menu extras screen of a ticket purchase, keeping the booking (buyHandler)
 * together with per-leg expand flags and the menu mode in CateringViewState. Tapping a link sends
 * a copy of the booking and the filtered extras to the selection screen. When that screen returns
 * under BUY_TICKET_REQUEST_CODE, observeResults swaps the booking in. onFinished then works out
 * the links that offer catering, the expand flags and the premium-menu mode from the passengers'
 * extras. The "no extras" and clear actions remove only the extras that are visible in the current
 * menu mode, and onContinue hands the edited booking back to the caller.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering

import app.analytics.screens.Screens
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import app.booking.model.TripType
import app.ticket.model.ExtrasMode
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.CateringSelectionViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.hasExtraFor
import com.zaldenia.ticket.presentation.util.isCatering
import com.zaldenia.ticket.presentation.util.isMenu

class CateringViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<CateringViewState, CateringNavigator.Destination>(sendAnalyticUseCase) {

    override val initialState: CateringViewState = CateringViewState()

    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun shouldSendAnalytics(): Boolean = false

    override fun setupToolbar() {
        // The analytics event depends on the booking mode: CHANGE sends the exchange-extras screen
        // with the extra true argument, BUY sends the default extras screen, and any other mode
        // sends nothing.
        withState {
            if (it.buyHandler.dataScreenMode == ExtrasMode.CHANGE) {
                sendAnalyticEvent(Screens.ExtrasScreen.exchangeExtrasScreen(), true)
            } else if (it.buyHandler.dataScreenMode == ExtrasMode.BUY) {
                sendAnalyticEvent(Screens.ExtrasScreen.extrasDefault())
            }
        }
    }

    /**
     * When user selects No extras for a leg, we clear all its current extras
     */
    fun onNoExtrasSelected(link: Link) {
        // The captured state supplies isMenuPremium, while the update lambda edits its receiver's
        // buyHandler.
        withState { state ->
            updateToNormalState {
                // An extra is dropped only when all three checks pass: its travel type applies to
                // the link's direction, its assignTypeCode equals the link's productCode, and it
                // is visible in the current mode. For example, with isMenuPremium false, a premium
                // menu on the same leg is kept.
                val passengers = this.buyHandler.passengers.map { passenger ->
                    val extras = passenger.extras.filterNot { extra ->
                        extra.extraTravelType?.appliesTo(link.tripDirection) == true && extra.assignTypeCode == link.productCode && isExtraVisible(
                            extra, state.isMenuPremium
                        )
                    }

                    passenger.copy(extras = extras)
                }

                copy(buyHandler = this.buyHandler.copy(passengers = passengers))
            }
        }
    }

    /**
     * && binds tighter than ||, so this reads as (catering and not premium) or (menu and premium);
     * a plain catering extra is hidden in premium mode.
     */
    private fun isExtraVisible(extra: Extra, isMenuPremium: Boolean) =
        extra.isCatering && !isMenuPremium || extra.isMenu && isMenuPremium

    private fun filterLinks(
        links: List<Link>, menus: List<MenuAvailabilityControl>?,
        extras: List<Extra>, isMenuPremium: Boolean
    ): List<Link> {

        // If menus available filter them
        if (!menus.isNullOrEmpty()) {
            // When availability controls exist, only the train code decides, and the extras and
            // the premium mode are ignored.
            return links.filter { linkList ->
                menus.any { menu ->
                    menu.trainCode == linkList.trainCode
                }
            }
        }
        // Else keep the links on which any extra of the requested type is available
        return links.filter { link ->
            extras.any { extra ->
                extra.isMenuPremium == isMenuPremium && extra.availabilityOnTrains.contains(
                    link.trainCode
                )
            }
        }
    }

    fun onContinue() {
        withState {
            // The result carries the whole edited booking and is set inside withState before
            // finish() runs.
            setResult(code = 80085, data = it.buyHandler)
        }
        finish()
    }

    fun updateDirectionSections(direction: Direction) {
        // Turns on the section flags of the clicked leg
        withState { state ->
            updateToNormalState {
                // This only ever turns flags on; the other leg's flag keeps its current value.
                copy(
                    expandOutwardJourneySections = if (direction.isDeparture()) true else state.expandOutwardJourneySections,
                    expandReturnJourneySections = if (direction.isReturn()) true else state.expandReturnJourneySections
                )
            }
        }
    }

    fun clearDirectionExtras(direction: Direction) {
        withState { state ->
            updateToNormalState {
                // The flag of the cleared leg is switched off so its sections collapse.
                val expandOutwardJourneySections = if (direction.isDeparture()) false else state.expandOutwardJourneySections
                val expandReturnJourneySections = if (direction.isReturn()) false else state.expandReturnJourneySections

                // Unlike onNoExtrasSelected, no product code is matched here, so every visible
                // extra on any link of that direction is removed for every passenger.
                val passengers = this.buyHandler.passengers.map { passenger ->
                    val extras = passenger.extras.filterNot { extra ->
                        extra.extraTravelType?.appliesTo(direction) == true && isExtraVisible(extra, state.isMenuPremium)
                    }

                    passenger.copy(extras = extras)
                }

                copy(
                    buyHandler = this.buyHandler.copy(passengers = passengers),
                    expandOutwardJourneySections = expandOutwardJourneySections,
                    expandReturnJourneySections = expandReturnJourneySections
                )
            }
        }
    }

    fun onLinkAdded(link: Link) {
        withState { state ->
            updateToNormalState {
                // The tapped link is stored in state before navigation happens.
                copy(
                    journeySectionSelected = link
                )
            }

            // The selection screen gets a copy() of the booking and not the state's own instance;
            // its edits come back through observeResults.
            val buyTicketHandler = state.buyHandler.copy()

            // Only extras of the current menu mode are offered. In premium mode, for example,
            // non-premium catering extras are left out.
            val cateringExtras =
                state.cateringExtras.filter { it.isMenuPremium == state.isMenuPremium }
            val viewStateSelection = CateringSelectionViewState(
                buyHandler = buyTicketHandler, link = link, cateringExtras = cateringExtras
            )

            navigate(CateringNavigator.Destination.CateringSelectionDestination(viewStateSelection))
        }
    }

    fun goBack() = finish()

    override fun onFinished(withResult: Boolean) {
        super.onFinished(withResult)
        // Departure links are checked against departureAvailabilityControl and return links
        // against arrivalAvailabilityControl.
        withState { state ->
            val departureLinksWithCatering = filterLinks(
                state.buyHandler.departureLinks, state.extras.departureAvailabilityControl, state.cateringExtras, state.isMenuPremium
            )
            val returnLinksWithCatering = filterLinks(
                state.buyHandler.returnLinks, state.extras.arrivalAvailabilityControl, state.cateringExtras, state.isMenuPremium
            )

            // Both legs must have catering sections for the per-leg check to matter; if either
            // list is empty, both flags become true, so expandOutwardJourneySections and
            // expandReturnJourneySections are set even when passengers chose nothing.
            val hasDepartureCatering = if (departureLinksWithCatering.isNotEmpty() && returnLinksWithCatering.isNotEmpty()) {
                // Example: both lists are non-empty and a single passenger holds a departure
                // catering extra only, so the outward flag is true and the return flag is false.
                state.buyHandler.passengers.any {
                    it.extras.hasExtraFor(Extra.ExtraDirection.DEPARTURE, Extra.ExtraType.CATERING, Extra.ExtraType.MENU)
                }
            } else {
                true
            }
            val hasReturnCatering = if (departureLinksWithCatering.isNotEmpty() && returnLinksWithCatering.isNotEmpty()) {
                state.buyHandler.passengers.any {
                    it.extras.hasExtraFor(Extra.ExtraDirection.RETURN, Extra.ExtraType.CATERING, Extra.ExtraType.MENU)
                }
            } else {
                true
            }

            updateToNormalState {
                // The mode follows what passengers already hold: if any extra is a menu flagged
                // premium, the screen switches to premium, otherwise it is false. This reads the
                // captured state, not the receiver.
                val hasPremiumMenu = state.buyHandler.passengers.any { passenger ->
                    passenger.extras.any { extra -> extra.isMenu && extra.isMenuPremium }
                }

                copy(
                    departureSectionsWithCatering = departureLinksWithCatering,
                    returnSectionsWithCatering = returnLinksWithCatering,
                    isMenuPremium = hasPremiumMenu,
                    expandOutwardJourneySections = hasDepartureCatering,
                    expandReturnJourneySections = hasReturnCatering,
                    isOneWay = state.buyHandler.tripType == TripType.ONE_WAY
                )
            }
        }
    }

    override fun observeResults() {
        super.observeResults()
        // Whatever the selection screen returns replaces the whole buyHandler. If the payload is
        // not a BuyTicket, the cast throws ClassCastException.
        onResult(BUY_TICKET_REQUEST_CODE) { result ->
            val buyTicket = result.g() as BuyTicket
            updateToNormalState {
                copy(
                    buyHandler = buyTicket
                )
            }
        }
    }

    companion object {
        /**
         * This is the request code the selection result must arrive under for observeResults to
         * apply it.
         */
        const val BUY_TICKET_REQUEST_CODE = 70823
    }
}
