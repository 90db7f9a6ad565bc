package com.zaldenia.ticket.jobs

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters.TrainListAdapter
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.util.Calendar

// A user's gestures on the BUY tab's search, stations and train list, shared by the buying jobs' tests.

/** From the home, a search for [adults] adults (each added by the passengers dialog's +) from Riverton to Capital City tomorrow, or between the stations typed and picked on the day [ahead]. */
internal fun search(
    u: UserRun, roundTrip: Boolean, promoCode: String? = null, adults: Int = 1,
    from: Pair<String, String> = "river" to "RIVERTON", to: Pair<String, String> = "capital" to "CAPITAL CITY - GRAND TERMINAL", ahead: Int = 1
) {
    tapField(u, R.id.input_icon)
    pickStation(u, R.id.summary_right_panel, from.first, from.second)
    pickStation(u, R.id.summary_left_panel, to.first, to.second)
    u.tap(if (roundTrip) "Round trip" else "One way")
    u.tap(R.id.thirteen_view_date)
    pickDay(u, ahead)
    if (roundTrip) pickDay(u, ahead + 1)
    tapField(u, R.id.searchIconInput)
    repeat(adults) { u.tap(R.id.header_left_image) }
    u.tap(R.id.two_button_first_button)
    promoCode?.let {
        u.tap(R.id.promotionalCodeButton)
        u.type(R.id.form_input_field, it)
        u.tap(R.id.two_button_first_button)
    }
    u.tap("Search trains")
    assertTrue(u.screen is TrainListViewFragment)
}

/** The price button of the train leaving at [departure], brought into view. */
internal fun priceOfTrain(u: UserRun, departure: String): View {
    val list = u.view<RecyclerView>(R.id.searchResultsList)
    list.scrollToPosition(trains(u).indexOfFirst { it.departureTimeValue == departure })
    u.settle()
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .first { row -> u.all(row).any { it is TextView && it.isShown && it.text == departure } }
    return u.all(row).first { it.id == R.id.ticket_detail_price_button }
}

/** The trains listed, in their order. */
internal fun trains(u: UserRun) = (u.view<RecyclerView>(R.id.searchResultsList).adapter as TrainListAdapter).listItems

/** Taps the text field inside an input view, where a user's finger lands. */
internal fun tapField(u: UserRun, id: Int) {
    u.tap(u.all(u.view(id)).first { it is EditText })
}

internal fun pickStation(u: UserRun, panel: Int, typed: String, station: String) {
    openStations(u, panel)
    typeAndDraw(u, R.id.inputIconView, typed)
    u.tap(station)
}

/** The SMS code screen's digits typed, one a box, and verified. */
internal fun enterCode(u: UserRun, digits: String) {
    u.all(u.view(R.id.verification_code_input)).filterIsInstance<EditText>()
        .forEachIndexed { i, field -> field.setText(digits[i].toString()) }
    u.tap(R.id.verification_code_button)
}

/** Types, then lets the screen draw its next frame (the list redrawn for the new text). */
internal fun typeAndDraw(u: UserRun, id: Int, text: String) {
    u.type(id, text)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    u.settle()
}

/** Lets the screen draw its next frame (a list filled after the screen was laid out). */
internal fun draw(u: UserRun) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    u.settle()
}

/** The end icon of the toolbar [toolbar]. */
internal fun closeIcon(u: UserRun, toolbar: Int) = u.all(u.view(toolbar)).first { it.id == R.id.iconTwo && it.isShown }

/** The top on the screen of the shown text that reads [text]. */
internal fun topOfText(u: UserRun, text: String) =
    IntArray(2).also { at -> u.all(u.roots().first()).first { it is TextView && it.isShown && it.text.toString() == text }.getLocationOnScreen(at) }[1]

/**
 * The wallet's page that the web view loads, approved: the user taps its approval, whose link the app's web view client sees.
 * Gives the page's text.
 */
internal fun approveOnTheWalletsPage(u: UserRun): String {
    val web = u.view<WebView>(R.id.web_progress_web_view)
    val page = URL(shadowOf(web).lastLoadedUrl).readText()
    val approve = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(approve)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
    u.settle()
    return page
}

/** Opens the station screen and waits, as a user does, until its list has come. */
internal fun openStations(u: UserRun, panel: Int) {
    u.tap(panel)
    assertTrue(u.screen is StationSelectionViewFragment)
    repeat(100) { if (stations(u).isEmpty()) { Thread.sleep(50); u.settle() } }
}

internal fun stations(u: UserRun) = (u.view<RecyclerView>(R.id.rvStationSelectionList).adapter as? StationSelectionAdapter)?.listItems.orEmpty()

/** Picks the day [daysAhead] from today in the date picker shown, and confirms it. */
internal fun pickDay(u: UserRun, daysAhead: Int) {
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
    val root = u.dialogs().first().dialog!!.window!!.decorView
    val grid = { u.all(root).filterIsInstance<GridView>().first { it.isShown && it.id == com.google.android.material.R.id.month_grid } }
    if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) u.tap(com.google.android.material.R.id.month_navigation_next)
    val cell = u.all(grid()).filterIsInstance<TextView>().first { it.text == day.get(Calendar.DAY_OF_MONTH).toString() }
    grid().performItemClick(cell, grid().getPositionForView(cell), 0)
    u.settle()
    u.tap(com.google.android.material.R.id.confirm_button)
}

