package com.zaldenia.ticket.jobs

import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.FrequentPassStations
import app.booking.model.Station
import app.contracts.PreferenceStore
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.ServerStandIn
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.domain.usecase.GetTicketUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase
import com.zaldenia.ticket.domain.usecase.LocalQueryUseCase2
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedViewFragment
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewFragment
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewFragment
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassAdapter
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewFragment
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewFragment
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewFragment
import com.zaldenia.ticket.presentation.ui.dialog.CancelPassDialog
import com.zaldenia.ticket.presentation.ui.dialog.QrInfoDialog
import com.zaldenia.ticket.presentation.ui.schedule.train_details.TrainScheduleDetailsViewFragment
import com.zaldenia.ticket.presentation.ui.schedule.train_list.TrainScheduleListViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewModel
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryFragment
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.OutputStream
import java.io.PrintStream
import java.time.LocalDate

/**
 * Jobs 18-20 (book a trip on a pass, the passes and their detail, cancel a pass trip) and 30-31
 * (station board, train status), each run by taps from MainViewActivity against the server
 * stand-in, signed in as Ana, who holds a ten-trip pass (PASS0001, Northport Central - Riverton),
 * a monthly pass and a core-station pass (PASS0004). The stand-in is shared by every test class, so
 * a trip booked here is cancelled again before the test ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PassAndScheduleJobsTest {

    private val pass = "Northport Central"

    @Test
    fun bookATripOnAPass() {
        val u = signedIn()
        openBooking(u, pass)
        // No date yet: the search can't be tapped. The switch reads what it asks.
        assertFalse(u.view<View>(R.id.two_button_first_button).isEnabled)
        assertTrue(u.texts().toString(), "I need a seat for reduced mobility" in u.texts())
        searchTrains(u, LocalDate.now().plusDays(5))
        assertTrue(u.texts().containsAll(listOf("Choose your seat", "Wheelchair user", "Reduced mobility, no wheelchair", "Visual impairment")))
        // Each assistance row is its radio and words alone (a wordless button stood above each).
        assertTrue(u.all(u.main.window.decorView).none { it.id == R.id.image_button && it.isShown })
        u.tap("Wheelchair user")
        assertTrue(radio(u, "Wheelchair user").isChecked)
        assertFalse(radio(u, "Visual impairment").isChecked)
        u.tap("Confirm")
        assertTrue(u.screen is BuyCompletedViewFragment)
        u.tap("Show ticket")
        cancelTrip(u, u.view<TextView>(R.id.tvTicketCode).text.toString())
        // The reduced-mobility switch tapped stays on, and the pass's train search asks the server for such a seat.
        u.tab(R.id.fg)
        if ("Remind me later" in u.texts()) u.tap("Close") // the home message, once the start's properties are in
        openBooking(u, pass)
        val switch = u.all(u.view(R.id.switch_view)).filterIsInstance<CompoundButton>().single()
        u.tap(switch)
        assertTrue(switch.isChecked)
        val console = System.out
        val asked = StringBuffer()
        System.setOut(PrintStream(object : OutputStream() { override fun write(b: Int) { console.write(b); asked.append(b.toChar()) } }, true))
        trainList(u, LocalDate.now().plusDays(5))
        System.setOut(console)
        assertTrue(asked.toString(), asked.lines().any { "GET /wsmRestApi/v2/trains/pass?" in it && "hSeat=true" in it })
        // Booked so: the summary checks the assistance the server offers first, no accessible seats
        // warning (that is for a wheelchair place) before or after, and the trip carries it.
        u.tap("Choose this train")
        u.tap("Continue")
        assertTrue(u.screen is PassSummaryViewFragment)
        assertTrue(radio(u, "Reduced mobility, no wheelchair").isChecked)
        u.tap("Confirm")
        assertTrue(u.screen is BuyCompletedViewFragment)
        assertTrue(u.dialogs().toString(), u.dialogs().isEmpty())
        u.tap("Show ticket")
        val trip = u.view<TextView>(R.id.tvTicketCode).text.toString()
        assertTrue(ServerStandIn.server.purchase(trip.dropLast(2)).contains("\"assistance\":\"2\"")) // the trip's purchase code, its place cut
        cancelTrip(u, trip)
    }

    @Test
    fun thePassTrainFilterSortsByDuration() {
        val u = signedIn()
        openBooking(u, pass)
        // A weekday, when the regional (55 min) runs between the swift trains (35 min).
        trainList(u, generateSequence(LocalDate.now().plusDays(8)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 })
        assertEquals(listOf("0 h 35 min", "0 h 55 min"), durations(u).take(2))
        // Each train's button stands below its own times (it stood above them, under the previous
        // train's), its silent coach box worded.
        val list = u.view<RecyclerView>(R.id.journeyResultsList)
        (0 until list.childCount).map { u.all(list.getChildAt(it)) }.filter { row -> row.any { it.id == R.id.submitButton && it.isShown } }.forEach { row ->
            val top = { id: Int -> IntArray(2).also { row.first { v -> v.id == id }.getLocationInWindow(it) }[1] }
            assertTrue(top(R.id.submitButton) > top(R.id.arrivalTimeText) && top(R.id.arrivalTimeText) > top(R.id.departureTimeText))
        }
        assertTrue(u.texts().toString(), "Silent coach" in u.texts())
        u.tap(R.id.resultsSecondImage)
        // Its one switch reads what it asks (six stood there without a word, five of them doing nothing here).
        val switches = u.all(u.main.window.decorView).filterIsInstance<CompoundButton>().filter { it.isShown }
        assertEquals(listOf("I need a seat for reduced mobility"), switches.map { it.text.toString() })
        u.tap(switches.single())
        assertTrue(switches.single().isChecked)
        u.tap(switches.single())
        u.tap("Duration")
        u.tap("Apply")
        assertTrue(u.screen is TrainListPassViewFragment)
        assertEquals(durations(u).sorted(), durations(u))
        // The regional comes last: at the list's end.
        u.view<RecyclerView>(R.id.journeyResultsList).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        u.settle()
        assertEquals("0 h 55 min", durations(u).last())
        // A train's details entry opens its stops.
        u.tap("Details")
        assertTrue(u.screen is TrainDetailsViewFragment)
        // Back on the list, filtered a second time: back leaves for the pass's form, as from the list before any filter.
        u.back()
        u.tap(R.id.resultsSecondImage)
        u.tap("Apply")
        u.back()
        assertTrue(u.screen.toString(), u.screen is BuyPassViewFragment)
        // The zone pass, Riverton - Grand Terminal: every train takes 3 h 35 min, the 21:05 arriving at
        // 00:40 the next day too, so by duration they come by their departure.
        openFrequentStations(u)
        zoneStation(u, "river", "RIVERTON")
        zoneStation(u, "capital", "CAPITAL CITY - GRAND TERMINAL")
        u.tap(R.id.thirteen_view_date)
        pickDay(u, 2)
        u.tap(u.all(u.view(R.id.icon_input)).first { it is EditText })
        u.tap("Passenger full name Leo Ruiz Vega")
        u.tap("Confirm")
        u.tap(R.id.two_button_first_button)
        u.tap(R.id.resultsSecondImage)
        u.tap("Duration")
        u.tap("Apply")
        assertEquals(listOf("07:05", "09:50", "13:35", "18:20", "21:05"), (u.view<RecyclerView>(R.id.journeyResultsList).adapter as TrainListPassAdapter).listItems.map { it.departureTime })
        // The toolbar's back leaves for the pass's form too (it asked for the trains again).
        u.tap(R.id.iconOne)
        assertTrue(u.screen.toString(), u.screen is BuyPassViewFragment)
    }

    @Test
    fun anAlreadyBookedDayShowsTheServersMessage() {
        val u = signedIn()
        val day = LocalDate.now().plusDays(4)
        openBooking(u, pass)
        searchTrains(u, day)
        u.tap("Confirm")
        u.tap("Show ticket")
        val booked = u.view<TextView>(R.id.tvTicketCode).text.toString()
        u.tab(R.id.fg)
        if ("Remind me later" in u.texts()) u.tap("Close") // the home message, once the start's properties are in
        openBooking(u, pass)
        searchTrains(u, day)
        u.tap("Confirm")
        cancelTrip(u, booked)
        assertTrue(u.screen is PassSummaryViewFragment)
        val error = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(error.isShowing)
        assertEquals("A trip on this pass is already booked for that day", shadowOf(error).message.toString())
    }

    @Test
    fun aCoreStationPassPicksAmongItsCoreStations() {
        val u = signedIn()
        openBooking(u, "Capital City - Grand Terminal")
        u.tap(R.id.summary_left_panel)
        assertTrue(u.texts().containsAll(listOf("Eastbay", "Hillcrest")))
        assertFalse("Sunhaven" in u.texts())
        u.tap("Hillcrest")
        assertTrue(u.screen is BuyPassViewFragment)
        assertTrue("Hillcrest" in u.texts())
    }

    @Test
    fun aZonePassBooksATripBetweenTheStationsPicked() {
        val u = signedIn()
        u.tab(R.id.ng)
        u.tap("Passes")
        // PASS0003, unlimited trips within a zone: its book entry shows, and with no frequent stations
        // yet the app asks for the origin, then the destination.
        tapInRow(u, "Monthly pass", R.id.summary_status_text)
        zoneStation(u, "river", "RIVERTON")
        zoneStation(u, "midvale", "MIDVALE JUNCTION")
        assertTrue(u.texts().toString(), "Traveller" in u.texts()) // the traveller's field, no one chosen yet
        val trips = mutableListOf(zoneTrip(u, 3, "RIVERTON MIDVALE JUNCTION"))
        // A second pair: the book entry lists the first pair; its other button asks for the stations again.
        openFrequentStations(u)
        assertTrue(u.texts().toString(), "Riverton - Midvale Junction" in u.texts())
        u.tap("Choose other stations")
        assertTrue(u.dialogs().isEmpty())
        zoneStation(u, "north", "NORTHPORT CENTRAL")
        zoneStation(u, "river", "RIVERTON")
        trips += zoneTrip(u, 5, "NORTHPORT CENTRAL RIVERTON")
        // Both listed; the second one chosen and booked, its form filled in.
        openFrequentStations(u)
        u.tap(radio(u, "Northport Central - Riverton"))
        u.tap("Book with these stations")
        assertTrue(u.dialogs().isEmpty() && u.screen is BuyPassViewFragment)
        trips += zoneTrip(u, 7, "NORTHPORT CENTRAL RIVERTON", saved = true)
        // Taken out again (the app's delete), and the trips cancelled, so other tests find neither.
        val delete = (u.main.application as KodeinAware).kodein.direct.instance<LocalQueryUseCase2>()
        runBlocking {
            delete.execute(FrequentPassStations(Station("20002", "RIVERTON"), Station("30003", "MIDVALE JUNCTION")))
            delete.execute(FrequentPassStations(Station("10001", "NORTHPORT CENTRAL"), Station("20002", "RIVERTON")))
        }
        trips.forEach { cancelTrip(u, it) }
    }

    @Test
    fun aCardPaidPassTellsHowToChangeItsCard() {
        val u = signedIn()
        u.tab(R.id.ng)
        u.tap("Passes")
        tapInRow(u, "Hillcrest", R.id.summary_footer_layout) // PASS0005, a line pass paid by card
        toolbarEnd(u)
        menuTap(u, R.id.pass_detail_menu_third_option)
        assertTrue(u.texts().toString(), u.texts().any { it.startsWith("To change the card that pays for your pass") })
        // Its close icon closes it, back on the detail.
        u.tap(R.id.image_text_icon)
        assertTrue(u.texts().toString(), u.texts().none { it.startsWith("To change the card that pays for your pass") })
        assertTrue(u.screen is PassDetailViewFragment)
    }

    @Test
    fun passesListAndDetailWithItsQr() {
        val u = signedIn()
        // The monthly zone pass's detail books from a pair of stations kept on the device: its row reads both.
        val pair = FrequentPassStations(Station("20002", "RIVERTON"), Station("30003", "MIDVALE JUNCTION"))
        val kept = (u.main.application as KodeinAware).kodein.direct
        runBlocking { kept.instance<LocalQueryUseCase>().execute(pair) }
        try {
            u.tab(R.id.ng)
            u.tap("Passes")
            tapInRow(u, "Monthly pass", R.id.summary_footer_layout)
            u.tap("Book a trip")
            assertEquals(1, u.all(u.roots().first()).count { it is RadioButton && it.isShown }) // no empty radio beside the row's
            // Book with the pair or choose others, and no third button that did nothing.
            assertEquals(listOf("Book with these stations", "Choose other stations"),
                u.all(u.roots().first()).filter { it is Button && it !is RadioButton && it.isShown }.map { (it as Button).text.toString() })
            u.tap("Riverton - Midvale Junction")
            u.tap("Book with these stations")
            assertTrue(u.screen is BuyPassViewFragment)
            assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Riverton", "Midvale Junction")))
            // Back on the detail, the other button books without the pair, as from the list: the app asks for the stations.
            u.back()
            assertTrue(u.screen is PassDetailViewFragment)
            u.tap("Book a trip")
            u.tap("Choose other stations")
            assertTrue(u.dialogs().isEmpty() && u.screen is StationSelectionViewFragment)
        } finally {
            runBlocking { kept.instance<LocalQueryUseCase2>().execute(pair) }
        }
        u.tab(R.id.fg)
        u.tab(R.id.ng)
        u.tap("Passes")
        // Both passes listed (the second one scrolled to), and the entry to attach one reads.
        listOf("Ten-trip pass", "Monthly pass").forEach { row(u, it) }
        assertTrue(u.texts().toString(), "Add a pass bought elsewhere" in u.texts())
        val list = u.screen!!
        tapInRow(u, pass, R.id.summary_footer_layout)
        assertTrue(u.screen is PassDetailViewFragment)
        // Left for the detail, the list's rows watch its state no more: their observers went with its view.
        assertFalse(ViewModelProvider(list)[PassesListViewModel::class.java].observableState.hasObservers())
        // The detail scrolls: its traveller's row shows (the list had no room left).
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("PASS0001", pass, "Riverton", "Traveller full name Ana Ruiz Vega")))
        // Its trips booked (1) read in their own line, under its trips done (0), not in the detail's first line.
        assertEquals(listOf("Pass detail trips 0", "Pass detail trips 1"), u.texts().filter { it.startsWith("Pass detail trips") })
        u.tap(R.id.qrPassDetail)
        val qr = u.dialogs().first()
        assertTrue(qr is QrInfoDialog)
        assertTrue(u.texts().containsAll(listOf("PASS0001", "Ten-trip pass")))
    }

    @Test
    fun cancelATripOnAPass() {
        val u = signedIn()
        openBooking(u, pass)
        searchTrains(u, LocalDate.now().plusDays(6))
        u.tap("Confirm")
        // The booked trip, from the pass detail's trips.
        toolbarEnd(u)
        assertTrue(u.screen is PassDetailViewFragment)
        toolbarEnd(u)
        menuTap(u, "Trips on this pass")
        assertTrue(u.screen is TravelListViewFragment)
        val day = LocalDate.now().plusDays(6).dayOfMonth.toString()
        tapInRow(u, day, R.id.ticketDetailStationLayout, contains = true)
        assertTrue(u.screen is TicketSummaryFragment)
        toolbarEnd(u)
        menuTap(u, R.id.menu_delete_ticket)
        assertTrue(u.dialogs().first() is CancelPassDialog)
        u.tap("Cancel this trip")
        assertTrue(u.screen is TravelListViewFragment)
        assertTrue(u.texts().toString(), u.texts().any { it.startsWith("Cancel pass message") })
    }

    @Test
    fun stationBoard() {
        val u = board()
        assertTrue(u.screen is TrainScheduleListViewFragment)
        // Delays come from the data: none but the 12 minutes announced for the SWIFT of 09:15.
        assertTrue(u.texts().toString(), u.texts().filter { it.startsWith("Train delay") }.all { it == "Train delay 12" })
        assertTrue(u.texts().toString(), u.texts().any { it.startsWith("Train description and code") })
        // Each train a short row of its own (a row stood as tall as the screen): the first three show at once.
        val trains = u.view<RecyclerView>(R.id.tabbed_list_recycler).adapter!!.itemCount
        assertTrue(u.texts().toString(), u.texts().count { it.startsWith("Train description and code") } >= minOf(3, trains))
        // The other tab shows the trains arriving here.
        u.tap("Arrivals")
        val origin = u.view<TextView>(R.id.detail_text_bottom).text.toString()
        assertNotEquals("Riverton", origin)
        // One of them opened and back: the arrivals again (the departures stood under the still
        // marked Arrivals tab, each row reading Riverton).
        u.tap(origin)
        assertTrue(u.screen is TrainScheduleDetailsViewFragment)
        u.back()
        assertTrue(u.screen is TrainScheduleListViewFragment)
        assertEquals(origin, u.view<TextView>(R.id.detail_text_bottom).text.toString())
    }

    @Test
    fun trainStatus() {
        val u = board()
        // The first train on the board, by its destination.
        val destination = u.view<TextView>(R.id.detail_text_bottom).text.toString()
        u.tap(destination)
        assertTrue(u.screen is TrainScheduleDetailsViewFragment)
        draw(u)
        // Its stops by name, each once, from Riverton to its destination; late only as the data says.
        val stops = u.roots().flatMap { u.all(it) }.filter { it.id == R.id.ticket_summary_time_text && it.isShown }.map { (it as TextView).text.toString() }
        assertEquals(listOf("Riverton", destination), listOf(stops.first(), stops.last()))
        assertEquals(stops.distinct(), stops)
        assertTrue(u.texts().toString(), u.texts().none { it.endsWith("delay minutes") && it != "12 delay minutes" })
    }

    // region steps

    /** The station screen the zone pass opens: waits for its list, types and picks. */
    private fun zoneStation(u: UserRun, typed: String, station: String) {
        repeat(100) { if (stations(u).isEmpty()) { Thread.sleep(50); u.settle() } }
        typeAndDraw(u, R.id.inputIconView, typed)
        u.tap(station)
    }

    /** The zone pass's form from its date: Leo travels on the first train; a new pair goes to the travel preferences; the trip's code. */
    private fun zoneTrip(u: UserRun, day: Int, route: String, saved: Boolean = false): String {
        assertTrue(u.screen is BuyPassViewFragment)
        u.tap(R.id.thirteen_view_date)
        pickDay(u, day)
        // Ana and Leo may travel on it: no passenger chosen yet, the search can't be tapped.
        assertFalse(u.view<View>(R.id.two_button_first_button).isEnabled)
        u.tap(u.all(u.view(R.id.icon_input)).first { it is EditText })
        u.tap("Passenger full name Leo Ruiz Vega")
        u.tap("Confirm")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), "Train list pass route $route" in u.texts())
        u.tap(R.id.submitButton)
        u.tap(R.id.two_button_first_button)
        u.tap("Confirm")
        assertTrue(u.screen is BuyCompletedViewFragment)
        if (saved) assertTrue(u.all(u.main.window.decorView).none { it.id == R.id.switch_view && it.isShown })
        else {
            u.tap(u.all(u.view(R.id.switch_view)).first { it is CompoundButton })
            assertTrue(u.texts().toString(), listOf("Save these stations as frequent", "Frequent pass station added alert").all { it in u.texts() })
            // The alert reads on one line (it stood one letter a line).
            assertEquals(1, u.all(u.main.window.decorView).filterIsInstance<TextView>().first { it.text == "Frequent pass station added alert" }.lineCount)
        }
        u.tap("Show ticket")
        return u.view<TextView>(R.id.tvTicketCode).text.toString()
    }

    /** The zone pass's book entry: with frequent stations saved, their dialog; without, the station screens. */
    private fun openFrequentStations(u: UserRun) {
        u.tab(R.id.fg)
        if ("Remind me later" in u.texts()) u.tap("Close") // the home message, once the start's properties are in
        u.tab(R.id.ng)
        u.tap("Passes")
        tapInRow(u, "Monthly pass", R.id.summary_status_text)
    }

    private fun signedIn(): UserRun {
        val u = UserRun()
        val container = (u.main.application as KodeinAware).kodein.direct
        container.instance<PreferenceStore>().setEmail("dev-pass-jobs")
        val login = container.instance<LoginUseCase>()
        runBlocking {
            // Ana's account asks for the second-factor code the stand-in sent her.
            runCatching { login.execute(LoginUseCase.Input("ana@example.test", "Secret123")) }
            login.execute(LoginUseCase.Input("ana@example.test", "Secret123", ServerStandIn.server.lastCodeSentTo("ana@example.test")))
        }
        return u
    }

    /** Cancels a trip the test booked, through the app's own cancel use case, so no other test sees it. */
    private fun cancelTrip(u: UserRun, ticketCode: String) {
        val cancel = (u.main.application as KodeinAware).kodein.direct.instance<GetTicketUseCase>()
        runBlocking { cancel.execute(ticketCode) }
    }

    /** The schedules tab's board of Riverton, found by typing. */
    private fun board() = UserRun().apply {
        tab(R.id.tg)
        type(R.id.inputIconView, "River")
        tap("RIVERTON")
    }

    /** Travels tab, passes, the book entry of the pass whose row shows [origin]. */
    private fun openBooking(u: UserRun, origin: String) {
        u.tab(R.id.ng)
        u.tap("Passes")
        tapInRow(u, origin, R.id.summary_status_text)
        assertTrue(u.screen is BuyPassViewFragment)
    }

    /** The form's date, its search, the first train and on to the pass summary. */
    private fun searchTrains(u: UserRun, date: LocalDate) {
        trainList(u, date)
        assertFalse(u.texts().toString(), "false" in u.texts()) // a train's status flag is no message
        u.tap("Choose this train")
        u.tap("Continue")
        assertTrue(u.screen is PassSummaryViewFragment)
    }

    /** The form's date and its search: the pass's trains of that day. */
    private fun trainList(u: UserRun, date: LocalDate) {
        u.tap(R.id.thirteen_view_date)
        if (date.month != LocalDate.now().month) u.tap(R.id.month_navigation_next)
        val (grid, cell) = u.roots().flatMap { u.all(it) }.filterIsInstance<GridView>().flatMap { grid ->
            (0 until grid.childCount).map { grid to grid.getChildAt(it) }
        }.first { (_, cell) -> (cell as? TextView)?.text == date.dayOfMonth.toString() && cell.getGlobalVisibleRect(Rect()) }
        grid.performItemClick(cell, grid.getPositionForView(cell), 0)
        u.tap("OK")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), u.screen is TrainListPassViewFragment)
    }

    /** The trains' durations in the order the list shows them. */
    private fun durations(u: UserRun) = u.texts().filter { Regex("\\d+ h \\d+ min").matches(it) }

    private fun radio(u: UserRun, text: String) =
        u.roots().flatMap { u.all(it) }.filterIsInstance<RadioButton>().first { it.text == text }

    /** Scrolls the shown lists to the row that shows [rowText] and taps its view [id]. */
    private fun tapInRow(u: UserRun, rowText: String, id: Int, contains: Boolean = false) =
        u.tap(u.all(row(u, rowText, contains)).first { it.id == id })

    /** Scrolls the shown lists, as a user does, to the row that shows [rowText]. */
    private fun row(u: UserRun, rowText: String, contains: Boolean = false): View {
        val lists = u.roots().flatMap { u.all(it) }.filterIsInstance<RecyclerView>().filter { it.isShown }
        for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            u.settle()
            val row = list.layoutManager?.findViewByPosition(i) ?: continue
            val texts = u.all(row).mapNotNull { (it as? TextView)?.text?.toString() }
            if (texts.any { it == rowText || contains && it.contains(rowText) }) return row
        }
        error("no row '$rowText'; texts: ${u.texts()}")
    }

    /** The end button of the screen's toolbar (options, or close). */
    private fun toolbarEnd(u: UserRun) {
        val toolbar = u.roots().flatMap { u.all(it) }.first { it is ToolbarView && it.isShown }
        u.tap(u.all(toolbar).first { it.id == R.id.iconTwo && it.isShown })
    }

    /** Taps the shown item of the popup menu just opened that reads [title]. */
    private fun menuTap(u: UserRun, title: String) {
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        menuTap(u, (0 until menu.size()).map { menu.getItem(it) }.first { it.isVisible && it.title == title }.itemId)
    }

    /** Taps the shown item [id] of the popup menu just opened. */
    private fun menuTap(u: UserRun, id: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = popup.menu.findItem(id)
        assertTrue("menu item ${item.title} hidden", item.isVisible)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        u.settle()
    }

    // endregion
}
