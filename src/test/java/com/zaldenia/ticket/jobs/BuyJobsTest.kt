package com.zaldenia.ticket.jobs

import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import app.contracts.PreferenceStore
import com.zaldenia.components.presentation.ui.button.ButtonView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Calendar

/**
 * The BUY tab's jobs, run by a user's taps from MainViewActivity against the server stand-in:
 * the home (41), the search form (5) with its stations (6), the train list (7), train details
 * (8) and the fares (9).
 */
@RunWith(RobolectricTestRunner::class)
class BuyJobsTest {

    private val serverLog = ByteArrayOutputStream()
    private val console = System.out

    /** What the server stand-in answered, as it logs each request. */
    @Before
    fun listenToServer() = System.setOut(PrintStream(TeeStream(console, serverLog), true))

    @After
    fun stopListening() = System.setOut(console)

    private fun requests() = serverLog.toString().lines().filter { it.startsWith("200 ") || it.matches(Regex("^\\d{3} .*")) }

    @Test
    fun homeGreetsTheUserAndOpensTheSearch() {
        val u = user(signedIn = true)
        assertTrue(u.screen is HomeViewFragment)
        assertTrue(u.texts().toString(), "Greeting format Bo" in u.texts())
        tapField(u, R.id.input_icon)
        assertTrue(u.screen is BuyTicketViewFragment)
    }

    @Test
    fun searchFormFindsTheOneWayTrainsWithTheAcceptedPromoCode() {
        val u = user(signedIn = false)
        tapField(u, R.id.input_icon)
        pickStation(u, R.id.summary_right_panel, "river", "RIVERTON")
        // No destination yet: the search can't be tapped.
        assertFalse(u.view<ButtonView>(R.id.search_button).enabled)
        pickStation(u, R.id.summary_left_panel, "capital", "CAPITAL CITY - GRAND TERMINAL")
        assertEquals(listOf("RIVERTON", "CAPITAL CITY - GRAND TERMINAL").sorted(), u.texts().filter { it == "RIVERTON" || it.startsWith("CAPITAL") }.sorted())
        // A round trip's dates, then one way: the return date is not sent.
        u.tap("Round trip")
        u.tap(R.id.thirteen_view_date)
        pickDay(u, 1)
        pickDay(u, 2)
        u.tap("One way")
        tapField(u, R.id.searchIconInput)
        u.tap(R.id.header_left_image)
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), "1 passengers" in u.texts())
        // The promo code is applied when accepted, not while typed.
        u.tap(R.id.promotionalCodeButton)
        u.type(R.id.form_input_field, "SPRING10")
        assertTrue(u.dialogs().isNotEmpty())
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), "Promotional code applied SPRING10" in u.texts())
        u.tap("Search trains")
        assertTrue(u.screen is TrainListViewFragment)
        val search = requests().last { "/v3/trains?" in it }
        assertTrue(search, "outwardStation=20002" in search && "returnStation=40004" in search && "promoCode=SPRING10" in search)
        assertFalse(search, "returnDate" in search)
    }

    // region the user's gestures
    private fun user(signedIn: Boolean): UserRun {
        val u = UserRun()
        if (signedIn) {
            val container = (u.main.application as KodeinAware).kodein.direct
            container.instance<PreferenceStore>().setEmail("dev-1")
            runBlocking { container.instance<LoginUseCase>().execute(LoginUseCase.Input("bo@example.test", "Secret456")) }
        }
        u.tab(R.id.fg)
        return u
    }

    /** Taps the text field inside an input view, where a user's finger lands. */
    private fun tapField(u: UserRun, id: Int) {
        u.all(u.view(id)).first { it is EditText }.performClick()
        u.settle()
    }

    private fun pickStation(u: UserRun, panel: Int, typed: String, station: String) {
        u.tap(panel)
        assertTrue(u.screen is StationSelectionViewFragment)
        u.type(R.id.inputIconView, typed)
        u.tap(station)
    }

    /** Picks the day [daysAhead] from today in the date picker shown, and confirms it. */
    private fun pickDay(u: UserRun, daysAhead: Int) {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        val root = u.dialogs().first().dialog!!.window!!.decorView
        val grid = { u.all(root).filterIsInstance<GridView>().first { it.isShown && it.id == com.google.android.material.R.id.month_grid } }
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) u.tap(com.google.android.material.R.id.month_navigation_next)
        val cell = u.all(grid()).filterIsInstance<TextView>().first { it.text == day.get(Calendar.DAY_OF_MONTH).toString() }
        grid().performItemClick(cell, grid().getPositionForView(cell), 0)
        u.settle()
        u.tap(com.google.android.material.R.id.confirm_button)
    }

    // endregion

    private class TeeStream(private val a: java.io.OutputStream, private val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(byte: Int) { a.write(byte); b.write(byte) }
        override fun write(bytes: ByteArray, off: Int, len: Int) { a.write(bytes, off, len); b.write(bytes, off, len) }
    }
}
