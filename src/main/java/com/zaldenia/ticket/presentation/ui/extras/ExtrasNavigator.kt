/*
 * Turns destination objects for the extras flow into navigation calls. A caller hands an
 * ExtrasDestination to the navigator, and the destination's navigate casts the navigator back to
 * ExtrasNavigator. It then calls the matching private dispatch function, which navigates to one
 * destination id with the view state converted by toBundle as arguments. The sealed class keeps
 * the set of reachable screens closed, and each destination carries the view state its screen
 * needs.
 */
package com.zaldenia.ticket.presentation.ui.extras

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewState
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger.ExtrasSelectPassengerViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

/**
 * The type argument ties this navigator to ExtrasDestination, the sealed type declared below, so
 * only those destinations are dispatched through it.
 */
class ExtrasNavigator(override val navController: NavController) : Navigator<ExtrasNavigator.ExtrasDestination> {

    //region Dispatch functions

    private fun navigateToCatering(viewState: CateringViewState) {
        // The catering view state travels as the destination's arguments, so the screen at
        // catering_destination has to read it from the same packing.
        navigate(R.id.catering_destination, args = toBundle(viewState))
    }

    private fun navigateToExtrasJourney(viewState: ExtrasJourneyViewState) {
        navigate(R.id.extras_journey_destination, args = toBundle(viewState))
    }

    private fun navigateToExtrasSale(viewState: ExtrasSaleViewState) {
        navigate(R.id.extras_sale_destination, args = toBundle(viewState))
    }

    /**
     * The done destination is reached without arguments, matching ClosedDestination, which carries
     * no view state.
     */
    private fun navigateToDone() {
        navigate(R.id.done_destination)
    }

    private fun navigateToPaymentMethod(viewState: PaymentMethodViewState) {
        navigate(R.id.payment_method_destination, args = toBundle(viewState))
    }

    private fun navigateToSelectPassenger(viewState: ExtrasSelectPassengerViewState) {
        // The passenger selection screen reads its view state from the same argument packing.
        navigate(R.id.select_passenger_destination, args = toBundle(viewState))
    }

    private fun navigateToTicketSummary(viewState: SummaryViewState) {
        navigate(R.id.ticket_summary_destination, args = toBundle(viewState))
    }

    private fun navigateToUserTicketSummary(viewState: TicketSummaryViewState) {
        navigate(R.id.user_ticket_summary_destination, args = toBundle(viewState))
    }

    //endregion

    //region Direction sealed class

    sealed class ExtrasDestination : NavDestination {

        /**
         * This is an object because closing needs no data, so one instance serves every close
         * request.
         */
        object ClosedDestination : ExtrasDestination() {

            /**
             * The cast throws ClassCastException if a destination is dispatched through a
             * navigator of another type. The same holds for every destination below.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToDone()
        }

        /**
         * The private dispatch functions of ExtrasNavigator can be called here because this sealed
         * class is nested inside it.
         */
        class CateringDestination(private val viewState: CateringViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToCatering(viewState)
        }

        class ExtrasJourneyDestination(private val viewState: ExtrasJourneyViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToExtrasJourney(viewState)
        }

        class ExtrasSaleDestination(private val viewState: ExtrasSaleViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToExtrasSale(viewState)
        }

        class PaymentMethodDestination(private val viewState: PaymentMethodViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToPaymentMethod(viewState)
        }

        class SelectPassengerDestination(private val viewState: ExtrasSelectPassengerViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToSelectPassenger(viewState)
        }

        /**
         * Unlike most destinations, this one exposes its view state publicly, as
         * UserTicketSummaryDestination also does.
         */
        class TicketSummaryDestination(val viewState: SummaryViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToTicketSummary(viewState)
        }

        /**
         * This leads to a different id from TicketSummaryDestination and takes a different view
         * state type, so the two summaries are not interchangeable.
         */
        class UserTicketSummaryDestination(val viewState: TicketSummaryViewState) : ExtrasDestination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as ExtrasNavigator).navigateToUserTicketSummary(viewState)
        }
    }

    //endregion
}
