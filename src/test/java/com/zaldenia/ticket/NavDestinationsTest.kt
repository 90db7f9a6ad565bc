/*
 * After a login through the app's own container, the test walks the nav graph recursively. It
 * collects each fragment destination with the graph that directly holds it. For every destination
 * it resets the back stack to R.id.tc, enters the holding graph if nested, navigates with any
 * state from inputs(), and runs settle() between steps. The shown fragment must match the
 * destination and have a view, and each mismatch or throw becomes one failure line.
 */
package com.zaldenia.ticket

import android.os.Bundle
import android.os.Looper
import app.booking.model.BuyTicket
import app.booking.model.Link
import app.booking.model.Passenger
import app.navigation.Navigator
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.TicketListAdapter.SelectedTicked
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryViewState
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.LoyaltyPassengersState
import app.contracts.PreferenceStore
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.util.Date

/**
 * Every fragment destination of the app's nav graph, opened from MainViewActivity the way its
 * navigator opens it (through its tab's graph), shows its screen; a destination that needs the
 * state its caller passes gets that state. Names each destination that fails, with the root cause.
 */
@RunWith(RobolectricTestRunner::class)
class NavDestinationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading server starts it lazily, before the app builds anything that reads the
            // server setting.
            ServerStandIn.server
        }
    }

    /** The state that the screen before hands on, for the screens whose code reads one. */
    private fun inputs(): Map<Int, Bundle> {
        // One day in milliseconds, 24 × 3600 × 1000 = 86,400,000, placing the ticket's times one
        // day after now.
        val day = 24 * 3600 * 1000L
        val bought = ticket("T1", Date(System.currentTimeMillis() + day), Date(System.currentTimeMillis() + day))
        val link = Link(
            destinationStationCode = "20002", destinationStationDate = Date(), originStationCode = "10001",
            originStationDate = Date(), trainCode = "100"
        )
        // Wraps a Serializable under Navigator.STATE_KEY. Destinations missing from the map are
        // navigated to with null arguments.
        fun state(state: Serializable) = Bundle().apply { putSerializable(Navigator.STATE_KEY, state) }
        return mapOf(
            R.id.CANCEL_SUMMARY to state(CancelTicketSummaryViewState(selectedTickets = listOf(bought))),
            R.id.LOYALTY_PASSENGERS to state(LoyaltyPassengersState(passengers = listOf(SelectedTicked(bought)))),
            R.id.paymentMethodFragment to state(PaymentMethodViewState(buyTicket = BuyTicket(totalPrice = 25.5f))),
            R.id.seatSelectionFragment to state(
                SeatSelectionViewState(
                    currentLinkWithSeatSelection = link, allLinksWithSeatSelection = listOf(link),
                    passengers = listOf(Passenger(Passenger.Type.ADULT))
                )
            )
        )
    }

    /** Runs the main looper's tasks until none is left; a screen that keeps posting fails. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Runs at most 5000 tasks one by one and returns as soon as the looper is idle. If it is
        // still busy after 5000 tasks, the error below is raised.
        repeat(5000) { if (looper.isIdle) return else looper.runOneTask() }
        error("does not settle: its main-thread tasks never end")
    }

    @Test
    fun everyDestinationOpensFromTheMainView() {
        val main = Robolectric.buildActivity(MainViewActivity::class.java).setup().get()
        settle()
        // Signed in, as the screens behind the login gate need.
        val container = (main.application as KodeinAware).kodein.direct
        container.instance<PreferenceStore>().setEmail("dev-1") // the device id, which the start stores
        // runBlocking waits for the suspend call, so the login has finished before any destination
        // opens.
        runBlocking { container.instance<LoginUseCase>().execute(LoginUseCase.Input("bo@example.test", "Secret456")) }
        val nav = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
        val destinations = mutableListOf<Pair<FragmentNavigator.Destination, NavGraph>>()
        fun walk(graph: NavGraph) {
            graph.forEach {
                if (it is NavGraph) walk(it)
                else if (it is FragmentNavigator.Destination && runCatching { it.className }.isSuccess) destinations += it to graph
            }
        }
        walk(nav.graph)
        val inputs = inputs()
        // A destination that opens as expected yields null through the elvis return, so only
        // failures are kept.
        val failures = destinations.mapNotNull { (destination, graph) ->
            val opened = runCatching {
                // Pops back to R.id.tc while keeping it, so every destination starts from the same
                // back stack whatever the previous one left.
                nav.popBackStack(R.id.tc, false)
                settle()
                // A nested graph is entered first, landing on its start destination. If that start
                // is the destination itself, the second navigate below is skipped.
                if (graph != nav.graph) nav.navigate(graph.id)
                if (nav.currentDestination?.id != destination.id) nav.navigate(destination.id, inputs[destination.id])
                settle()
                val shown = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                    .childFragmentManager.primaryNavigationFragment
                // My travels' first screen routes on at once: without a ticket to preview, to the user's travel list.
                val expected = if (destination.id == R.id.vv) TravelListViewFragment::class.java.name else destination.className
                // The fragment must be the expected class and must already have created its view.
                // Otherwise the message names the class actually shown.
                check(shown?.javaClass?.name == expected && shown.view != null) { "shows ${shown?.javaClass?.name}" }
            }.exceptionOrNull() ?: return@mapNotNull null
            val cause = generateSequence(opened) { it.cause }.last()
            // The first stack frame in the app's own package prefix locates the failure in app
            // code, and is null if the trace has none.
            val at = cause.stackTrace.firstOrNull { it.className.startsWith("com.zaldenia") }
            "${main.resources.getResourceEntryName(destination.id)}: $cause at $at"
        }
        // Comparing with an empty string makes a failing run print every failure line in the diff.
        assertEquals("", failures.joinToString("\n"))
    }
}
