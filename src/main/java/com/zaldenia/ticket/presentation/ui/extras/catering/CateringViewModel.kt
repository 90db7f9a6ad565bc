package com.zaldenia.ticket.presentation.ui.extras.catering

import app.analytics.screens.Screens
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import app.booking.model.TripType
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

    /**
     * Screen analytics are sent by hand in setupToolbar, based on the data screen mode.
     */
    override fun shouldSendAnalytics(): Boolean = false

    override fun setupToolbar() {
        updateToNormalState {
            if (this.buyHandler.dataScreenMode.isSummary()) {
                // Summary mode reports the exchange screen; back mode reports the default screen;
                // other modes send nothing.
                sendAnalytic(Screens.ExtrasScreen.exchangeExtrasScreen(), true)
            } else if (this.buyHandler.dataScreenMode.isBack()) {
                sendAnalytic(Screens.ExtrasScreen.extrasDefault())
            }
        }
    }

    /**
     * When user selects No extras for a leg, we clear all its current extras
     */
    fun onNoExtrasSelected(link: Link) {
        updateToNormalState {
            updateToNormalState {
                // Only extras for this leg's direction and this link's product code are removed,
                // so other links on the same leg keep their choices.
                val passengers = it.buyHandler.passengers.map { passenger ->
                    val extras = passenger.extras.filterNot { extra ->
                        extra.direction?.appliesTo(link.tripDirection) == true && extra.assignTypeCode == link.productCode && isExtraVisible(
                            extra, this.isMenuPremium
                        )
                    }

                    passenger.copy(extras = extras)
                }

                it.copy(buyHandler = it.buyHandler.copy(passengers = passengers))
            }
        }
    }

    /**
     * An extra counts as shown only when its kind matches the current mode: catering when
     * isMenuPremium is false, menu when it is true. Extras of the other kind are left untouched by
     * the clearing functions.
     */
    private fun isExtraVisible(extra: Extra, isMenuPremium: Boolean) =
        extra.isCatering && !isMenuPremium || extra.isMenu && isMenuPremium

    private fun filterLinks(
        links: List<Link>, menus: List<MenuAvailabilityControl>?,
        extras: List<Extra>, isMenuPremium: Boolean
    ): List<Link> {

        // If menus available filter them
        if (!menus.isNullOrEmpty()) {
            // When menu availability exists it decides alone; extras and isMenuPremium are
            // ignored. A null or empty menus list falls through to the extras check.
            return links.filter { linkList ->
                menus.any { menu ->
                    menu.productCode == linkList.productCode
                }
            }
        }
        // Else keep the links on which any extra of the requested type is available
        return links.filter { link ->
            extras.any { extra ->
                extra.isMenuPremium == isMenuPremium && extra.availabilityOnTrains.contains(
                    link.productCode
                )
            }
        }
    }

    fun onContinue() {
        updateToNormalState {
            // Hands the edited handler back to the caller under result code 80085 before the
            // screen closes.
            requestBuyTicket(resultCode = 80085, ticket = this.buyHandler)
        }
        finish()
    }

    fun updateDirectionSections(direction: Direction) {
        // Turns on the section flags of the clicked leg
        updateToNormalState {
            updateToNormalState {
                it.copy(
                    hideOutwardJourneySwitch = if (direction.isOutward()) true else this.hideOutwardJourneySwitch,
                    expandReturnJourneySections = if (direction.isReturn()) true else this.expandReturnJourneySections
                )
            }
        }
    }

    fun clearDirectionExtras(direction: Direction) {
        updateToNormalState {
            updateToNormalState {
                // Clearing a leg switches its section flag off; the other leg's flag keeps its
                // current value.
                val hideOutwardJourneySwitch = if (direction.isOutward()) false else this.hideOutwardJourneySwitch
                val expandReturnJourneySections = if (direction.isReturn()) false else this.expandReturnJourneySections

                val passengers = it.buyHandler.passengers.map { passenger ->
                    val extras = passenger.extras.filterNot { extra ->
                        extra.direction?.appliesTo(direction) == true && isExtraVisible(extra, this.isMenuPremium)
                    }

                    passenger.copy(extras = extras)
                }

                it.copy(
                    buyHandler = it.buyHandler.copy(passengers = passengers),
                    hideOutwardJourneySwitch = hideOutwardJourneySwitch,
                    expandReturnJourneySections = expandReturnJourneySections
                )
            }
        }
    }

    fun onLinkAdded(link: Link) {
        updateToNormalState {
            updateDataState {
                it.copy(
                    selectedLink = link
                )
            }

            // The selection screen gets its own copy of the handler, so edits there reach this
            // state only through the BUY_TICKET_REQUEST_CODE result.
            val buyTicketHandler = this.buyHandler.copy()

            // Only extras of the current premium mode are offered, matching what isExtraVisible
            // lets this screen clear.
            val cateringExtras =
                this.cateringExtras.filter { it.isMenuPremium == this.isMenuPremium }
            val viewStateSelection = CateringSelectionViewState(
                buyHandler = buyTicketHandler, link = link, cateringExtras = cateringExtras
            )

            navigate(CateringNavigator.Destination.CateringSelectionDestination(viewStateSelection))
        }
    }

    fun goBack() = finish()

    override fun onFinished(withResult: Boolean) {
        super.onFinished(withResult)
        updateToNormalState {
            val departureLinksWithCatering = filterLinks(
                this.buyHandler.departureLinks, this.menus.departureMenus, this.cateringExtras, this.isMenuPremium
            )
            val returnLinksWithCatering = filterLinks(
                this.buyHandler.returnLinks, this.menus.returnMenus, this.cateringExtras, this.isMenuPremium
            )

            // Both legs must have catering sections for the per-leg check to matter; if either
            // list is empty, both flags become true, so hideOutwardJourneySwitch and
            // expandReturnJourneySections are set even when passengers chose nothing.
            val hasDepartureCatering = if (departureLinksWithCatering.isNotEmpty() && returnLinksWithCatering.isNotEmpty()) {
                this.buyHandler.passengers.any {
                    it.extras.hasExtraFor(Extra.Leg.DEPARTURE, Extra.Category.CATERING, Extra.Category.MENU)
                }
            } else {
                true
            }
            val hasReturnCatering = if (departureLinksWithCatering.isNotEmpty() && returnLinksWithCatering.isNotEmpty()) {
                this.buyHandler.passengers.any {
                    it.extras.hasExtraFor(Extra.Leg.RETURN, Extra.Category.CATERING, Extra.Category.MENU)
                }
            } else {
                true
            }

            updateDataState {
                // Premium mode is worked out again from the passengers' chosen extras, so a basket
                // holding a premium menu reopens in menu mode.
                val hasPremiumMenu = this.buyHandler.passengers.any { passenger ->
                    passenger.extras.any { extra -> extra.isMenu && extra.isMenuPremium }
                }

                it.copy(
                    departureSectionsWithCatering = departureLinksWithCatering,
                    returnSectionsWithCatering = returnLinksWithCatering,
                    isMenuPremium = hasPremiumMenu,
                    hideOutwardJourneySwitch = hasDepartureCatering,
                    expandReturnJourneySections = hasReturnCatering,
                    isOneWay = this.buyHandler.tripType == TripType.ONE_WAY
                )
            }
        }
    }

    override fun observeResults() {
        super.observeResults()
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
        const val BUY_TICKET_REQUEST_CODE = 70823
    }
}
