package com.zaldenia.ticket.jobs

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import app.booking.model.Station
import app.contracts.PreferenceStore
import com.zaldenia.components.presentation.ui.button.ButtonView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.ServerStandIn
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.domain.usecase.LogoutUseCase
import com.zaldenia.ticket.domain.usecase.RefreshPropertiesUseCase
import com.zaldenia.ticket.presentation.ui.dialog.HtmlContentDialog
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewFragment
import com.zaldenia.ticket.presentation.ui.common.StationSelectionAdapter
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.home.HomeViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.adapters.TrainListAdapter
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewFragment
import com.zaldenia.ticket.presentation.ui.login.LoginViewFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import android.os.Looper
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/**
 * The BUY tab's jobs, run by a user's taps from MainViewActivity against the server stand-in:
 * the home (41), the search form (5) with its stations (6), the train list (7), train details
 * (8) and the fares (9).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decoded from their files, as on a device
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
    fun homeGreetsTheUserShowsTheHomeMessageOnceAndOpensTheSearch() {
        val u = user(signedIn = true, properties = true)
        assertTrue(u.screen is HomeViewFragment)
        assertTrue(u.texts().toString(), "Hello, Bo" in u.texts())
        // The home message of the app's properties shows on the home: not over the travels, again on the home.
        assertTrue(u.dialogs().toString(), u.dialogs().single() is HtmlContentDialog)
        u.tab(R.id.ng)
        assertTrue(u.dialogs().isEmpty())
        u.tab(R.id.fg)
        assertTrue(u.dialogs().toString(), u.dialogs().single() is HtmlContentDialog)
        // Its three entries each answer it: the toolbar's close icon reads Close beside Remind me later and Close.
        assertEquals(listOf("Close"), u.all(u.roots().first()).filter { it.isShown && it.hasOnClickListeners() && it.contentDescription != null }.map { it.contentDescription.toString() })
        // Remind me later: it waits for its reminder time.
        u.tap("Remind me later")
        assertTrue(u.dialogs().isEmpty())
        tapField(u, R.id.input_icon)
        assertTrue(u.screen is BuyTicketViewFragment)
        assertFalse("the app is the latest version: no update banner", u.all(u.main.window.decorView).any { it.id == R.id.updateBanner && it.isShown })
        u.tab(R.id.ng)
        u.tab(R.id.fg)
        assertTrue(u.screen is HomeViewFragment)
        assertTrue(u.dialogs().isEmpty())
        // Back on the home, the background image saved on its first visit shows.
        assertTrue(u.view<ImageView>(R.id.carousel_image).drawable != null)
    }

    @Test
    fun homeOfATravellerShowsHerGiftAndOpensAFrequentJourney() {
        val u = user(signedIn = true, traveller = true)
        assertTrue(u.texts().toString(), "Hello, Ana" in u.texts())
        // Her train tomorrow brings her the press gift (job 42: the home's way in to it).
        assertTrue(u.texts().toString(), "Your digital press is ready: read it free on your trip" in u.texts())
        // Her delay alert closed (when her delays are in), the gift is the one alert left: a tap opens the reader with her token.
        if (u.texts().any { it.startsWith("Your train") }) u.tap(u.all(u.main.window.decorView).single { it.isShown && it.contentDescription == "Close the train alert" })
        u.tap("Your digital press is ready: read it free on your trip")
        assertTrue(shadowOf(u.main.application).nextStartedActivity?.data.toString().startsWith("dravino://www.dravino.com/?jwt="))
        // Signed out, a traveller whose train runs on time (Lea, tomorrow): the gift is her one alert, in front; a tap opens it.
        runBlocking { (u.main.application as KodeinAware).kodein.direct.instance<LogoutUseCase>().execute(Unit) }
        val lea = user(signedIn = true, who = "lea@example.test" to "Secret987")
        assertTrue(lea.texts().toString(), lea.texts().none { it.startsWith("Your train") })
        lea.tap("Your digital press is ready: read it free on your trip")
        assertTrue(shadowOf(lea.main.application).nextStartedActivity?.data.toString().startsWith("dravino://www.dravino.com/?jwt="))
        // Its close, by its word: a finger on the Close under the close icon's shape puts it away.
        lea.tap(lea.all(lea.main.window.decorView).single { it is TextView && it.isShown && it.text == "Close" })
        assertTrue(lea.texts().toString(), "Your digital press is ready: read it free on your trip" !in lea.texts())
        // Her trip with a change of trains shows as one journey, to where it ends.
        assertTrue(u.texts().toString(), "Frequent journey route Northport Central Eastbay" in u.texts())
        u.tap("Frequent journey route Northport Central Capital City - Grand Terminal")
        assertTrue(u.screen is BuyTicketViewFragment)
        assertTrue(u.texts().toString(), listOf("Northport Central", "Capital City - Grand Terminal", "2 passengers").all { it in u.texts() })
        // Her return trip: the form opens on a round trip, its tab the one shown chosen.
        val roundTrip = u.all(u.main.window.decorView).filterIsInstance<TextView>().single { it.isShown && it.text == "Round trip" }
        assertEquals(u.main.getColor(R.color.SELECTED_TEXT_COLOR), roundTrip.currentTextColor)
        // Her travels: that journey's row offers the gift too.
        u.tab(R.id.ng)
        u.tap("Read your digital press")
        assertTrue(shadowOf(u.main.application).nextStartedActivity?.data.toString().startsWith("dravino://www.dravino.com/?jwt="))
    }

    @Test
    fun searchFormFindsTheOneWayTrainsWithTheAcceptedPromoCode() {
        // A newer version than the app's is out: the properties that the start loads name it.
        ServerStandIn.server.latestVersion("2.13.0")
        val u = try { user(signedIn = false, properties = true) } finally { ServerStandIn.server.latestVersion("2.12.1") }
        u.tap("Close")
        tapField(u, R.id.input_icon)
        assertEquals("A new version of the app is out: update it from the store", u.view<TextView>(R.id.updateBanner).text.toString())
        assertTrue(u.texts().toString(), listOf("From", "To", "Passengers", "Choose passengers").all { it in u.texts() }) // each entry's word (the passengers' field its hint)
        pickStation(u, R.id.summary_right_panel, "capital", "CAPITAL CITY - GRAND TERMINAL")
        // No destination yet: the search can't be tapped.
        assertFalse(u.view<ButtonView>(R.id.search_button).enabled)
        pickStation(u, R.id.summary_left_panel, "river", "RIVERTON")
        // Swapped: Riverton is the origin.
        u.tap(R.id.summary_icon_tertiary)
        assertEquals(listOf("RIVERTON", "CAPITAL CITY - GRAND TERMINAL"), listOf(R.id.summary_caption_text, R.id.summary_subtitle_text).map { u.view<TextView>(it).text.toString() })
        // A round trip's dates, each changed from its own entry once chosen (a new departure asks for
        // the return again), then one way: the return date is not sent.
        u.tap("Round trip")
        u.tap("Calendar") // the calendar button, by its word
        pickDay(u, 1)
        pickDay(u, 2)
        u.tap(R.id.thirteen_view_second_layout)
        pickDay(u, 4)
        u.tap(R.id.thirteen_view_third_layout)
        pickDay(u, 3)
        pickDay(u, 4)
        assertEquals(listOf(day(3, "EEE d MMM"), day(4, "EEE d MMM")), listOf(R.id.thirteen_view_status, R.id.thirteen_view_label).map { u.view<TextView>(it).text.toString() })
        u.tap("One way")
        // On the start command's short screen (Robolectric's default, 320x470) the passengers dialog lists its rows,
        // each row's add beside its name: an adult added there, the second at the phone's screen.
        RuntimeEnvironment.setQualifiers("w320dp-h470dp")
        tapField(u, R.id.searchIconInput)
        val (add, adult) = listOf(u.view<View>(R.id.header_left_image), u.all(u.roots().first()).first { it is TextView && it.text == "Adult" })
            .map { IntArray(2).apply { it.getLocationInWindow(this) }[1] to it.height }
        assertTrue("$add $adult", add.first < adult.first + adult.second && adult.first < add.first + add.second)
        u.tap(R.id.header_left_image)
        u.tap("Confirm") // in the dialog's window, under its list
        RuntimeEnvironment.setQualifiers("w360dp-h640dp")
        tapField(u, R.id.searchIconInput)
        u.tap(R.id.header_left_image)
        u.tap("Confirm")
        assertTrue(u.texts().toString(), "2 passengers" in u.texts())
        // The promo code is applied when accepted, not while typed.
        u.tap(R.id.promotionalCodeButton)
        assertTrue(u.texts().toString(), "Promotional code" in u.texts())
        u.type(R.id.form_input_field, "SPRING10")
        assertTrue(u.dialogs().isNotEmpty())
        u.tap(R.id.two_button_first_button)
        assertTrue(u.texts().toString(), "Promotional code applied SPRING10" in u.texts())
        u.tap("Search trains")
        assertTrue(u.screen is TrainListViewFragment)
        val search = requests().last { "/v3/trains?" in it }
        assertTrue(search, "outwardStation=20002" in search && "returnStation=40004" in search && "promoCode=SPRING10" in search && "outwardDate=${day(3, "dd-MM-yyyy")}" in search && "adult=2&" in search)
        assertFalse(search, "returnDate" in search)
    }

    @Test
    fun aDayPickedWestOfUtcIsSearchedForThatDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) // the picker gives the day's UTC midnight
        try {
            val u = user(signedIn = false)
            search(u, roundTrip = false, ahead = 3)
            assertTrue(requests().last { "/v3/trains?" in it }.contains("outwardDate=${day(3, "dd-MM-yyyy")}"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anInvalidPromoCodeGetsTheServersMessage() {
        val u = user(signedIn = false)
        search(u, roundTrip = false, promoCode = "BOGUS")
        assertTrue(u.texts().toString(), "The promotional code is not valid" in u.texts())
    }

    @Test
    fun stationPickListsEachStationOnceAndKeepsAFavourite() {
        val u = user(signedIn = true)
        tapField(u, R.id.input_icon)
        openStations(u, R.id.summary_right_panel)
        assertTrue(u.texts().toString(), "Search for a station" in u.texts())
        // Before any typing every station shows, each once.
        val all = stations(u).map { it.description }
        assertTrue(all.toString(), "SUNHAVEN" in all && "EASTBAY" in all)
        assertEquals(all.toSet().size, all.size)
        typeAndDraw(u, R.id.inputIconView, "capital")
        assertEquals(listOf("CAPITAL CITY - GRAND TERMINAL", "CAPITAL CITY - NORTH GATE"), u.texts().filter { it.startsWith("CAPITAL") })
        // The favourite toggle beside a station: it is kept by the server and comes back.
        u.tap(favouriteToggle(u, "CAPITAL CITY - NORTH GATE"))
        assertTrue(requests().any { "/v1/stations/updateFavs" in it })
        u.tap(R.id.ivStationSelectionClose)
        openStations(u, R.id.summary_right_panel)
        typeAndDraw(u, R.id.inputIconView, "north gate")
        assertTrue(favouriteToggle(u, "CAPITAL CITY - NORTH GATE").isChecked)
        u.tap("CAPITAL CITY - NORTH GATE")
        assertTrue(u.screen is BuyTicketViewFragment)
        assertTrue("CAPITAL CITY - NORTH GATE" in u.texts())
        // The station picked is now the first of the recent searches.
        openStations(u, R.id.summary_left_panel)
        val recent = stations(u)
            .filter { it.stationSelectionType == Station.StationSelectionType.RECENT }.map { it.description }
        assertTrue(recent.toString(), "CAPITAL CITY - NORTH GATE" in recent)
    }

    @Test
    fun theNearestStationIsPickedFromTheDevicesLocation() {
        val u = user(signedIn = false)
        shadowOf(u.main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = u.main.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        tapField(u, R.id.input_icon)
        openStations(u, R.id.summary_right_panel)
        u.tap("Nearest station")
        // The phone finds itself in Riverton.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 42.8782; longitude = -8.5448 })
        u.settle()
        assertTrue(requests().any { "/v1/stations/nearest" in it })
        assertTrue(u.screen is BuyTicketViewFragment)
        assertTrue(u.texts().toString(), "RIVERTON" in u.texts())
    }

    @Test
    fun trainListSortsAndTheReturnListFollowsTheOutwardFare() {
        val u = user(signedIn = true)
        search(u, roundTrip = true)
        assertEquals(listOf("07:05", "09:50", "13:35", "18:20", "21:05"), trains(u).map { it.departureTimeValue })
        // The delayed train's Information shows its warnings, which their close icon closes.
        u.tap("Information")
        assertTrue(u.texts().toString(), "Delay of 12 min" in u.texts())
        u.tap(R.id.recyclerStartImage)
        assertTrue(u.dialogs().isEmpty())
        // The day stepped from the list by its arrows' words, on and back: each day's trains are asked for.
        for ((arrow, ahead) in listOf("Next day" to 2, "Previous day" to 1)) {
            u.tap(arrow)
            assertEquals(day(ahead, "EEEE dd MMMM"), u.view<TextView>(R.id.image_header_caption).text.toString())
            assertTrue(requests().last { "/v3/trains?" in it }.contains("outwardDate=${day(ahead, "dd-MM-yyyy")}"))
        }
        // Sorted by arrival through the filter screen: by the arrival's time of day, so the train
        // arriving after midnight comes first. Its price entries read as what they are, a tap opening one's input.
        val unfiltered = u.nav.currentBackStack.value.map { it.destination.displayName }
        u.tap("Filter")
        u.tap("Minimum")
        assertTrue(u.view<EditText>(R.id.form_first_input).hasFocus())
        u.tap("Arrival")
        u.tap("Apply")
        assertTrue(u.screen is TrainListViewFragment)
        assertEquals(listOf("00:40", "10:40", "13:25", "17:10", "21:55"), trains(u).map { it.arrivalTimeValue })
        // By duration: every train takes 3 h 35 min, the 21:05 arriving the next day too, so they come by their departure.
        filter(u, "Duration")
        assertEquals(listOf("07:05", "09:50", "13:35", "18:20", "21:05"), trains(u).map { it.departureTimeValue })
        // By price, a sort of the grid's second row: the prices tie, so the trains come by their departure.
        filter(u, "Price")
        assertEquals(listOf("07:05", "09:50", "13:35", "18:20", "21:05"), trains(u).map { it.departureTimeValue })
        // Each Apply took the place of the list it was opened from: no filter or older list under it,
        // back leads to the search form as from the list before any filter, which searches again.
        assertEquals(unfiltered, u.nav.currentBackStack.value.map { it.destination.displayName })
        u.back()
        assertTrue(u.screen.toString(), u.screen is BuyTicketViewFragment)
        u.tap("Search trains")
        // A web-only train offers the website instead of a price: its button opens the search there.
        u.tap("Buy on the website")
        val web = shadowOf(u.main).nextStartedActivity
        assertTrue(web.toString(), web.action == Intent.ACTION_VIEW && "cdgoOrigen=20002" in web.dataString!!)
        // An outward fare chosen: the return list shows the trains back.
        u.tap(priceOfTrain(u, "07:05"))
        assertTrue(u.screen is FareSelectionViewFragment)
        u.tap("Basic")
        u.tap("Continue")
        if ("Keep my fare" in u.texts()) u.tap("Keep my fare")
        assertTrue(u.screen is TrainListViewFragment)
        assertTrue(u.texts().toString(), trains(u).isNotEmpty())
        assertTrue(u.texts().toString(), u.texts().any { it.startsWith("Capital City - Grand Terminal - Riverton", ignoreCase = true) })
        // The close icon of the return list's upper toolbar leads home.
        u.tap(closeIcon(u, R.id.cvToolbar))
        assertTrue(u.screen is HomeViewFragment)
    }

    @Test
    fun aTrainWhoseWheelchairPlacesAreTakenIsOnSaleToASearchWithoutAssistance() {
        val u = user(signedIn = false)
        // The 10:30 Capital City - Eastbay in 3 days: its one wheelchair place is taken (ZX7Q2P, data set).
        search(u, roundTrip = false, from = "capital" to "CAPITAL CITY - GRAND TERMINAL", to = "eastbay" to "EASTBAY", ahead = 3)
        assertTrue(requests().last { "/v3/trains?" in it }.contains("hSeatFilter=false"))
        assertFalse(u.texts().toString(), "The wheelchair places of this train are all booked" in u.texts())
        // A wheelchair place asked for by its switch in the filter: that train's are all booked; asked for no more, it is on sale again.
        filter(u, "Wheelchair place")
        assertTrue(requests().last { "/v3/trains?" in it }.contains("hSeatFilter=true"))
        assertTrue(u.texts().toString(), "The wheelchair places of this train are all booked" in u.texts())
        filter(u, "Wheelchair place")
        u.tap(priceOfTrain(u, "10:30"))
        assertTrue(u.screen is FareSelectionViewFragment)
        // The fare screen's close icon leads to the search form.
        u.tap(closeIcon(u, R.id.stationsToolbar))
        assertTrue(u.screen is BuyTicketViewFragment)
        // The fare screen is not left under the form: back, the home.
        u.back()
        assertTrue(u.screen is HomeViewFragment)
    }

    @Test
    fun anAssistanceSearchWithNoTrainsEmptiesTheListAndItsCloseLeadsHome() {
        val u = user(signedIn = false)
        search(u, roundTrip = false, from = "hillcrest" to "HILLCREST", promoCode = "FREE100")
        assertEquals(List(4) { "0.00" }, trains(u).map { it.minimumPrice })
        // Hillcrest's trains have wheelchair places: asked for one, all four stay, free by the code (no minimum price typed).
        filter(u, "Wheelchair place")
        assertTrue(requests().last { "/v3/trains?" in it }.let { "hSeatFilter=true" in it && "assistanceFilter=false" in it })
        assertEquals(List(4) { "0.00" }, trains(u).map { it.minimumPrice })
        // Hillcrest offers no assistance: a search that asks for assistance at the stations too finds no trains there.
        filter(u, "Assistance at the stations")
        assertTrue(requests().last { "/v3/trains?" in it }.contains("assistanceFilter=true"))
        assertTrue(u.screen is TrainListViewFragment)
        // The list gives way to its message: the earlier trains are gone.
        assertFalse(u.all(u.main.window.decorView).any { it.id == R.id.searchResultsList && it.isShown })
        assertEquals("There are no trains from HILLCREST to CAPITAL CITY - GRAND TERMINAL for this search", u.view<TextView>(R.id.tvTrainListEmptyList).text.toString())
        // The list's close icon leads home, the search flow taken off: back leaves, as from the home at start.
        u.tap(closeIcon(u, R.id.searchToolbar))
        assertTrue(u.screen is HomeViewFragment)
        assertEquals(listOf(R.id.main_nav_graph, R.id.fg, R.id.tc), u.nav.currentBackStack.value.map { it.destination.id })
        u.back()
        assertTrue(u.main.isFinishing)
    }

    @Test
    fun trainDetailsShowTheStopsAndTheSharedServicesOnTheirTab() {
        val u = user(signedIn = false)
        search(u, roundTrip = false)
        u.tap("Details")
        assertTrue(u.screen is TrainDetailsViewFragment)
        assertTrue(u.texts().toString(), "Northport Central" in u.texts() && "10:40" in u.texts())
        // The train leaves at the time the list gave it, in the header and at its stop.
        assertTrue(u.texts().toString(), "07:05" in u.texts() && "07:07" !in u.texts())
        assertFalse("CAFETERIA" in u.texts())
        u.tap("Services")
        assertTrue(u.texts().toString(), "CAFETERIA" in u.texts())
    }

    @Test
    fun fareChosenLeadsOnToThePassengerData() {
        val u = user(signedIn = false)
        search(u, roundTrip = false)
        // Sorted by arrival, then the login gate that the fare leads to, closed: the sorted trains again.
        u.tap(R.id.refreshButton)
        u.tap("Arrival")
        u.tap("Apply")
        fun chooseTheFare() {
            u.tap(priceOfTrain(u, "07:05"))
            assertTrue(u.texts().toString(), listOf("Basic", "Choice").all { it in u.texts() })
            // Each fare of one name tells its class on its row (its tag): every row reads apart.
            val fares = u.view<RecyclerView>(R.id.recyclerView)
            val rows = (0 until fares.childCount).map { i ->
                listOf(R.id.summary_text_view_2, R.id.summary_text_view_91).map { id -> u.all(fares.getChildAt(i)).first { it.id == id } as TextView }
                    .filter { it.isShown }.joinToString(" ") { it.text }
            }
            assertEquals(rows.toString(), listOf("Basic", "Choice", "Pro").flatMap { listOf("$it Comfort", "$it Standard") }, rows.sorted())
            // Each condition's icon stands beside its words, on their line.
            val conditions = u.all(fares).filter { it.id == R.id.image_text_text && it.isShown }
            assertTrue(conditions.isNotEmpty())
            for (words in conditions) {
                val icon = (words.parent as View).findViewById<View>(R.id.image_text_image)!!
                val (i, w) = listOf(icon, words).map { IntArray(2).apply { it.getLocationInWindow(this) } }
                assertTrue("${(words as TextView).text}: icon ${i.toList()} words ${w.toList()}", i[0] + icon.width <= w[0] && i[1] < w[1] + words.height && w[1] < i[1] + icon.height)
            }
            u.tap("Choice")
            u.tap("Continue")
            // The upgrade the fare offers is suggested; the user keeps the fare chosen.
            assertTrue(u.texts().toString(), "Upgrade to: Pro" in u.texts() && u.texts().any { it.startsWith("For only 27.91 € more") })
            assertEquals(1, u.view<TextView>(R.id.upgrade_fare_continue).lineCount) // its dialog wide enough to read
            u.tap("Keep my fare")
        }
        chooseTheFare()
        assertTrue(u.screen is LoginViewFragment)
        assertTrue(u.texts().toString(), listOf("Email", "Password").all { it in u.texts() })
        u.tap(R.id.loginHeaderId)
        assertTrue(u.screen is TrainListViewFragment)
        assertEquals(listOf("00:40", "10:40", "13:25", "17:10", "21:55"), trains(u).map { it.arrivalTimeValue })
        chooseTheFare()
        u.type(R.id.usernameInputId, "bo@example.test")
        u.type(R.id.passwordInputId, "Secret456")
        u.tap(R.id.submitButtonId)
        assertTrue(u.screen is PassengersDataViewFragment)
    }

    // region the user's gestures
    /** A user at the BUY tab: Bo, or Ana who travels tomorrow (her sign-in asks for the code sent to her). */
    private fun user(signedIn: Boolean, properties: Boolean = false, traveller: Boolean = false, who: Pair<String, String> = "bo@example.test" to "Secret456"): UserRun {
        val u = UserRun()
        val container = (u.main.application as KodeinAware).kodein.direct
        container.instance<PreferenceStore>().setEmail("dev-buy") // a device id of its own, as the start stores: a trusted device skips the second factor
        if (signedIn) {
            val login = container.instance<LoginUseCase>()
            if (traveller) runBlocking {
                runCatching { login.execute(LoginUseCase.Input("ana@example.test", "Secret123")) }
                login.execute(LoginUseCase.Input("ana@example.test", "Secret123", ServerStandIn.server.lastCodeSentTo("ana@example.test")))
            } else runBlocking { login.execute(LoginUseCase.Input(who.first, who.second)) }
        }
        // The app's properties (the home message among them), as its start loads them.
        if (properties) runBlocking { (u.main.application as KodeinAware).kodein.direct.instance<RefreshPropertiesUseCase>().execute(Unit) }
        u.tab(R.id.fg)
        // The home message, once loaded, stays in the app's store: a user reads and closes it.
        if (!properties && u.dialogs().any { it is HtmlContentDialog }) u.tap("Close")
        return u
    }

    /** The day [ahead] days from today, as [pattern] writes it. */
    private fun day(ahead: Int, pattern: String) = SimpleDateFormat(pattern).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, ahead) }.time)

    /** The train filter opened by its icon's word, [option] chosen by its word and applied. */
    private fun filter(u: UserRun, option: String) {
        u.tap("Filter")
        u.tap(option)
        u.tap("Apply")
    }

    private fun favouriteToggle(u: UserRun, station: String): CompoundButton {
        val title = u.all(u.main.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text == station }
        return u.all(title.parent as View).filterIsInstance<CompoundButton>().single()
    }

    // endregion

    private class TeeStream(private val a: java.io.OutputStream, private val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(byte: Int) { a.write(byte); b.write(byte) }
        override fun write(bytes: ByteArray, off: Int, len: Int) { a.write(bytes, off, len); b.write(bytes, off, len) }
    }
}
