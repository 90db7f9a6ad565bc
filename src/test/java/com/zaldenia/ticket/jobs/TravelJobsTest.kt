package com.zaldenia.ticket.jobs

import android.content.ClipboardManager
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import app.contracts.PreferenceStore
import com.google.gson.JsonParser
import com.zaldenia.ticket.R
import com.zaldenia.ticket.ServerStandIn
import com.zaldenia.ticket.UserRun
import app.res3.Analytics2
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.domain.usecase.RefreshPropertiesUseCase
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.AddAssistanceViewFragment
import com.zaldenia.ticket.presentation.ui.dialog.QrInfoDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewFragment
import com.zaldenia.ticket.presentation.ui.extras.ExtrasAdapter
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedViewFragment
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketsFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail.ChangeTicketDetailViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersFragment
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryFragment
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document.TicketLoyaltyDocumentFragment
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_success.TicketLoyaltySuccessFragment
import com.zaldenia.ticket.presentation.ui.user_travels.past_travel_list.PastTravelListViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryFragment
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsFragment
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.TicketPassAssociateViewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * My travels (jobs 21-29): a signed-in user on the MY_TRAVELS tab, by taps, against the server
 * stand-in. Ana (data.json) has upcoming, delayed and past tickets; the jobs that change a ticket
 * work on a two-passenger ticket bought for them on the stand-in, so each test has its own.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class TravelJobsTest {

    @Test
    fun upcomingTravelsListTheUsersTicketsWithTheDelay() {
        val (u, log) = travelsOf(ANA)
        assertTrue(u.screen is TravelListViewFragment)
        // Q4M8TR: Northport Central 09:15 tomorrow, announced 12 minutes late.
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "09:15", "Multiple travels title")))
        assertTrue(log.toString().contains("GET /wsmRestApi/v1/user/tickets?showAnnulled=0"))
        // Delays come from the data: the announced 12 minutes (Q4M8TR's train) are the only ones shown.
        val list = u.view<androidx.recyclerview.widget.RecyclerView>(R.id.tab_alert_items)
        val delays = (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            u.settle()
            u.texts().filter { it.endsWith("travel delay minutes") }
        }
        assertTrue(delays.toString(), delays.all { it == "12 travel delay minutes" })
        // Under the list, the entries that open the train search read so.
        assertTrue(u.texts().contains("Search trains for your next trip"))
        u.tap("Buy a ticket")
        assertTrue(u.screen is BuyTicketViewFragment)
    }

    @Test
    fun pastTravelsOpenFromTheTravelList() {
        val (u, log) = travelsOf(ANA)
        u.tap("Past travels")
        assertTrue(u.screen is PastTravelListViewFragment)
        // P3X9LB (10 days ago, Northport Central - Riverton) and M5R6TQ (30 days ago, from Eastbay).
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "Riverton", "06:30")))
        assertTrue(log.toString().contains("GET /wsmRestApi/v1/user/tickets/historic"))
        // Sorted: the other order, M5R6TQ's 07:00 first.
        val departures = { u.texts().filter { it == "06:30" || it == "07:00" } }
        assertEquals(listOf("06:30", "07:00"), departures())
        u.tap("Reverse order")
        assertEquals(listOf("07:00", "06:30"), departures())
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen: the ticket page scrolls
    fun ticketSummaryCopiesEachCodeAndShowsTheConditions() {
        val locator = buy(BO, "17:45", "03106")
        // An international ticket for two (Eastbay - Borderton, 08:45 in 6 days): its pages open it as a PDF.
        val day = LocalDate.now().plusDays(6).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val international = JsonParser.parseString(http("POST", "v3/ticket", """{"bookingOutwardInBean":[{"trainCode":"09100","originTrainStationCode":"60007","arrivalTrainStationCode":"80009",
            "travelDate":"$day","classCode":"T","fareInfo":[{"fareCode":"CHO"},{"fareCode":"CHO"}]}],"purchasingData":{"paymentMethodCode":"02","peticionLorlavanServBean":{"responseCode":"0"}}}""",
            token(BO), mapOf("businessFlow" to "VNT"))).asJsonObject["ticket"].asString
        val (u, log) = travelsOf(BO)
        openTravel(u, "17:45")
        assertTrue(u.screen is TicketSummaryFragment)
        pagesLoaded(u, 2)
        val codes = u.texts().filter { it.startsWith(locator) }
        assertEquals(listOf(locator + "01", locator, locator + "02", locator), codes)
        longPress(u, locator)
        assertEquals(locator, clip(u))
        longPress(u, locator + "01")
        assertEquals(locator + "01", clip(u))
        assertTrue(u.texts().contains("Ticket summary code copied"))
        // Each ticket's page reads its train, coach and seat as sold, and its QR is drawn (its barcodeFormat, QR).
        val sold = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject["tickets"].asJsonArray.map { it.asJsonObject }
        assertTrue(u.texts().toString(), sold.all { u.texts().containsAll(listOf("03106", "Coach", it["coach"].asString, "Seat", it["seat"].asString)) })
        assertTrue(u.all(u.view(R.id.qrCodeView)).any { it is android.widget.ImageView && it.drawable != null })
        // 'Show QR code' shows it on its own, its close icon back to the ticket.
        u.tap("Show QR code")
        assertTrue(u.dialogs().toString(), u.dialogs().single() is QrInfoDialog)
        u.tap(u.all(u.roots().first()).first { it.id == R.id.iconTwo && it.isShown })
        assertTrue(u.dialogs().isEmpty() && u.screen is TicketSummaryFragment)
        // A tap on it opens the ticket's detail, its journey and payment rows listed (no button there).
        u.tap(R.id.qrCodeView)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "Riverton", "Selling date label")) && "Continue" !in u.texts())
        // Its price and tax as the server gives them (10.87 and 0.99 for this PRO seat).
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Price label", "10,87\u20ac", "Tax label 0,99", "0,99\u20ac")))
        u.back()
        u.tap(u.view<TextView>(R.id.tvTicketTravelConditionsLink).id)
        assertTrue(u.screen is TravelConditionsFragment)
        val html = shadowOf(u.roots().flatMap { u.all(it) }.filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL.data
        assertTrue(html, html.isNotBlank())
        assertTrue(log.toString().contains("GET /wsmRestApi/v1/user/tickets/$locator"))
        // The international ticket's PDF entry opens its page; back from it, its two pages in order, then the travel list, whose travels open.
        u.back()
        u.back()
        assertTrue(u.screen is TravelListViewFragment)
        openTravel(u, "08:45")
        pagesLoaded(u, 2)
        val pages = u.texts().filter { it.startsWith(international) }
        assertEquals(listOf(international + "01", international, international + "02", international), pages)
        // Its pages' entries read their words: the timetable opens by its own.
        u.tap("Timetable")
        assertTrue(u.screen is TicketScheduleViewFragment)
        u.back()
        pagesLoaded(u, 2)
        assertTrue(u.texts().toString(), u.texts().contains("Travel conditions"))
        shadowOf(u.main.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) // granted on an earlier download
        runCatching { u.tap("Download PDF ticket") } // its PDF can't be drawn here (a host limit: Robolectric has no PdfRenderer)
        u.settle()
        assertTrue(u.screen is TicketInternationalViewFragment)
        u.back()
        assertTrue(u.screen is TicketSummaryFragment)
        pagesLoaded(u, 2)
        assertEquals(pages, u.texts().filter { it.startsWith(international) })
        u.back()
        assertTrue(u.screen is TravelListViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("17:45", "08:45")))
        openTravel(u, "17:45")
        assertTrue(u.screen is TicketSummaryFragment)
        assertEquals(codes, u.texts().filter { it.startsWith(locator) })
    }

    @Test
    fun aRefusedCalendarPermissionKeepsTheTicket() {
        buy(BO, "17:45", "03106")
        val (u, _) = travelsOf(BO)
        openTravel(u, "17:45")
        pagesLoaded(u, 2)
        // Add to calendar: the permission's description, whose close asks for it; refused, the ticket stays under the description.
        menu(u, "Add to calendar")
        assertTrue(u.texts().toString(), "Permission calendar caption" in u.texts())
        u.tap("Close")
        val asked = shadowOf(u.main).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.WRITE_CALENDAR), asked.requestedPermissions.toList())
        u.main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        u.settle()
        assertTrue("${u.screen}", u.screen is TicketSummaryFragment)
        assertTrue(u.texts().toString(), "Permission calendar caption" in u.texts())
    }

    @Test
    fun aStartedJourneysTimetableTracksItsTrain() {
        val (u, log) = travelsOf(ANA)
        u.tap("Past travels")
        openTravel(u, "06:30", R.id.toolbar_list_recycler_view) // P3X9LB, 10 days ago: Northport Central - Riverton
        u.tap(R.id.tvTicketRouteInfo)
        assertTrue(u.screen is TicketScheduleViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Ticket schedule journey started title", "On time message", "Northport Central", "Riverton")))
        // Tracked: its train's status is asked again 10 s on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        u.settle()
        assertEquals(2, log.toString().split("200 GET /wsmRestApi/v3/trains/punctuality?ticketCode=P3X9LB01").size - 1)
    }

    @Test
    fun ticketTimetableShowsTheTrainsStops() {
        val (u, log) = travelsOf(BO)
        openTravel(u, "13:00") // B2N4VX: Northport Central - Capital City, 13:00 in 5 days
        u.tap(R.id.tvTicketRouteInfo)
        assertTrue(u.screen is TicketScheduleViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Riverton", "Midvale Junction")))
        assertTrue(log.toString().contains("POST /wsmRestApi/v3/trains/route"))
        // Its button opens the train's live location.
        u.tap("Train's live location")
        assertTrue(u.dialogs().toString(), u.dialogs().single() is WebViewContentDialog)
        u.tap(u.all(u.roots().first()).first { it.id == R.id.iconTwo && it.isShown })
        u.back()
        // Two journeys bought for Bo that change trains at Capital City for Eastbay: each timetable lists both trains' stops.
        var locator = ""
        for ((days, first) in listOf(3L to "03100", 4L to "03102")) {
            val day = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            val legs = listOf(first to "10001-40004", "05204" to "40004-60007").joinToString(",") { (train, stations) ->
                val (from, to) = stations.split("-")
                """{"trainCode":"$train","originTrainStationCode":"$from","arrivalTrainStationCode":"$to","travelDate":"$day","classCode":"T","fareInfo":[{"fareCode":"PRO"}]}"""
            }
            locator = JsonParser.parseString(http("POST", "v3/ticket", """{"bookingOutwardInBean":[$legs],"purchasingData":{"paymentMethodCode":"02","peticionLorlavanServBean":{"responseCode":"0"}}}""", token(BO), mapOf("businessFlow" to "VNT"))).asJsonObject["ticket"].asString
            u.tab(R.id.mg)
            u.tab(R.id.ng)
            openTravel(u, "In $days Days")
            pagesLoaded(u, 1)
            u.tap(R.id.tvTicketRouteInfo)
            val routes = u.view<androidx.recyclerview.widget.RecyclerView>(R.id.rvTrainRoutes)
            val shown = (0 until routes.adapter!!.itemCount).flatMap { routes.scrollToPosition(it); u.settle(); u.texts() }
            assertTrue(shown.toString(), shown.containsAll(listOf("1 ticket schedule transfers", first, "Riverton", "05204", "Hillcrest", "Eastbay")))
        }
        // The last, 09:15 then 15:00, offers extras after the sale: Options, "Add extras" lists each train's, the second's Bicycle too.
        u.back()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the image loader, as the manifest starts it
        menu(u, "Add extras")
        val extras = u.view<androidx.recyclerview.widget.RecyclerView>(R.id.alert_list_items)
        val listed = (0 until extras.adapter!!.itemCount).flatMap { extras.scrollToPosition(it); u.settle(); u.texts() }
        assertTrue(listed.toString(), listed.containsAll(listOf("Travel insurance on train 03102", "Bicycle on train 05204")))
        // Taken on the sale screen (its journey's ends, its price), the insurance and the bicycle, then paid by a new card:
        // the stand-in books each on the ticket of the train it was offered for, and the ticket's detail lists both.
        for ((code, price) in listOf("INS01" to "3,50\u20ac", "BIK01" to "5,00\u20ac")) {
            openExtra(u, code)
            assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Extra Sale Station Northport Central Eastbay", price)))
            u.tap("Add extra")
        }
        payExtrasBy(u, "New card")
        assertTrue(u.texts().toString(), "Pay 8,50\u20ac" in u.texts())
        payByCard(u, R.id.largeFormPrimaryButton)
        val sold = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject["tickets"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("03102" to listOf("INS01"), "05204" to listOf("BIK01")),
            sold.map { t -> t["trainCode"].asString to t["extras"].asJsonArray.map { it.asJsonObject["productCode"].asString } })
        u.tap("Continue")
        pagesLoaded(u, 1)
        u.tap(R.id.qrCodeView)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Travel insurance", "3,50\u20ac", "Bicycle", "5,00\u20ac")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the toolbar's title measured as drawn
    fun cancelBothPassengersInTurnAndGoBackToTheTravels() {
        val locator = buy(BO, "20:30", "03108")
        val (u, log) = travelsOf(BO)
        val cancels = { log.toString().lines().count { it.endsWith("200 POST /wsmRestApi/v3/ticket/annulment") } }
        openTravel(u, "20:30")
        menu(u, "Cancel ticket")
        assertTrue(u.screen is CancelChangeSelectPassengersFragment)
        // Its journey box reads the journey, its destination too.
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "20:30", "Riverton", "21:05")))
        // No passenger selected: continue can't be tapped.
        assertFalse(u.view<TextView>(R.id.two_button_first_button).isEnabled)
        // 'All passengers' checks both, and unchecks them.
        val all = u.all(u.roots().first()).first { it is com.zaldenia.components.presentation.ui.checkBox.CheckBoxView && u.all(it).any { t -> t is TextView && t.text.toString() == "All passengers" } }
        u.tap(u.all(all).first { it.hasOnClickListeners() })
        assertTrue(u.view<TextView>(R.id.two_button_first_button).isEnabled)
        u.tap(u.all(all).first { it.hasOnClickListeners() })
        assertFalse(u.view<TextView>(R.id.two_button_first_button).isEnabled)
        u.tap("Passenger number 1")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.screen is CancelTicketSummaryFragment)
        assertTrue(u.texts().toString(), u.texts().any { it.startsWith("Cancel ticket summary amount") && !it.contains("0,00") })
        // Above it, the ticket's row: its price, refund and costs shown.
        val row = u.all(u.view(R.id.ticketListRecyclerView)).filterIsInstance<TextView>().filter { it.isShown && it.height > 0 && it.text.endsWith("\u20ac") }
        val top = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertEquals(u.texts().toString(), 3, row.size)
        assertTrue(row.all { top(it) + it.height <= top(u.view(R.id.ticketListTextC)) })
        // The screen opens on them: its first row and its confirm button within the screen, with no scroll.
        val screen = u.screen!!.requireView().let { top(it) + it.height }
        for (v in listOf(u.view<android.view.ViewGroup>(R.id.ticketListRecyclerView).getChildAt(0), u.view(R.id.ticketListButton))) {
            assertTrue("${top(v)} + ${v.height} of $screen", v.height > 0 && top(v) + v.height <= screen)
        }
        u.tap("Confirm cancellation")
        assertEquals(1, cancels())
        // Back on the ticket, only the passenger kept; back from it, the travel list, the cancel screens gone.
        assertTrue(u.screen is TicketSummaryFragment)
        assertEquals(listOf(locator + "02"), u.texts().filter { it.startsWith(locator) && it != locator })
        u.back()
        assertTrue(u.screen is TravelListViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("20:30", "Tickets", "Passes")))
        // The other passenger, in turn: first the summary closed by mistake (the ticket page again, nothing cancelled), then confirmed.
        openTravel(u, "20:30")
        menu(u, "Cancel ticket")
        u.tap("Passenger number 1")
        u.tap(R.id.two_button_first_button)
        u.tap(R.id.iconTwo)
        assertTrue(u.screen is TicketSummaryFragment)
        assertEquals(1, cancels())
        menu(u, "Cancel ticket")
        u.tap("Passenger number 1")
        u.tap(R.id.two_button_first_button)
        u.tap(R.id.two_button_first_button)
        assertEquals(2, cancels())
        // The whole travel cancelled: the travel list says so, without it; its next travel opens.
        assertTrue(u.screen is TravelListViewFragment)
        assertTrue(u.texts().toString(), "Travel cancelled message" in u.texts() && "20:30" !in u.texts())
        openTravel(u, "13:00")
        assertTrue(u.screen is TicketSummaryFragment)
        assertTrue(u.texts().toString(), u.texts().contains("B2N4VX"))
        // Its page reads its destination's station under its province, the two parts of its description.
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Capital City", "Grand Terminal")))
        // Its passenger list: the box reads its destination so too, the toolbar its title whole.
        menu(u, "Cancel ticket")
        assertTrue(u.texts().toString(), u.texts().map { it.trim() }.containsAll(listOf("Capital City", "Grand Terminal")))
        val title = u.all(u.view(R.id.toolbar)).filterIsInstance<TextView>().single { it.id == R.id.footerText }
        assertTrue("${title.text} in ${title.width} px", title.paint.measureText(title.text.toString()) <= title.width)
        // Bo, the passenger it names (the bought 20:30's passengers have no names): his summary's row is titled with his name and surname.
        u.tap("Passenger Full Name Bo Lind ")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), u.all(u.view(R.id.ticketListRecyclerView)).any { it is TextView && it.isShown && "Bo Lind" in it.text })
    }

    @Test
    fun cancelAPassengerOfATicketPaidByPointsGivesItsPointsBack() {
        buy(ANA, "09:15", "03102", POINTS, days = 3) // a day none of her other 09:15s travels
        val u = travelsOf(ANA).first
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val before = cardPoints(u)
        openTravel(u, "09:15", also = "In 3 Days")
        pagesLoaded(u, 2)
        // Her Pro ticket, 109 points at 10 points a euro: its detail's cancellation costs, 5 of them.
        u.tap(R.id.qrCodeView)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Cancellation costs label", "5 pts")))
        u.back()
        menu(u, "Cancel ticket")
        u.tap("Passenger number 1")
        u.tap(R.id.two_button_first_button)
        // The other 104 come back onto her points card.
        assertTrue(u.texts().toString(), "Cancel ticket summary amount 104 pts" in u.texts())
        u.tap("Confirm cancellation")
        assertEquals(before + 104, cardPoints(u))
    }

    @Test
    fun changeATicketToAnotherTrainPayingTheDifferenceThroughTheGateway() {
        buy(BO, "17:45", "03106")
        val (u, log) = travelsOf(BO)
        openTravel(u, "17:45")
        menu(u, "Change ticket")
        assertTrue(u.screen is CancelChangeSelectPassengersFragment)
        // A passenger's info icon, tapped by its word, shows their ticket's change conditions; its close icon back.
        u.tap("Change conditions")
        assertTrue(u.dialogs().toString(), u.dialogs().single() is WebViewContentDialog)
        u.tap(u.all(u.roots().first()).first { it.id == R.id.iconTwo && it.isShown })
        assertTrue(u.dialogs().isEmpty() && u.screen is CancelChangeSelectPassengersFragment)
        // No passenger selected: continue can't be tapped.
        assertFalse(u.view<TextView>(R.id.two_button_first_button).isEnabled)
        u.tap("Passenger number 2") // the journey's passengers go together (linked tickets)
        u.tap(R.id.two_button_first_button)
        // The new search starts from the ticket's journey, in change mode.
        assertTrue(u.screen is BuyTicketViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "Riverton", "2 passengers")))
        u.tap("Search trains")
        u.tap(priceOfTrain(u, "09:15"))
        // The new train runs late: its fares open under its warnings, which their close icon closes.
        assertTrue(u.texts().toString(), "Delay of 12 min" in u.texts())
        u.tap(R.id.recyclerStartImage)
        u.tap("10,99\u20ac") // first class
        u.tap("Continue")
        // The fares mapped from the old tickets, priced on the new train: the difference to pay.
        u.tap("Continue without extras")
        assertTrue(u.screen is SummaryViewFragment)
        u.tap(R.id.vSummaryAction)
        assertTrue(u.screen is ChangeTicketDetailViewFragment)
        assertTrue(u.texts().toString(), "9,06" in u.texts()) // the difference, 7,49, and the Choice ticket's 20 % change fee
        payTheDifference(u)
        assertTrue(u.screen is BuyCompletedViewFragment)
        assertTrue(u.texts().toString(), "Change completed description" in u.texts())
        listOf("200 POST /wsmRestApi/v3/changeFareMapping", "200 POST /wsmRestApi/v3/prices", "200 GET /wsmRestApi/v1/ticket/lorlavan",
            "200 PUT /wsmRestApi/v3/ticket").forEach { assertTrue(it, log.toString().contains(it)) }
        // The changed ticket: the new train's departure, on a new code.
        u.tap("Show ticket")
        assertTrue(u.screen is ShowTicketsFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "09:15", "Riverton")) && u.texts().any { Regex("\\w{6}03").matches(it) })
    }

    @Test
    fun changeATicketPaidByPointsPaysTheChargeInPointsAfterTheSmsCode() {
        buy(ANA, "09:15", "03102", POINTS)
        val (u, log) = travelsOf(ANA)
        val before = cardPoints(u)
        openTravel(u, "09:15", also = "Riverton")
        menu(u, "Change ticket")
        u.tap("Passenger number 2")
        u.tap(R.id.two_button_first_button)
        u.tap("Search trains")
        u.tap(priceOfTrain(u, "13:00"))
        u.tap("10,99\u20ac") // Choice, in Comfort
        u.tap("Continue")
        u.tap("Continue without extras")
        // In points, as the ticket was paid, at 10 a euro: each passenger's new price, the Choice ticket's change fee, the difference.
        assertTrue(u.texts().toString(), "75 points" in u.texts())
        u.tap(R.id.priceBar)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("152 pts", "110 pts", "16 pts", "Total 75 pts")))
        u.tap(R.id.list_logo_image)
        u.tap(R.id.vSummaryAction)
        assertTrue(u.texts().toString(), "91" in u.texts()) // the charge: the difference and the fee, 9,06 euros
        // Confirm opens the points card's dialog, which refuses a wrong document; then the SMS code, as a purchase by points.
        u.tap(R.id.changeTicketDetailPayButton)
        u.type(R.id.form_first_input, "12345678A")
        u.type(R.id.form_second_input, "70001235")
        u.tap("Pay with points")
        assertTrue(u.texts().toString(), "Payment method documents invalid dni" in u.texts())
        u.type(R.id.form_first_input, "12345678Z")
        u.tap("Pay with points")
        assertTrue("${u.screen} ${u.dialogs()}", u.screen is PaymentVerificationCodeViewFragment && u.dialogs().isEmpty())
        enterCode(u, ServerStandIn.server.lastCodeSentTo(ANA.email))
        assertTrue(u.texts().toString(), "Change completed description" in u.texts())
        assertTrue(log.toString().contains("200 PUT /wsmRestApi/v3/ticket"))
        assertEquals(before - 91, cardPoints(u))
    }

    @Test
    fun changeATwoTrainTicketToTheEndOfItsJourney() {
        // A journey that changes trains at Capital City, as Ana's C6V2JH: the 06:30 to Capital City, then the 15:00 to Eastbay.
        val locator = buyConnection(ANA)
        val (u, log) = travelsOf(ANA)
        openTravel(u, "06:30", also = "Eastbay")
        menu(u, "Change ticket")
        u.tap(u.texts().first { "Leo" in it }) // Leo's row: Ana goes with him (linked tickets)
        u.tap(R.id.two_button_first_button)
        // The search starts from the journey's ends, not its change of trains.
        assertTrue(u.screen is BuyTicketViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Northport Central", "Eastbay", "2 passengers")))
        u.tap("Search trains")
        u.tap(priceOfTrain(u, "09:15"))
        u.tap(R.id.recyclerStartImage)
        u.tap("148,87\u20ac") // Choice, as the old tickets: both trains priced
        u.tap("Continue")
        u.tap("Continue without extras")
        // The summary reads what it is, over the new journey's total.
        assertTrue(u.screen is SummaryViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Change summary", "297,74")))
        // The cart: each passenger's row reads the price of their change, the two the summary's total.
        u.tap(R.id.priceBar)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Ana, tickets to change: 1", "Leo, tickets to change: 1", "New journey", "Tickets to change: 2")))
        val rows = u.all(u.view(R.id.list_primary_recycler_view)).filter { it.id == R.id.subtitleText }.map { (it as TextView).text.toString() }
        assertEquals(rows.toString(), listOf("148,87\u20ac", "148,87\u20ac"), rows) // 297,74 together
        u.tap(R.id.list_logo_image)
        u.tap(R.id.vSummaryAction)
        payTheDifference(u)
        assertTrue(u.texts().toString(), "Change completed description" in u.texts())
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v3/changeFareMapping"))
        // The new tickets: the 09:15 to Capital City, then again the 15:00 to Eastbay.
        val kept = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject["tickets"].asJsonArray.map { it.asJsonObject }
            .filter { it["state"].asString == "ACTIVE" }
        assertEquals(listOf("03102", "03102", "05204", "05204"), kept.map { it["trainCode"].asString })
    }

    @Test
    fun changeOfAPassengerInAWheelchairLooksForTrainsWithAWheelchairPlace() {
        val locator = buy(BO, "06:30", "03100")
        // The first passenger travels in a wheelchair: assistance asked for after the sale.
        http("POST", "v1/pmr/postvnt", """[{"codBillete":"${locator}01","codAsistencia":"1"}]""", token(BO))
        val (u, log) = travelsOf(BO)
        openTravel(u, "06:30")
        menu(u, "Change ticket")
        u.tap("Passenger number 2")
        u.tap(R.id.two_button_first_button)
        u.tap("Search trains")
        // Only the trains with a wheelchair place for her: no regional train.
        assertTrue(log.toString().contains("hSeatFilter=true&assistanceFilter=true"))
        assertEquals(listOf("06:30", "09:15", "13:00", "17:45", "20:30"), trains(u).map { it.departureTimeValue })
        u.tap(priceOfTrain(u, "09:15"))
        u.tap(R.id.recyclerStartImage) // its warnings closed
        u.tap("10,99\u20ac")
        u.tap("Continue")
        u.tap("Continue without extras")
        u.tap(R.id.vSummaryAction)
        payTheDifference(u)
        assertTrue(u.texts().toString(), "Change completed description" in u.texts())
        // The order charged what the app paid; her new ticket keeps her assistance.
        val order = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject
        assertEquals(order.toString(), order["total"].asString, order["charged"].asString)
        val kept = order["tickets"].asJsonArray.map { it.asJsonObject }.filter { it["state"].asString == "ACTIVE" }
        assertEquals(order.toString(), listOf("Wheelchair user", null), kept.map { it["assistance"].takeUnless { a -> a.isJsonNull }?.asString })
    }

    @Test
    fun addAssistanceForTheTappedPassenger() {
        buy(ANA, "13:00", "03104")
        val (u, log) = travelsOf(ANA)
        openTravel(u, "13:00")
        menu(u, "Add assistance")
        u.tap("Passenger number 2")
        assertTrue(u.screen is AddAssistanceViewFragment)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Wheelchair user", "Reduced mobility, no wheelchair")))
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/pmr/availableAssistances"))
        // Its toolbar's close closes it, back on the passengers, whose tap opens it again.
        u.tap(closeIcon(u, R.id.tbAssistanceSelection))
        assertTrue(u.screen.toString(), u.screen !is AddAssistanceViewFragment)
        u.tap("Passenger number 2")
        u.tap("Reduced mobility, no wheelchair")
        assertTrue(u.texts().toString(), "Continue" !in u.texts() && "Show more" !in u.texts())
        u.tap(u.all(u.view(R.id.btAssistanceSelectionConfirm)).first { it.id == R.id.two_button_first_button })
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/pmr/postvnt"))
        u.tap("Show ticket")
        assertTrue(u.screen is ShowTicketsFragment)
    }

    @Test
    fun addAssistanceForAPassengerWhoHasOneWarnsWithItsTitleFirst() {
        val locator = buy(BO, "13:00", "03104")
        http("POST", "v1/pmr/postvnt", """[{"codBillete":"${locator}01","codAsistencia":"1"}]""", token(BO))
        val (u, _) = travelsOf(BO)
        openTravel(u, "13:00")
        menu(u, "Add assistance")
        u.tap("Passenger number 1")
        // The warning tells of the assistance she has, its title above it
        assertTrue(u.texts().toString(), topOfText(u, "Accessibility warning title") < topOfText(u, "Wheelchair user"))
    }

    @Test
    fun addTravelInsuranceAfterTheSaleToATicketPaidByPoints() {
        val locator = buy(ANA, "20:30", "03108", POINTS)
        val (u, log) = travelsOf(ANA)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val before = cardPoints(u)
        openTravel(u, "20:30")
        pagesLoaded(u, 2)
        menu(u, "Add extras")
        // The insurance for both passengers of a ticket paid by points, priced in points: 2 x 3,50 euros at 10 points a euro.
        openExtra(u, "INS01")
        u.tap(R.id.options_check_box_two) // for both passengers
        assertTrue(u.texts().toString(), u.texts().any { it.endsWith(" 70 pts") })
        u.tap("Add extra")
        assertTrue(u.texts().toString(), "Travel insurance 70 pts" in u.texts())
        // Paid with her points card, as the ticket was, with no SMS code: the 70 points come off her balance, the insurance is on both tickets.
        payExtrasBy(u, "Loyalty points card")
        assertTrue(u.texts().toString(), "Pay 70 pts" in u.texts())
        u.tap(R.id.largeFormPrimaryButton)
        u.type(R.id.form_first_input, "12345678Z")
        u.type(R.id.form_second_input, "70001235")
        u.tap("Pay with points")
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/ancillary/pay"))
        val sold = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject["tickets"].asJsonArray
        assertEquals(listOf("INS01", "INS01"), sold.flatMap { t -> t.asJsonObject["extras"].asJsonArray.map { it.asJsonObject["productCode"].asString } })
        assertEquals(before - 70, cardPoints(u))
    }

    @Test
    fun addTravelInsuranceAfterTheSaleForBothPassengers() {
        val locator = buy(ANA, "17:45", "03106")
        val (u, log) = travelsOf(ANA)
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the image loader's start-up provider, as a device starts it
        openTravel(u, "17:45")
        pagesLoaded(u, 2)
        menu(u, "Add extras")
        // The insurance taken for the ticket's two passengers: the list reads its price, and goes on with it.
        openExtra(u, "INS01")
        u.tap(R.id.options_check_box_two) // for both passengers
        u.tap("Add extra")
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Travel insurance 7,00\u20ac", "Continue with extras")))
        // Paid with the saved card on the payment screen: the stand-in books it on both tickets.
        payExtrasBy(u, "454881******0004")
        assertTrue(u.texts().toString(), "Pay 7,00\u20ac" in u.texts())
        payByCard(u, R.id.largeFormPrimaryButton)
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/ancillary/pay"))
        val sold = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject["tickets"].asJsonArray
        assertEquals(listOf("INS01", "INS01"), sold.flatMap { t -> t.asJsonObject["extras"].asJsonArray.map { it.asJsonObject["productCode"].asString } })
        // On to the ticket, whose detail lists the insurance; back from the ticket, the travels.
        u.tap("Continue")
        assertTrue(u.screen is TicketSummaryFragment)
        pagesLoaded(u, 2)
        u.tap(R.id.qrCodeView)
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Travel insurance", "3,50\u20ac")))
        u.back()
        u.back()
        assertTrue("${u.screen}", u.screen is TravelListViewFragment)
        // Its extras opened again no longer offer the insurance that both tickets hold, but still the pet.
        openTravel(u, "17:45")
        pagesLoaded(u, 2)
        menu(u, "Add extras")
        val extras = u.view<androidx.recyclerview.widget.RecyclerView>(R.id.alert_list_items)
        val listed = (0 until extras.adapter!!.itemCount).flatMap { extras.scrollToPosition(it); u.settle(); u.texts() }
        assertTrue(listed.toString(), "Pet on board on train 03106" in listed && "Travel insurance on train 03106" !in listed)
    }

    @Test
    fun addTravelInsuranceAfterTheSaleToAWalletPaidTicket() {
        // Bo's ticket paid by the online wallet: its checkout, then the purchase that takes it.
        val day = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val order = """{"bookingOutwardInBean":[{"trainCode":"03100","originTrainStationCode":"10001","arrivalTrainStationCode":"20002","travelDate":"$day","classCode":"T","fareInfo":[{"fareCode":"PRO"},{"fareCode":"CHO"}]}]}"""
        val checkout = JsonParser.parseString(http("POST", "v3/paypal", order, token(BO), mapOf("businessFlow" to "VNT"))).asJsonObject["token"].asString
        val locator = buy(BO, "06:30", "03100", paid = """{"paymentMethodCode":"14","alias":"$checkout"}""")
        val (u, log) = travelsOf(BO)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        openTravel(u, "06:30")
        pagesLoaded(u, 2)
        menu(u, "Add extras")
        openExtra(u, "INS01")
        u.tap(R.id.options_check_box_two) // for both passengers
        u.tap("Add extra")
        // Paid by the wallet, as the ticket was: its page asks for the extras' total, and its approval pays them.
        payExtrasBy(u, "Online wallet")
        assertTrue(u.texts().toString(), "Pay 7,00\u20ac" in u.texts())
        u.tap(R.id.largeFormPrimaryButton)
        val page = approveOnTheWalletsPage(u)
        assertTrue(page, "Amount: 7.00 EUR" in page)
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/ancillary/pay"))
        assertTrue("${u.screen}", u.screen is AddExtrasCompletedViewFragment)
        val sold = JsonParser.parseString(ServerStandIn.server.purchase(locator)).asJsonObject["tickets"].asJsonArray
        assertEquals(listOf("INS01", "INS01"), sold.flatMap { t -> t.asJsonObject["extras"].asJsonArray.map { it.asJsonObject["productCode"].asString } })
    }

    @Test
    fun loyaltyPointsForOneTicketAfterAnInvalidCard() {
        buy(ANA, "06:30", "03100")
        val (u, log) = travelsOf(ANA)
        // Tomorrow's travels stand by departure: this 06:30 above Q4M8TR's 09:15 (data.json), though bought after it.
        val list = u.view<androidx.recyclerview.widget.RecyclerView>(R.id.tab_alert_items)
        val tomorrow = (0 until list.childCount).map { i -> u.all(list.getChildAt(i)).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
            .filter { "Tomorrow" in it }.map { row -> row.first { Regex("\\d\\d:\\d\\d").matches(it) } } // a row's first time: its departure
        assertTrue(tomorrow.toString(), tomorrow.containsAll(listOf("06:30", "09:15")) && tomorrow == tomorrow.sorted())
        openTravel(u, "06:30")
        menu(u, "Add loyalty points")
        assertFalse(u.view<TextView>(R.id.two_button_first_button).isEnabled)
        u.tap("Passenger number 1")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.screen is TicketLoyaltyDocumentFragment)
        assertTrue(u.texts().toString(), "Loyalty card number" in u.texts())
        u.type(R.id.toolbarInputField, "7000AB35")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), u.texts().contains("Ticket loyalty document error"))
        u.type(R.id.toolbarInputField, "70001235")
        u.tap(R.id.two_button_first_button)
        assertTrue(u.screen is TicketLoyaltySuccessFragment)
        assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/card/loyalty"))
    }

    @Test
    fun attachAnOutsideTicketAfterAWrongNumber() {
        val (u, log) = travelsOf(BO)
        u.tap("Passes")
        u.tap(R.id.recycler_tabs_icon_image)
        u.tap("Ticket")
        assertTrue(u.screen is TicketPassAssociateViewFragment)
        // ZX7Q2P (data.json), bought elsewhere, Capital City - Eastbay in 3 days: its number as its QR starts, one digit wrong.
        u.type(R.id.ticket_associate_input_a, OUTSIDE_TICKET.dropLast(1) + "9")
        tapField(u, R.id.ticket_associate_input_b)
        repeat(100) { if (stations(u).isEmpty()) { Thread.sleep(50); u.settle() } }
        typeAndDraw(u, R.id.inputIconView, "capital")
        u.tap("CAPITAL CITY - GRAND TERMINAL")
        tapField(u, R.id.ticket_associate_input_c)
        typeAndDraw(u, R.id.inputIconView, "eastbay")
        u.tap("EASTBAY")
        // No date yet: the form can't be sent.
        assertFalse(u.all(u.view(R.id.ticket_associate_button)).first { it.id == R.id.two_button_first_button }.isEnabled)
        u.tap(R.id.thirteen_view_date)
        pickDay(u, 3)
        u.tap("Add this ticket")
        assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Default dialog title", "No purchase with this locator")))
        u.tap("Close")
        u.type(R.id.ticket_associate_input_a, OUTSIDE_TICKET)
        u.tap("Add this ticket")
        try {
            assertTrue(u.screen is TravelListViewFragment)
            assertTrue(u.texts().toString(), u.texts().contains("Ticket associated message"))
            assertTrue(log.toString().contains("404 POST /wsmRestApi/v1/user/tickets/${OUTSIDE_TICKET.dropLast(1)}9/associate"))
            assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/user/tickets/$OUTSIDE_TICKET/associate"))
            openTravel(u, "10:30")
            assertTrue(u.screen is TicketSummaryFragment)
            assertTrue(u.texts().toString(), u.texts().contains("ZX7Q2P"))
        } finally {
            ServerStandIn.server.detach("ZX7Q2P")
        }
    }

    @Test
    fun attachAnOutsidePassAfterAWrongDocument() {
        val (u, log) = travelsOf(BO)
        u.tap("Passes")
        u.tap(R.id.recycler_tabs_icon_image)
        // PASS0002 (data.json), bought elsewhere by the holder of NIE X1234567L; first a NIE whose letter is wrong.
        u.type(R.id.inputWithButton, "PASS0002")
        u.type(R.id.inputField, "X1234567Z")
        u.tap(R.id.inputSubmitButton)
        assertTrue(u.texts().toString(), "Error invalid nie" in u.texts())
        assertFalse(log.toString().contains("/wsmRestApi/v1/pass/associate"))
        u.type(R.id.inputField, "X1234567L")
        u.tap(R.id.inputSubmitButton)
        try {
            assertTrue(u.screen is TravelListViewFragment)
            assertTrue(u.texts().toString(), "Pass associated message" in u.texts())
            assertTrue(log.toString().contains("200 POST /wsmRestApi/v1/pass/associate"))
            // Listed among the user's passes: the monthly pass Capital City - Eastbay.
            u.tap("Passes")
            assertTrue(u.screen is PassesListViewFragment)
            assertTrue(u.texts().toString(), u.texts().containsAll(listOf("Monthly pass", "Capital City - Grand Terminal", "Eastbay")))
        } finally {
            ServerStandIn.server.detach("PASS0002")
        }
    }

    // ---- helpers ----

    private data class Who(val email: String, val password: String)

    /** A change's difference paid by card, the gateway accepting this payment. */
    private fun payTheDifference(u: UserRun) {
        u.tap("New card")
        payByCard(u, R.id.changeTicketDetailPayButton)
    }

    /** The payment's [button] tapped, the card gateway accepting this payment. */
    private fun payByCard(u: UserRun, button: Int) {
        Analytics2.acceptPaymentsForTest(true)
        try {
            u.tap(button)
        } finally {
            Analytics2.acceptPaymentsForTest(false)
        }
    }

    /** Signed in (through the app's LoginUseCase, the code of a second factor as the SMS brings it), on the travels tab. */
    private fun travelsOf(who: Who): Pair<UserRun, ByteArrayOutputStream> {
        val log = serverLog()
        val u = UserRun()
        val container = (u.main.application as KodeinAware).kodein.direct
        container.instance<PreferenceStore>().setEmail("dev-travels") // this class's device id, so other tests' devices stay untrusted
        runBlocking {
            container.instance<RefreshPropertiesUseCase>().execute(Unit) // what the splash loads on start (allowAssistance …)
            val login = container.instance<LoginUseCase>()
            runCatching { login.execute(LoginUseCase.Input(who.email, who.password)) }.onFailure {
                login.execute(LoginUseCase.Input(who.email, who.password, ServerStandIn.server.lastCodeSentTo(who.email)))
            }
        }
        u.tab(R.id.ng)
        return u to log
    }

    /** Everything the stand-in logs (one line a request answered) from now on. */
    private fun serverLog(): ByteArrayOutputStream {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); console.write(b) }
        }, true))
        return out
    }

    /** The user's points balance as the profile reads it ("2000 card points"), back on the travels tab. */
    private fun cardPoints(u: UserRun): Int {
        u.tab(R.id.mg)
        return u.texts().first { it.endsWith(" card points") }.substringBefore(' ').toInt().also { u.tab(R.id.ng) }
    }

    /** The ticket's [count] pages have loaded: none shows its spinner, each its Timetable entry at full strength. */
    private fun pagesLoaded(u: UserRun, count: Int) {
        val views = u.roots().flatMap { u.all(it) }
        assertEquals(count, views.count { it.id == R.id.tvTicketRouteInfo && it.isShown && it.alpha == 1f && it.isClickable })
        assertTrue(views.none { it.id == R.id.pbTicketDetailLoading && it.isShown })
    }

    private fun menu(u: UserRun, title: String) {
        u.tap(R.id.iconTwo)
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == title }
        assertTrue("$title hidden", item.isVisible)
        menu.performIdentifierAction(item.itemId, 0)
        u.settle()
    }

    /** Taps the travel list's (or past travel list's) row that departs at [departure] and reads [also] (its tap target, the row's station layout). */
    private fun openTravel(u: UserRun, departure: String, listId: Int = R.id.tab_alert_items, also: String = departure) {
        val list = u.view<androidx.recyclerview.widget.RecyclerView>(listId)
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            u.settle()
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> listOf(departure, also).all { text -> u.all(row).any { it is TextView && it.isShown && it.text.toString() == text } } }
        }
        u.tap(u.all(row).first { it.id == R.id.ticketDetailStationLayout })
    }

    private fun longPress(u: UserRun, text: String) {
        u.roots().flatMap { u.all(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.performLongClick()
        u.settle()
    }

    /** On a bought ticket's extras, the extra of this [code] opened by its row's word. */
    private fun openExtra(u: UserRun, code: String) {
        val list = u.view<androidx.recyclerview.widget.RecyclerView>(R.id.alert_list_items)
        val extra = (list.adapter as ExtrasAdapter).listItems.first { it.code == code }
        list.scrollToPosition((list.adapter as ExtrasAdapter).listItems.indexOf(extra))
        draw(u)
        u.tap(extra.longDescription)
    }

    /** The extras chosen go on, without a menu, to the payment screen: its conditions accepted, the [method] by its word. */
    private fun payExtrasBy(u: UserRun, method: String) {
        u.tap("Continue with extras")
        u.tap("Continue without a menu")
        assertTrue("${u.screen}", u.screen is PaymentMethodViewFragment)
        u.tap(R.id.largeFormFirstCheckBox)
        u.tap(method)
    }

    private fun clip(u: UserRun) =
        u.main.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text.toString()

    /** A ticket for two adults on [trainCode] in [days] days (tomorrow by default) from Northport Central to Riverton, bought on the stand-in and [paid] as its purchasingData says (a card by default). */
    private fun buy(who: Who, departure: String, trainCode: String, paid: String = CARD, days: Long = 1): String {
        val day = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val body = """{"bookingOutwardInBean":[{"trainCode":"$trainCode","originTrainStationCode":"10001","arrivalTrainStationCode":"20002",
            "travelDate":"$day","classCode":"T","fareInfo":[{"fareCode":"PRO"},{"fareCode":"CHO"}]}],
            "purchasingData":$paid}"""
        val answer = http("POST", "v3/ticket", body, token(who), mapOf("businessFlow" to "VNT"))
            .let { if ("PT67" !in it) it else http("POST", "v3/ticket", body.dropLast(1) + ""","smsCode":"${ServerStandIn.server.lastCodeSentTo(who.email)}"}""", token(who), mapOf("businessFlow" to "VNT")) } // points: again with the SMS's code
        return JsonParser.parseString(answer).asJsonObject["ticket"].asString.also { assertTrue(departure.isNotEmpty()) }
    }

    /** A ticket for two adults from Northport Central to Eastbay in two days, changing trains at Capital City (03100, then 05204), bought on the stand-in. */
    private fun buyConnection(who: Who): String {
        val day = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        val legs = listOf(Triple("03100", "10001", "40004"), Triple("05204", "40004", "60007")).joinToString(",") { (train, from, to) ->
            """{"trainCode":"$train","originTrainStationCode":"$from","arrivalTrainStationCode":"$to","travelDate":"$day","classCode":"T","fareInfo":[{"fareCode":"CHO","nominativeData":{"name":"Ana"}},{"fareCode":"CHO","nominativeData":{"name":"Leo"}}]}"""
        }
        val body = """{"bookingOutwardInBean":[$legs],"purchasingData":{"paymentMethodCode":"02","peticionLorlavanServBean":{"responseCode":"0","card":"454881******0004"}}}"""
        return JsonParser.parseString(http("POST", "v3/ticket", body, token(who), mapOf("businessFlow" to "VNT"))).asJsonObject["ticket"].asString
    }

    private fun token(who: Who): String {
        val body = """{"username":"${who.email}","password":"${who.password}"}"""
        val first = http("POST", "v1/login", body, null)
        val answer = if (first.contains("\"token\"")) first else http(
            "POST", "v1/login", body.dropLast(1) + ""","verificationCode":"${ServerStandIn.server.lastCodeSentTo(who.email)}"}""", null
        )
        return JsonParser.parseString(answer).asJsonObject["token"].asString
    }

    private fun http(method: String, path: String, body: String?, token: String?, headers: Map<String, String> = emptyMap()): String {
        val request = HttpRequest.newBuilder(URI(ServerStandIn.server.baseUrl() + "wsmRestApi/" + path))
            .header("Content-Type", "application/json").header("DeviceID", "travel-jobs-test")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        token?.let { request.header("Authorization", it) }
        headers.forEach { (k, v) -> request.header(k, v) }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    companion object {
        private val ANA = Who("ana@example.test", "Secret123")
        private val BO = Who("bo@example.test", "Secret456")
        private const val OUTSIDE_TICKET = "7015020000017"
        private const val POINTS = """{"paymentMethodCode":"11","alias":"70001235"}"""
        private const val CARD = """{"paymentMethodCode":"02","peticionLorlavanServBean":{"responseCode":"0","card":"454881******0004"}}"""
    }
}
