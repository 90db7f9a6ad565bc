/*
 * Drives the ticket purchase through the app's screens under Robolectric, tapping and typing
 * through a UserRun against ServerStandIn.server, and checks both what the screens show and what
 * the server logged. Each test first passes through recordServer, which copies all console output
 * into served, so requests can count calls by path and cancelBought can find the locators the
 * completed screen fetched. passengerData signs in and searches, and the other helpers chain from
 * it: toExtras, toSummary, payment, then buyWithSavedCard, whose checks read the server's stored
 * order as JSON. The payment switch on Analytics2 and the server outlive a single test, so restore
 * turns acceptance off again and each buying test ends with cancelBought.
 */
package com.zaldenia.ticket.jobs

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.BuyTicket
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.Station
import com.zaldenia.components.presentation.ui.button.ButtonView
import com.zaldenia.components.presentation.ui.input.InputView
import app.contracts.PreferenceStore
import app.res3.Analytics2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.ServerStandIn
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.usecase.GetTrainsUseCase
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketsFragment
import com.zaldenia.ticket.presentation.ui.dialog.QrInfoDialog
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewFragment
import androidx.viewpager2.widget.ViewPager2
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.AddLargeFamilyCardViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewFragment
import com.zaldenia.ticket.presentation.util.getAppVersionName
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewFragment
import com.zaldenia.ticket.presentation.ui.dialog.HtmlContentDialog
import com.zaldenia.ticket.presentation.ui.dialog.NoPremiumMenuDialog
import com.zaldenia.ticket.presentation.ui.extras.ExtrasAdapter
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewFragment
import com.zaldenia.ticket.presentation.ui.extras.extras_journey.ExtrasJourneyViewFragment
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewFragment
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringViewFragment
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.squareup.picasso.PicassoProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Jobs 10-17, buying a ticket, run by taps from MainViewActivity against the server stand-in: a
 * signed-in user searches two adults on the BUY tab, takes a train and its fare, then the passenger
 * data, the assistance, the extras with the seats, the summary and the cart, the payment and the
 * purchase completed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE) // lists lay out their rows by the real size of their text
class PurchaseJobsTest {

    /** What the server stand-in logged it answered ("200 POST /wsmRestApi/v3/ticket" …). */
    private val served = StringBuffer()
    /**
     * Captured when JUnit creates the instance, before recordServer swaps the stream, so it holds
     * the console that was in place; JUnit builds a new instance for each test method, and with it
     * a new, empty served buffer.
     */
    private val out = System.out

    @Before
    fun recordServer() {
        ServerStandIn.server
        // Replaces System.out with a stream that forwards each byte to the saved console and also
        // appends it to served, so every println made during the test, the server's log lines
        // included, lands in the buffer.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                out.write(b)
                // Each byte becomes one char, so characters outside single-byte text are split
                // apart in served; the paths and status lines searched for below are plain ASCII.
                served.append(b.toChar())
            }
        }, true))
    }

    @After
    fun restore() {
        // Without this, the next test instance would capture this tee as its own out and keep
        // appending to an older test's buffer.
        System.setOut(out)
        // The switch is set on Analytics2 itself, not on this instance, so a test that left it on
        // would let the next test's first payment through; job16NewCardDeclined relies on the
        // first new-card payment being refused.
        Analytics2.acceptPaymentsForTest(false)
    }

    /**
     * Counts the logged lines containing /wsmRestApi/ followed by path, as a plain substring: "200
     * POST /wsmRestApi/v3/prices" counts once for "v3/prices". Only this test's calls are seen,
     * since served starts empty for each instance.
     */
    private fun requests(path: String) = served.lines().count { it.contains("/wsmRestApi/$path") }

    /**
     * Ana, signed in (with the code her phone gets), at the BUY tab: she searches two adults from
     * Northport Central to Riverton, takes the price of a train that sells seats and catering, the
     * Basic fare (on a round trip, the return's first SWIFT train and its Basic fare too), and goes on to the
     * passenger data.
     */
    private fun passengerData(to: Pair<String, String> = "river" to "RIVERTON", promoCode: String? = null, young: Boolean = false,
                              who: Pair<String, String> = "ana@example.test" to "Secret123", roundTrip: Boolean = false): UserRun {
        // Everything below goes through this run's u.main activity and the Kodein container of its
        // application.
        val u = UserRun()
        // The image loader's start-up provider, which a device starts from the merged manifest.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The container reached directly, to use the PreferenceStore and LoginUseCase without
        // going through any screen.
        val app = (u.main.application as KodeinAware).kodein.direct
        app.instance<PreferenceStore>().setEmail("dev-purchase") // the device id, which the start stores (one of its own: Ana trusts it after her code)
        // Signs in through the use case itself, blocking the test thread until the coroutine
        // finishes.
        val login = { code: String? -> runBlocking { app.instance<LoginUseCase>().execute(LoginUseCase.Input(who.first, who.second, code)) } }
        // The first attempt carries no code and may throw; its failure is swallowed, and the next
        // line reads the code the server last sent to the same e-mail and signs in again with it.
        runCatching { login(null) }
        login(ServerStandIn.server.lastCodeSentTo(who.first))
        u.tab(R.id.fg)
        // An HtmlContentDialog may be open over the tab; closing it by its word lets the later
        // taps reach the screen underneath.
        if (u.dialogs().any { it is HtmlContentDialog }) u.tap("Close")
        // Two adults are always searched here; callers vary only the destination, the round trip
        // and the promotional code.
        search(u, roundTrip = roundTrip, promoCode = promoCode, adults = 2, from = "northport" to "NORTHPORT CENTRAL", to = to)
        if (young) { // back to the search, the second passenger made a young traveller in the passengers dialog
            // Back from the results to the search form, so the passenger mix can change before a
            // train is chosen.
            u.back()
            tapField(u, R.id.searchIconInput)
            u.tap(inRowOf(u, "Adult", R.id.header_right_image))
            // The dialog's list is scrolled to its last item so the Young row is laid out; a row
            // off the screen has no views for inRowOf to find.
            u.all(u.roots().first()).filterIsInstance<RecyclerView>().first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            u.settle()
            u.tap(inRowOf(u, "Young", R.id.header_left_image))
            // Confirms the dialog; the search below then runs again with the new mix.
            u.tap(R.id.two_button_first_button)
            u.tap("Search trains")
        }
        // The price view of the first train whose product code is HS01, located by its departure
        // time; on a round trip this is the outward leg.
        val price = priceOfTrain(u, trains(u).first { it.productCode == "HS01" }.departureTimeValue)
        // Reads the listed amount before the tap: the first visible text under the price view that
        // holds a digit. With a young traveller it is compared next with the fare screen, its dot
        // swapped for a comma and a euro sign appended, so a listed 5.28 must appear there as
        // 5,28€.
        val listed = u.all(price).filterIsInstance<TextView>().first { it.isShown && it.text.any(Char::isDigit) }.text.toString()
        u.tap(price)
        // With a young traveller each pays 5,285 on average: the list and the Basic fare read it to the same cent.
        if (young) assertTrue("$listed ${u.texts()}", listed.replace('.', ',') + "€" in u.texts())
        u.tap("Basic")
        u.tap("Continue")
        // The dialog offering to keep the chosen fare shows only sometimes; when it does, keeping
        // the fare goes on.
        if ("Keep my fare" in u.texts()) u.tap("Keep my fare")
        if (roundTrip) { // the return: its first SWIFT train on sale (from Eastbay, its line's), its Basic fare
            // Its day's list holds the trains that leave on that day: from Riverton the 02:30 of its morning (the next morning's stood there)
            val back = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
            assertEquals(trains(u).map { it.departureDate + " " + it.departureTimeValue }.toString(), listOf(back), trains(u).map { it.departureDate }.distinct())
            // Takes the first HS01 or HS02 train that is on sale; trains not available for sale
            // are skipped even when listed first.
            u.tap(priceOfTrain(u, trains(u).first { it.productCode in listOf("HS01", "HS02") && it.availableForSale }.departureTimeValue))
            if (u.dialogs().isNotEmpty()) u.tap("Close") // a delayed train's warnings, closed by their word
            u.tap("Basic")
            u.tap("Continue")
            if ("Keep my fare" in u.texts()) u.tap("Keep my fare")
        }
        // Every caller starts from here, so a flow that ends on any other screen fails before the
        // test's own steps.
        assertTrue("${u.screen}", u.screen is PassengersDataViewFragment)
        return u
    }

    /** The view [id] in the row that shows [title]. */
    private fun inRowOf(u: UserRun, title: String, id: Int): View =
        generateSequence(u.roots().flatMap { u.all(it) }.first { it is TextView && it.isShown && it.text == title }) { it.parent as? View }
            .firstNotNullOf { row -> u.all(row).firstOrNull { it.id == id } }

    private fun fill(u: UserRun, name: String, document: String, phone: String, email: String) {
        // Five inputs typed in a fixed order; R.id.originInput always gets the fixed word "Ruiz",
        // which is why a saved traveller's row later reads the given name followed by Ruiz.
        u.type(R.id.nameInput, name)
        u.type(R.id.originInput, "Ruiz")
        // The document number goes into R.id.dateInput; job10 clears this same input to reach the
        // invalid document message.
        u.type(R.id.dateInput, document)
        u.type(R.id.phoneInput, phone)
        u.type(R.id.emailInput, email)
    }

    /** Both passengers entered, then on to the extras. */
    private fun toExtras(u: UserRun) {
        // Each passenger row opens that passenger's form, and R.id.primary_button saves it and
        // returns to the list, ready for the next row.
        u.tap("Passenger number 1")
        fill(u, "Ana", "12345678Z", "600111222", "ana@example.test")
        u.tap(R.id.primary_button)
        u.tap("Passenger number 2")
        fill(u, "Leo", "87654321X", "600222333", "leo@example.test")
        u.tap(R.id.primary_button)
        // Leaves the passenger list for the extras screen once both passengers are saved.
        u.tap(R.id.complex_form_button)
    }

    /** Both passengers entered, then on through the extras (no menu, as the extras screen offers one) to the summary. */
    private fun toSummary(u: UserRun) {
        toExtras(u)
        // Both taps are needed in this order: every flow here that leaves the extras taps
        // R.id.summary_secondary_button right after, before the summary is reached.
        u.tap("Continue without extras")
        u.tap(R.id.summary_secondary_button)
    }

    /** The passengers on to the payment screen, its conditions accepted. */
    private fun payment(promoCode: String? = null, young: Boolean = false): UserRun = passengerData(promoCode = promoCode, young = young).also {
        toSummary(it)
        // From the summary to the payment methods; the checkbox tap accepts the conditions before
        // any method is chosen.
        it.tap(R.id.vSummaryAction)
        it.tap(R.id.largeFormFirstCheckBox)
    }

    /** From the summary, the conditions accepted, the saved card pays the total [shown] ("39,08"), which the stand-in's order charged, its own total. */
    private fun buyWithSavedCard(u: UserRun, shown: String) {
        // The same two taps payment() makes, here on a run that went through its own extras first.
        u.tap(R.id.vSummaryAction)
        u.tap(R.id.largeFormFirstCheckBox)
        // Chooses the saved card by its masked number; the pay button must read the exact total
        // before acceptance is switched on.
        u.tap("454881******0004")
        assertTrue(u.texts().toString(), "Pay $shown€" in u.texts())
        // Turned on only now, so any payment attempted before this tap is refused; restore turns
        // it off after the test.
        Analytics2.acceptPaymentsForTest(true)
        u.tap(R.id.largeFormPrimaryButton)
        // Passes only if the payment was accepted and the purchase answered; a refusal leaves the
        // payment screen showing.
        assertTrue("${u.screen} ${u.texts()}", u.screen is BuyCompletedViewFragment)
        // The server's JSON writes amounts with a dot, so "39,08" is checked as "39.08" against
        // both the order's total and what it charged.
        assertChargedTheTotal(shown.replace(',', '.'))
    }

    /** The stand-in's order the completed screen loaded: its total, what was charged, each ticket's seat and extras. */
    private fun order(): JsonObject = Gson().fromJson(ServerStandIn.server.purchase(
        Regex("200 GET /wsmRestApi/v1/user/tickets/(\\w+)\\?").find(served)!!.groupValues[1]), JsonObject::class.java)

    /** The order was charged its own total, the amount [shown] ("12.08"). */
    private fun assertChargedTheTotal(shown: String) =
        order().let { assertEquals(it.toString(), listOf(shown, shown), listOf(it["total"].asString, it["charged"].asString)) }

    /** The extras each ticket of the order holds. */
    private fun extrasBought() = order()["tickets"].asJsonArray.map { t -> t.asJsonObject["extras"].asJsonArray.map { it.asJsonObject["productCode"].asString }.sorted() }

    /**
     * The message of the newest alert dialog Robolectric has recorded, or null when no alert has
     * shown or it carries no message.
     */
    private fun lastAlert() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /**
     * Checks the passenger list's prices, the form's validation and saving a chosen usual
     * passenger, counting price requests to show exactly when the app reprices.
     */
    @Test
    fun job10PassengerDataKeepsEachPassengerAndPricesThem() {
        // Searched with a promotional code (10 % off): each passenger starts on the fare chosen before, at its price for one.
        val u = passengerData(promoCode = "SPRING10")
        // Two identical per-passenger prices stand on the list before either form is opened.
        assertEquals(u.texts().toString(), 2, u.texts().count { it == "5,44€" })
        u.tap("Passenger number 1")
        fill(u, "Ana", "12345678Z", "600111222", "ana@example.test")
        u.tap(R.id.primary_button)
        // Saving one complete passenger sends exactly one price request.
        assertEquals(1, requests("v3/prices"))

        // The second passenger is Leo, picked among Ana's usual passengers: the form takes his data.
        u.tap("Passenger number 2")
        assertTrue(u.texts().toString(), "Passenger 2, adult" in u.texts())
        // Each input reads the word of what it takes: no blank input stands there, nor the frequent traveller's delete.
        assertEquals(listOf("Name", "First surname", "Second surname", "Document number", "Promotional code", "Country code", "Mobile phone", "E-mail"),
            inputs(u).map { it.first })
        assertTrue(u.texts().toString(), "Delete traveller" !in u.texts())
        // R.id.passengersLayout lists the user's saved passengers; the row is then tapped by its
        // whole text, name and both surnames.
        u.tap(R.id.passengersLayout)
        u.tap("Passenger full name Leo Ruiz Vega")
        u.tap("Use this passenger")
        // Only the first four inputs are compared; the phone and e-mail are checked by the save
        // below instead.
        assertEquals(listOf("Name" to "Leo", "First surname" to "Ruiz", "Second surname" to "Vega", "Document number" to "87654321X"), inputs(u).take(4))
        // He has no phone: the save waits for one; an invalid phone, then an empty document, get the app's messages and price nothing.
        assertFalse(u.view<ButtonView>(R.id.primary_button).enabled)
        // tapField on R.id.timeInput opens the country code choice; Spain is chosen before the
        // phone is typed, so the phone is validated under that country's rule.
        tapField(u, R.id.timeInput)
        u.tap("Spain")
        u.type(R.id.phoneInput, "123")
        // A three-digit phone fails validation on save.
        u.tap(R.id.primary_button)
        assertTrue(u.texts().toString(), "Error invalid phone" in u.texts())
        u.type(R.id.phoneInput, "600222333")
        // The phone is valid again and the document cleared, so only the document check can fail
        // now.
        u.type(R.id.dateInput, "")
        u.tap(R.id.primary_button)
        assertTrue(u.texts().toString(), "Error invalid dni" in u.texts())
        // Neither rejected save reached the server: the count is still the first passenger's
        // single request.
        assertEquals(1, requests("v3/prices"))
        u.type(R.id.dateInput, "87654321X")
        // The button enables once every required input holds text again.
        assertTrue(u.view<ButtonView>(R.id.primary_button).enabled)
        u.tap(R.id.primary_button)

        // v3/prices priced each passenger, with the search's code; the entered data and the prices both stay.
        assertTrue(u.screen is PassengersDataViewFragment)
        // The second save added exactly one price request, two in all.
        assertEquals(2, requests("v3/prices"))
        val texts = u.texts()
        assertTrue(texts.toString(), "Ana, adult" in texts)
        assertTrue(texts.toString(), "Leo, adult" in texts)
        assertEquals(texts.toString(), 2, texts.count { it == "5,44€" })
    }

    /**
     * Types the name one character at a time, each time setting the whole input to its current
     * text plus the next key, as a keyboard's edits arrive.
     */
    @Test
    fun job10ANameOfTwoWordsTypedKeyByKeyKeepsItsSpace() {
        // Typed a key at a time, as a keyboard does: the space between the two words stays.
        val u = passengerData()
        u.tap("Passenger number 1")
        // The name is left empty so the loop below builds it; the other inputs are filled as
        // usual.
        fill(u, "", "12345678Z", "600111222", "ana@example.test")
        "Ana Maria".forEach { key -> u.type(R.id.nameInput, field(u, R.id.nameInput) + key) }
        // Fails if the input drops or trims the space typed after the first word.
        assertEquals("Ana Maria", field(u, R.id.nameInput))
        u.tap(R.id.primary_button)
        // The saved row shows the two-word name unchanged.
        assertTrue(u.texts().toString(), "Ana Maria, adult" in u.texts())
    }

    @Test
    fun job10ForeignPhoneIsKeptWholeAndAPassengerSavedAsFrequentTravellerIsKept() {
        // Bo, whose own phone is British: his form opens with it whole, ten digits after +44 (the +34 limit is nine).
        val u = passengerData(who = "bo@example.test" to "Secret456")
        // The first passenger's form opens prefilled from the signed-in user's own data; field
        // reads the EditText inside each InputView.
        u.tap("Passenger number 1")
        assertEquals(listOf("+44", "7400123456"), listOf(field(u, R.id.timeInput), field(u, R.id.phoneInput)))
        // Saved unchanged, the prefilled ten-digit phone must pass validation.
        u.tap(R.id.primary_button)

        // The second passenger, Eva, saved as a frequent traveller by the form's switch.
        u.tap("Passenger number 2")
        fill(u, "Eva", "23456789D", "600333444", "eva@example.test")
        // switchReading finds exactly one visible switch with this text; single throws when none
        // or two match.
        u.tap(switchReading(u, "Save as frequent traveller"))
        u.tap(R.id.primary_button)
        assertTrue("${u.screen}", u.screen is PassengersDataViewFragment)

        // She is among Bo's frequent travellers, and he is not.
        u.tab(R.id.mg)
        u.tap("Frequent travellers")
        assertTrue(u.texts().toString(), u.texts().any { it.startsWith("Eva Ruiz") })
        // The signed-in user is not among their own frequent travellers; the check matches the
        // name followed by a space.
        assertTrue(u.texts().toString(), u.texts().none { it.startsWith("Bo ") })
    }

    /** The inputs shown on the screen, each as the word it reads and its text ("Name" to "Leo"). */
    private fun inputs(u: UserRun) = u.all(u.screen!!.requireView()).filterIsInstance<InputView>().filter { it.isShown }.map { input ->
        u.all(input).filterIsInstance<TextView>().first { it.isShown && it.id in listOf(R.id.form_label_text, R.id.form_error_text) }.text.toString() to input.text
    }

    /** The one switch shown that reads [word]. */
    private fun switchReading(u: UserRun, word: String) =
        u.all(u.main.window.decorView).filterIsInstance<CompoundButton>().single { it.isShown && it.text == word }

    /** The text in the input field [id]. */
    private fun field(u: UserRun, id: Int) = u.all(u.view(id)).filterIsInstance<EditText>().first().text.toString()

    /**
     * Adds a large family card covering both passengers, then edits, discards, removes and re-adds
     * it, checking when the toolbar action is enabled.
     */
    @Test
    fun job11LargeFamilyCardIsAddedForBothPassengers() {
        val u = passengerData()
        u.tap(switchReading(u, "Large family discount")) // the switch that opens the large family screen, by its word
        assertTrue("${u.screen}", u.screen is LargeFamilyViewFragment)
        // The entry that adds a card is a finger's height (it stood 19 px high).
        assertTrue(u.view<View>(R.id.toolbar_screen_title_text).height >= 48 * u.main.resources.displayMetrics.density)
        // No passenger holds a card yet: the entry to add one opens the card form, which lists both.
        u.tap("Add large family card")
        assertTrue("${u.screen}", u.screen is AddLargeFamilyCardViewFragment)
        // Both passengers must be listed in the card form before the card can cover them.
        assertTrue(u.texts().toString(), listOf("Large family passenger number 1", "Large family passenger number 2").all { it in u.texts() })
        // The card's number with no passenger on it: the card can't be added yet.
        u.type(R.id.p8, "F-12345")
        // With a number but no passenger on it, R.id.s2 stays disabled.
        assertFalse(u.view<ButtonView>(R.id.s2).enabled)
        // Both passengers on it, the card is added: listed, for two passengers, and the screen can go on.
        u.tap(R.id.q8)
        u.tap(R.id.s2)
        assertTrue("${u.screen}", u.screen is LargeFamilyViewFragment)
        // The card row shows its number and its passenger count, 2.
        assertTrue(u.texts().toString(), listOf("F-12345", "2").all { it in u.texts() })
        assertTrue(u.view<ButtonView>(R.id.toolbar_screen_action_button).enabled)
        // Its row opens its form; a new number typed, then the form closed: the card stays as it was.
        u.tap("F-12345")
        assertTrue("${u.screen}", u.screen is AddLargeFamilyCardViewFragment)
        u.type(R.id.p8, "F-99999")
        u.tap("Close")
        assertTrue("${u.screen}", u.screen is LargeFamilyViewFragment)
        // Closing the form without saving discards the new number: the old one stays and the new
        // one never appears.
        assertTrue(u.texts().toString(), "F-12345" in u.texts() && "F-99999" !in u.texts())
        // Its row's Remove card takes it off: no card listed, none to apply; then the card added again.
        u.tap("Remove card")
        assertFalse(u.texts().toString(), "F-12345" in u.texts())
        // With no card left, the toolbar action is disabled again.
        assertFalse(u.view<ButtonView>(R.id.toolbar_screen_action_button).enabled)
        u.tap("Add large family card")
        u.type(R.id.p8, "F-12345")
        u.tap(R.id.q8)
        // Re-added with the same three steps as before.
        u.tap(R.id.s2)
        // Apply cards (not the entry that adds one) goes on: both passengers' rows show their large family discount.
        u.tap("Apply cards")
        assertTrue("${u.screen}", u.screen is PassengersDataViewFragment)
        // Both passenger rows carry the large family title.
        assertEquals(u.texts().toString(), 2, u.texts().count { it == "Large family title" })
    }

    @Test
    fun job12AssistanceIsChosenAmongTheJourneysOffer() {
        val u = passengerData()
        // The assistances the journey offers were asked for once, with the passengers.
        assertEquals(1, requests("v1/pmr/availableAssistances/ticket"))
        // The form is filled before leaving for the assistance screen, so the return to it can
        // prove the typed name survived.
        u.tap("Passenger number 1")
        fill(u, "Ana", "12345678Z", "600111222", "ana@example.test")
        u.tap("Reduced mobility assistance")
        assertTrue("${u.screen}", u.screen is AssistanceSelectionViewFragment)
        // Called after each tap that changes the list, before its texts are read.
        draw(u)
        // The journey's default assistance shows chosen; the others come with show more.
        assertTrue(u.texts().toString(), "Reduced mobility, no wheelchair" in u.texts() && "Wheelchair user" !in u.texts())
        // Show more reveals the remaining assistances; both further options must then be listed.
        u.tap("Show more")
        draw(u)
        assertTrue(u.texts().toString(), listOf("Wheelchair user", "Visual impairment").all { it in u.texts() })
        u.tap("Wheelchair user")
        draw(u)
        // R.id.tertiaryButton confirms the choice and returns to the form.
        u.tap(R.id.tertiaryButton)
        // Back on her form, as she filled it; saved, her row (and only hers) shows the assistance.
        assertTrue("${u.screen}", u.screen is EditPassengerDataViewFragment)
        assertEquals("Ana", field(u, R.id.nameInput))
        u.tap(R.id.primary_button)
        assertTrue("${u.screen}", u.screen is PassengersDataViewFragment)
        // Exactly one row carries the assistance line: the first passenger's.
        assertEquals(u.texts().toString(), 1, u.texts().count { it == "Outward only discount" })
    }

    @Test
    fun job13TwoSeatsAreChosenOnTheSeatMap() {
        // A journey with a change of train: its seats are sold train by train.
        val u = passengerData(to = "east" to "EASTBAY")
        toExtras(u)
        // openExtra scrolls to the SEAT row and taps it by its long description.
        openExtra(u, "SEAT")
        u.tap("Add extra") // the seat extra added, its seats chosen on the map
        assertTrue("${u.screen}", u.screen is SeatSelectionViewFragment)
        // The first train's seat map, as the server has it.
        assertEquals(1, requests("v1/trains/03100/seats"))
        draw(u)
        // The seat labels show once the map is drawn.
        assertTrue(u.texts().toString(), listOf("01A", "10C", "10D").all { it in u.texts() })
        // One seat for each passenger, at the back of the first car (the front ones go first to the tickets bought without a choice).
        u.tap("10C")
        u.tap("10D")
        // keepSeats checks the seat text and goes back through the station button and Add extra to
        // the extras.
        keepSeats(u)
        // Back on the extras, the seat row names train 03100 and the continue button now reads
        // Continue with extras.
        assertTrue(u.texts().toString(), listOf("Continue with extras", "Seat selection on train 03100", "Select extra").all { it in u.texts() })
    }

    /** Seats 10C and 10D chosen, kept back through the seat extra (its Add extra) to the extras: the seat choice is taken. */
    private fun keepSeats(u: UserRun) {
        // Fails unless exactly these two seats are listed, so a third seat tapped earlier must not
        // have been kept.
        assertTrue(u.texts().toString(), "Seats selected seats 10C, 10D" in u.texts())
        u.tap(R.id.largeStationButton)
        u.tap("Add extra")
        assertTrue("${u.screen}", u.screen is ExtrasViewFragment)
    }

    @Test
    fun job13TwoSeatsAreChosenOnADirectTrainsSeatMap() {
        val u = passengerData()
        toExtras(u)
        // One way on a direct train: the seat extra offers the outward trip alone, its row taken by a tap.
        openExtra(u, "SEAT")
        // With a single direct train the seat extra opens the journey choice rather than the seat
        // map.
        assertTrue("${u.screen}", u.screen is ExtrasJourneyViewFragment)
        // No row text may contain the word null, as a template of a missing value would print.
        assertFalse(u.texts().toString(), u.texts().any { "null" in it })
        // R.id.options_layout_one takes the outward trip row.
        u.tap(R.id.options_layout_one)
        u.tap("Add extra")
        // The train's seat map: a seat for each passenger; a third one is not taken for two passengers.
        assertTrue("${u.screen}", u.screen is SeatSelectionViewFragment)
        draw(u)
        u.tap("10C")
        u.tap("10D")
        // A third seat for two passengers; keepSeats then proves only 10C and 10D stayed.
        u.tap("09A")
        keepSeats(u)
        assertTrue(u.texts().toString(), listOf("Seat selection on train 03100", "Select extra").all { it in u.texts() })
        // On to the summary, bought: each passenger's ticket holds the seat chosen for it.
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        // Two fares and the seats come to 12,08, the same total job16 checks for a plain purchase.
        buyWithSavedCard(u, "12,08")
        // Each ticket's coach and seat read as "1 10C" and "1 10D", in ticket order.
        assertEquals(listOf("1 10C", "1 10D"), order()["tickets"].asJsonArray.map { it.asJsonObject.let { t -> "${t["coach"].asString} ${t["seat"].asString}" } })
        cancelBought(u)
    }

    @Test
    fun job14TwoExtrasGoToBothPassengers() {
        val u = passengerData()
        toExtras(u)
        // The extras' availability, menus included, is asked for once on entering the extras.
        assertEquals(1, requests("v3/ancillary/checkAvailabilityByPassengerWithMenus"))
        // The train's extras are offered besides its catering and menu: the pet, the insurance and the seat choice.
        assertEquals(listOf("PET01", "INS01", "SEAT"), extras(u).map { it.code }.filter { it.isNotEmpty() })
        // The insurance and the pet, each taken for the outward trip: both passengers hold both.
        for (code in listOf("INS01", "PET01")) {
            openExtra(u, code)
            // R.id.options_check_box_two ticks the outward trip for this extra.
            u.tap(R.id.options_check_box_two)
            u.tap("Add extra")
            // Add extra returns to the extras list each time, ready for the next code.
            assertTrue("${u.screen}", u.screen is ExtrasViewFragment)
        }
        val texts = u.texts()
        // Both extras' rows now read Select extra.
        assertEquals(texts.toString(), 2, texts.count { it == "Select extra" })
        // The two rows' amounts for both passengers; they add 27,00 to the fares.
        assertTrue(texts.toString(), listOf("20,00€", "7,00€").all { it in texts })
        // On, declining the menu the train offers, to the summary, and bought: each passenger's ticket holds both
        // extras, and the card paid the order's total, the fares with the extras.
        u.tap("Continue with extras")
        // The menu dialog closed by the word on its close button: the extras again, their choice kept.
        u.tap("Close")
        // Close left the extras on screen with no menu dialog, so the second Continue with extras
        // goes on.
        assertTrue("${u.dialogs()}", u.screen is ExtrasViewFragment && u.dialogs().none { it is NoPremiumMenuDialog })
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        assertTrue("${u.screen}", u.screen is SummaryViewFragment)
        // 12,08 of fares plus 20,00 and 7,00 gives 39,08.
        buyWithSavedCard(u, "39,08")
        // extrasBought sorts each ticket's codes, so the order in which extras were added does not
        // matter.
        assertEquals(listOf(listOf("INS01", "PET01"), listOf("INS01", "PET01")), extrasBought())
        // In My travels, the ticket's detail (its QR tapped) lists the extras it holds.
        u.tab(R.id.ng)
        // Rows of R.id.tab_alert_items are bound only while on screen, so each is scrolled to and
        // settled before its holder is read.
        val list = u.view<RecyclerView>(R.id.tab_alert_items)
        // Walks from the last position down and stops at the highest one showing 06:30; first
        // throws if no row matches.
        val row = (list.adapter!!.itemCount - 1 downTo 0).first { position -> // the latest bought of tomorrow's 06:30 rows
            list.scrollToPosition(position)
            u.settle()
            u.all(list.findViewHolderForAdapterPosition(position)!!.itemView).any { it is TextView && it.text == "06:30" }
        }
        // Opens the row's ticket through its station layout, then its QR view for the detail.
        u.tap(u.all(list.findViewHolderForAdapterPosition(row)!!.itemView).first { it.id == R.id.ticketDetailStationLayout })
        u.tap(R.id.qrCodeView)
        assertTrue(u.texts().toString(), listOf("Travel insurance", "Pet on board").all { it in u.texts() })
        cancelBought(u)
    }

    @Test
    fun job14AnExtraOverTwoTrainsReadsWhatTheOrderCharges() {
        // A journey that changes trains at Capital City: the insurance (3,50) is offered on each train, and the order
        // takes it once for each passenger, on the first train.
        val u = passengerData(to = "east" to "EASTBAY")
        toExtras(u)
        // Its row and its sale screen read it for both passengers, 7,00 (they read 14,00: each train's offer added).
        u.view<RecyclerView>(R.id.alert_list_items).scrollToPosition(extras(u).indexOfFirst { it.code == "INS01" })
        // Drawn after the scroll so the insurance row is bound before its text is read.
        draw(u)
        // The row must read the two-passenger amount, 3,50 × 2 = 7,00, not the sum over both
        // trains.
        assertTrue(u.texts().toString(), "Travel insurance 7,00€" in u.texts())
        openExtra(u, "INS01")
        assertTrue("${u.screen}", u.screen is ExtrasSaleViewFragment)
        assertTrue(u.texts().toString(), "7,00€" in u.texts())
        u.tap("Add extra")
        // Bought: the card paid the fares (229,04) with those 7,00, the order's total; each passenger's first train holds it.
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        // 229,04 of fares plus 7,00 gives 236,04, checked against both the total and the charge.
        buyWithSavedCard(u, "236,04")
        // Tickets come two per train: both 03100 tickets hold INS01 and both 05204 tickets
        // nothing.
        assertEquals(listOf("03100" to listOf("INS01"), "03100" to listOf("INS01"), "05204" to emptyList(), "05204" to emptyList()),
            order()["tickets"].asJsonArray.map { it.asJsonObject["trainCode"].asString }.zip(extrasBought()))
        cancelBought(u)
    }

    @Test
    fun job14AnExtraOnARoundTripOverTwoTrainsIsTakenBothWays() {
        // A round trip that changes trains at Capital City each way: the sale screen reads the insurance both ways
        // for both passengers, 14,00, and adds those (it added the outward 7,00 alone).
        val u = passengerData(to = "east" to "EASTBAY", roundTrip = true)
        toExtras(u)
        openExtra(u, "INS01")
        // 14,00 is 3,50 × 2 passengers × 2 ways.
        assertTrue(u.texts().toString(), listOf("Extra sale round trip", "14,00€").all { it in u.texts() })
        u.tap("Add extra")
        // After adding, the extras list shows the full 14,00.
        assertTrue(u.texts().toString(), "14,00€" in u.texts())
        // The bicycle, which only the EW trains take (the outward's second train, 05204, and the return's first, 05201):
        // both ways for both passengers, 20,00.
        openExtra(u, "BIK01")
        // 20,00 covers two passengers on two EW trains, 5,00 for each passenger on each train.
        assertTrue(u.texts().toString(), listOf("Bicycle on train 05204", "20,00€").all { it in u.texts() })
        u.tap("Add extra")
        // The summary, the cart and the card add them to the fares (458,08), as the order's own total does; bought, each
        // passenger's first train of each way holds the insurance (03100 out, 05201 back), the EW trains the bicycle.
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        // 458,08 of fares plus 14,00 and 20,00 gives 492,08; the summary writes a space before the
        // euro sign.
        assertTrue(u.texts().toString(), "492,08 €" in u.texts())
        u.tap(R.id.priceBar)
        // The cart writes the same total without the space.
        assertTrue(u.texts().toString(), "Total 492,08€" in u.texts())
        // R.id.list_logo_image closes the cart back to the summary.
        u.tap(R.id.list_logo_image)
        buyWithSavedCard(u, "492,08")
        val bought = order()["tickets"].asJsonArray.map { it.asJsonObject["trainCode"].asString }.zip(extrasBought())
        // Keeps each ticket whose extras include INS01 and lists its train: one per passenger on
        // the first train of each way.
        assertEquals(listOf("03100", "03100", "05201", "05201"), bought.filter { (_, extras) -> "INS01" in extras }.map { (train) -> train })
        assertEquals(listOf("05204", "05204", "05201", "05201"), bought.filter { (_, extras) -> "BIK01" in extras }.map { (train) -> train })
        // roundTrip makes cancelBought pass the return tickets' ids too.
        cancelBought(u, roundTrip = true)
    }

    @Test
    fun job14CateringTakenForBothPassengersShowsOnTheSummary() {
        val u = passengerData()
        toExtras(u)
        // The catering row of the extras list opens the catering screen, which lists the train.
        openCatering(u)
        assertTrue("${u.screen}", u.screen is CateringViewFragment)
        // The catering screen lists the train by its departure and arrival times.
        assertTrue(u.texts().toString(), listOf("06:30", "07:05").all { it in u.texts() })
        // A one-way trip: the outward journey's switch alone, by its word; off it hides the train, on it lists it again.
        assertEquals(listOf("Catering on the outward journey"), u.all(u.main.window.decorView).filter { it is CompoundButton && it.isShown }.map { (it as TextView).text.toString() })
        u.tap(switchReading(u, "Catering on the outward journey"))
        assertFalse(u.texts().toString(), "07:05" in u.texts())
        u.tap(switchReading(u, "Catering on the outward journey"))
        // The switch toggles the list both ways: off hides the train, on lists it again.
        assertTrue(u.texts().toString(), "07:05" in u.texts())
        // The train opens its products: the coffee for each passenger.
        u.tap(R.id.settingsFirstRecycler)
        // One row per passenger; each is scrolled into view and its first toggle ticked.
        val perPassenger = u.view<RecyclerView>(R.id.rvSelectionPerPassenger)
        for (i in 0..1) { // each passenger's products, the list scrolled down to the second's
            perPassenger.scrollToPosition(i)
            draw(u)
            u.tap(u.all(perPassenger.findViewHolderForAdapterPosition(i)!!.itemView).filterIsInstance<CompoundButton>().first())
        }
        u.tap(R.id.continueButton)
        // Continue then submit return to the extras with the choice kept.
        u.tap(R.id.settingsSubmitButton)
        // Back on the extras, the catering row holds both coffees; on, declining the menu, to the summary.
        assertTrue("${u.screen}", u.screen is ExtrasViewFragment)
        // 9,00 is two coffees at 4,50.
        assertTrue(u.texts().toString(), "9,00€" in u.texts())
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        assertTrue("${u.screen}", u.screen is SummaryViewFragment)
        // The summary's extras: the coffee, twice; bought, each passenger's ticket holds its coffee, paid with the fares.
        assertTrue(u.texts().toString(), u.texts().any { "Coffee and pastry" in it && "2" in it })
        // 12,08 + 9,00 = 21,08.
        buyWithSavedCard(u, "21,08")
        assertEquals(listOf(listOf("CAT01"), listOf("CAT01")), extrasBought())
        cancelBought(u)
    }

    /** The extras listed. */
    private fun extras(u: UserRun) = (u.view<RecyclerView>(R.id.alert_list_items).adapter as ExtrasAdapter).listItems

    /** Scrolls the extras list to its catering row and taps it: the catering screen. */
    private fun openCatering(u: UserRun) {
        val list = u.view<RecyclerView>(R.id.alert_list_items)
        // indexOfFirst gives -1 when no catering row is listed, and the holder lookup below then
        // throws.
        val row = extras(u).indexOfFirst { it.extraType == Extra.ExtraType.CATERING }
        list.scrollToPosition(row)
        draw(u)
        // Taps the row's first visible view with a click listener rather than the row itself.
        u.tap(u.all(list.findViewHolderForAdapterPosition(row)!!.itemView).first { it.isShown && it.hasOnClickListeners() })
    }

    /** On the catering screen, the [train] list's products: the first one for the passenger at [passenger], kept; back on the extras. */
    private fun takeCoffee(u: UserRun, train: Int, passenger: Int) {
        // train is the id of one catering list: R.id.settingsFirstRecycler for the outward,
        // R.id.settingsSecondRecycler for the return in the tests here.
        u.tap(train)
        val perPassenger = u.view<RecyclerView>(R.id.rvSelectionPerPassenger)
        // passenger is a zero-based position: 2 is the third passenger.
        perPassenger.scrollToPosition(passenger)
        draw(u)
        // Ticks the first product of that passenger.
        u.tap(u.all(perPassenger.findViewHolderForAdapterPosition(passenger)!!.itemView).filterIsInstance<CompoundButton>().first())
        u.tap(R.id.continueButton)
        u.tap(R.id.settingsSubmitButton)
    }

    /** Scrolls the extras list to the extra [code] and taps its row. */
    private fun openExtra(u: UserRun, code: String) {
        // first throws when the code is not offered; the scroll brings its row on screen to be
        // tapped.
        val extra = extras(u).first { it.code == code }
        u.view<RecyclerView>(R.id.alert_list_items).scrollToPosition(extras(u).indexOf(extra))
        draw(u)
        // Taps by longDescription, which must match the row's shown text exactly.
        u.tap(extra.longDescription)
    }

    @Test
    fun job15SummaryShowsTheJourneyThePassengersAndTheTotalAndTheCartItsParts() {
        val u = passengerData()
        toExtras(u)
        // The insurance and the pet for both passengers, the outward row of each taken by a tap.
        for (code in listOf("INS01", "PET01")) {
            openExtra(u, code)
            // Unlike job14's checkbox, the outward row is taken by a tap on the whole row.
            u.tap(R.id.options_layout_one)
            u.tap("Add extra")
        }
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        assertTrue(u.screen is SummaryViewFragment)
        val texts = u.texts()
        // The route header joins origin and destination with " - ".
        assertTrue(texts.toString(), "NORTHPORT CENTRAL - RIVERTON" in texts)
        // A one-way trip: its label, no return rows; the extras, each for both passengers; the way on to the payment.
        assertTrue(texts.toString(), listOf("One way", "Travel insurance x 2", "Pet on board x 2", "Continue").all { it in texts })
        // No row may leak a null, a raw percent sign or the retry placeholder.
        assertFalse(texts.toString(), texts.any { "null" in it || "%" in it || it == "Retry text" })
        assertTrue(texts.toString(), "2 passengers" in texts)
        // The total takes the two fares (12,08) and the extras.
        assertTrue(texts.toString(), "12,08" in texts && "39,08 €" in texts)
        // The total below opens the cart: the journey, each passenger's fare row and its total.
        u.tap(R.id.priceBar)
        assertTrue("${u.screen}", u.screen is ShoppingCarViewFragment)
        // The cart lists the total, both stations and each passenger's fare row.
        assertTrue(u.texts().toString(), listOf("Total 39,08€", "NORTHPORT CENTRAL", "RIVERTON",
            "Passenger 1: Ana, adult", "Passenger 2: Leo, adult").all { it in u.texts() })
        val close = u.view<android.view.View>(R.id.list_logo_image) // at the cart's top end, as a toolbar's end icon
        val at = IntArray(2).also { close.getLocationInWindow(it) }
        // getLocationInWindow fills x then y; the icon must sit within 100 px of the top and its
        // right edge within 20 px of the window's.
        assertTrue(at.toList().toString(), at[1] < 100 && at[0] + close.width >= close.rootView.width - 20)
        u.tap(R.id.list_logo_image) // its close icon: back on the summary
        assertTrue("${u.screen}", u.screen is SummaryViewFragment)
        // An order of three where only Quim, the third, takes the train's coffee: the cart heads his extras with his number.
        val v = UserRun()
        // A second run searches three adults directly, without passengerData.
        v.tab(R.id.fg)
        search(v, roundTrip = false, adults = 3, from = "northport" to "NORTHPORT CENTRAL", to = "river" to "RIVERTON")
        v.tap(priceOfTrain(v, trains(v).first { it.productCode == "HS01" }.departureTimeValue))
        v.tap("Basic")
        v.tap("Continue")
        if ("Keep my fare" in v.texts()) v.tap("Keep my fare")
        // The third passenger is filled first; toExtras then fills the first two and goes on.
        v.tap("Passenger number 3")
        fill(v, "Quim", "11223344B", "600333444", "quim@example.test")
        v.tap(R.id.primary_button)
        toExtras(v)
        openCatering(v)
        // Position 2 of the per-passenger list is the third passenger.
        takeCoffee(v, R.id.settingsFirstRecycler, 2)
        v.tap("Continue with extras")
        v.tap(R.id.summary_secondary_button)
        v.tap(R.id.priceBar)
        assertTrue("${v.screen}", v.screen is ShoppingCarViewFragment)
        // Quim's fare row and the header of his extras, both passenger 3 (the header read 4).
        assertEquals(v.texts().toString(), 2, v.texts().count { it == "Passenger 3: Quim, adult" })
        // The exact row text appears twice, the fare row and the extras header; no header may
        // number a fourth passenger.
        assertFalse(v.texts().toString(), v.texts().any { it.startsWith("Passenger 4:") })
    }

    @Test
    fun job15RoundTripTotalsBothJourneysAndItsReturnExtra() {
        // A round trip of an adult (6,04 each way) and a young traveller (4,53 each way), the coffee (4,50) taken
        // for the young traveller on the return train's catering.
        val u = passengerData(young = true, roundTrip = true)
        toExtras(u)
        openCatering(u)
        // The return's catering is switched on so its train appears in
        // R.id.settingsSecondRecycler.
        u.tap(switchReading(u, "Catering on the return journey"))
        // Position 1 is the second passenger, the young traveller.
        takeCoffee(u, R.id.settingsSecondRecycler, 1)
        u.tap("Continue with extras")
        u.tap(R.id.summary_secondary_button)
        // The summary totals both journeys' fares (10,57 each) and the coffee; so does the cart.
        assertTrue("${u.screen}", u.screen is SummaryViewFragment)
        // 6,04 + 4,53 = 10,57, once per journey.
        assertEquals(u.texts().toString(), 2, u.texts().count { it == "10,57" })
        // 10,57 × 2 + 4,50 = 25,64.
        assertTrue(u.texts().toString(), "25,64 €" in u.texts())
        u.tap(R.id.priceBar)
        assertTrue(u.texts().toString(), "Total 25,64€" in u.texts())
        u.tap(R.id.list_logo_image)
        // The payment screen asks that total, the card is charged it, the order's own; the coffee is on the young
        // traveller's return ticket.
        buyWithSavedCard(u, "25,64")
        // The outward 03100 tickets hold nothing; of the return 03101 tickets only the second, the
        // young traveller's, holds CAT01.
        assertEquals(listOf("03100" to emptyList<String>(), "03100" to emptyList(), "03101" to emptyList(), "03101" to listOf("CAT01")),
            order()["tickets"].asJsonArray.map { it.asJsonObject["trainCode"].asString }.zip(extrasBought()))
        cancelBought(u, roundTrip = true)
    }

    @Test
    fun job16NewCardDeclinedShowsTheRefusalAndBuysNothingThenAcceptedBuysTheTicket() {
        val u = passengerData()
        toSummary(u)
        u.tap(R.id.vSummaryAction)
        assertTrue(u.screen is PaymentMethodViewFragment)
        // The saved card is listed even though this test pays with a new one.
        assertTrue(u.texts().toString(), "454881******0004" in u.texts()) // the saved card
        u.tap("New card")
        u.tap(R.id.largeFormFirstCheckBox) // the conditions
        // With acceptance off, the new card's payment is refused.
        u.tap(R.id.largeFormPrimaryButton)

        // Declined by the gateway: the app's refusal message, no ticket bought, still paying.
        assertEquals("Payment method payment tpv virtual error", lastAlert())
        // The refusal sent no purchase request.
        assertEquals(0, requests("v3/ticket"))
        assertTrue(u.screen is PaymentMethodViewFragment)
        u.tap("Close") // the refusal closed

        // Acceptance on, the same button is tapped again on the same screen, nothing re-entered.
        Analytics2.acceptPaymentsForTest(true)
        u.tap(R.id.largeFormPrimaryButton)
        // One request to v1/ticket/lorlavan per tap; v3/ticket only after the accepted one.
        assertEquals(2, requests("v1/ticket/lorlavan")) // the gateway asked twice, the ticket bought once
        assertEquals(1, requests("v3/ticket"))
        assertTrue(u.screen is BuyCompletedViewFragment)
        assertChargedTheTotal("12.08")
        cancelBought(u)
    }

    @Test
    fun job17PurchaseCompletedShowsTheBoughtTicket() {
        val u = payment()
        u.tap("New card")
        Analytics2.acceptPaymentsForTest(true)
        u.tap(R.id.largeFormPrimaryButton)
        // Acceptance is on only around the pay tap; restore would also turn it off.
        Analytics2.acceptPaymentsForTest(false)

        assertTrue(u.screen is BuyCompletedViewFragment)
        // The completed screen loads the ticket the purchase answered with, by its locator.
        assertEquals(1, served.lines().count { Regex("200 GET /wsmRestApi/v1/user/tickets/\\w+\\?").containsMatchIn(it) })
        val texts = u.texts()
        assertTrue(texts.toString(), "Northport Central" in texts)
        // No default dialog text is shown.
        assertFalse(texts.toString(), "Default dialog message" in texts)
        // The store's review is asked for, once a version: the version asked for is kept.
        val app = (u.main.application as KodeinAware).kodein.direct
        // PreferenceStore.name must equal the running app's version name as getAppVersionName
        // reads it.
        assertEquals(getAppVersionName(u.main), app.instance<PreferenceStore>().name)
        // Show ticket: the viewer pages the two tickets bought; a page's QR opens the ticket's detail, its action the
        // QR to show, its timetable the journey's.
        u.tap(R.id.button)
        assertTrue("${u.screen}", u.screen is ShowTicketsFragment)
        // Two pages, one per passenger's ticket.
        assertEquals(2, u.view<ViewPager2>(R.id.ticketsPager).adapter!!.itemCount)
        // Loaded: the page shows no spinner and its timetable entry at full strength.
        assertTrue(u.roots().flatMap { u.all(it) }.none { it.id == R.id.pbTicketDetailLoading && it.isShown })
        // Alpha 1 means the route entry is not dimmed.
        assertEquals(1f, u.view<View>(R.id.tvTicketRouteInfo).alpha)
        u.tap(R.id.qrCodeView)
        assertTrue("${u.screen}", u.screen is TicketDetailViewFragment)
        // back returns to the viewer before the next tap.
        u.back()
        u.tap(R.id.tvTicketDetailLink)
        assertTrue(u.dialogs().toString(), u.dialogs().any { it is QrInfoDialog })
        // Some ImageView under R.id.qr_ticket_code holds a drawable.
        assertTrue(u.all(u.view(R.id.qr_ticket_code)).any { it is ImageView && it.drawable != null }) // the ticket's code drawn
        // The visible R.id.iconTwo in the QR toolbar closes the dialog.
        u.tap(u.all(u.view(R.id.qr_ticket_toolbar)).first { it.id == R.id.iconTwo && it.isShown }) // its close icon
        u.tap(R.id.tvTicketRouteInfo)
        assertTrue("${u.screen}", u.screen is TicketScheduleViewFragment)
        u.back()
        // The ticket bought then shows in My travels.
        u.tab(R.id.ng)
        assertTrue("${u.screen}", u.screen is TravelListViewFragment)
        val list = u.view<RecyclerView>(R.id.tab_alert_items)
        // Every row is scrolled to and settled in turn and its texts collected, since only bound
        // rows can be read.
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            u.settle()
            u.all(list.findViewHolderForAdapterPosition(position)!!.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        }
        // Some row must hold all five texts together.
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Northport Central", "06:30", "Riverton", "07:05", "Tomorrow")) })
        cancelBought(u)
    }

    @Test
    fun job16SavedCardPaysThroughTheGatewayAndBuysTheTicket() {
        // Searched with a promotional code (10 % off): the purchase is priced with it too.
        val u = payment(promoCode = "SPRING10")
        u.tap("454881******0004")
        // 5,44 per passenger in job10, doubled, gives 10,88.
        assertTrue(u.texts().toString(), "Pay 10,88€" in u.texts())
        Analytics2.acceptPaymentsForTest(true)
        u.tap(R.id.largeFormPrimaryButton)
        // Exactly one purchase request.
        assertEquals(1, requests("v3/ticket"))
        assertTrue(u.screen is BuyCompletedViewFragment)
        assertChargedTheTotal("10.88")
        cancelBought(u)
    }

    @Test
    fun job16PointsCardAsksTheSmsCodeThenBuysTheTicket() {
        val u = payment()
        u.tap("Loyalty points card")
        // The points card method opens a dialog before any purchase request.
        u.tap(R.id.largeFormPrimaryButton)
        // The dialog takes the loyalty card and the holder's document, each input reading its word; no blank switch stands there.
        assertTrue(u.texts().toString(), "Point card dialog title" in u.texts())
        // The document goes into the first input, the card number into the second.
        u.type(R.id.form_first_input, "12345678Z")
        // A card number whose check digit is wrong: the app's message, nothing sent.
        u.type(R.id.form_second_input, "70001236")
        assertTrue(u.texts().toString(), listOf("Document number", "Loyalty card number").all { it in u.texts() })
        // No visible R.id.form_switch in the dialog.
        assertTrue(u.all(u.roots().first()).none { it.id == R.id.form_switch && it.isShown })
        u.tap("Pay with points")
        assertTrue(u.texts().toString(), "Payment method documents invalid point card" in u.texts())
        // The invalid card message, and no purchase request.
        assertEquals(0, requests("v3/ticket"))
        // Differs from the refused number only in its last digit.
        u.type(R.id.form_second_input, "70001235")
        u.tap("Pay with points")
        // The server sends a code to the holder's phone; the app asks for it.
        assertEquals(served.toString(), 1, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is PaymentVerificationCodeViewFragment)
        // Read after the purchase request made the server send a code.
        val code = ServerStandIn.server.lastCodeSentTo("ana@example.test")
        // A wrong code: the app's message, nothing bought.
        enterCode(u, if (code == "000000") "111111" else "000000")
        assertTrue(u.texts().toString(), "Verification code invalid error" in u.texts())
        assertTrue(u.screen is PaymentVerificationCodeViewFragment)
        // Each code entry is one more v3/ticket request: the wrong one makes it two, the right one
        // three.
        assertEquals(2, requests("v3/ticket"))
        enterCode(u, code)
        assertEquals(3, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is BuyCompletedViewFragment)
        assertChargedTheTotal("12.08")
        cancelBought(u)
    }

    /** Cancels again the tickets bought (both passengers' of each purchase the completed screen loaded, each way), for the other tests. */
    private fun cancelBought(u: UserRun, roundTrip: Boolean = false) {
        // Reached through the app's container, so the call runs outside any screen.
        val tickets = (u.main.application as KodeinAware).kodein.direct.instance<TicketRepository>()
        // Ticket ids are the locator with 01 and 02 appended, and 03 and 04 on a round trip:
        // locator X1 gives X101 and X102. toSet keeps a locator fetched twice from being sent
        // twice.
        Regex("200 GET /wsmRestApi/v1/user/tickets/(\\w+)\\?").findAll(served).map { it.groupValues[1] }.toSet()
            .forEach { locator -> runBlocking { tickets.updatePreferences(listOf(locator + "01", locator + "02"), if (roundTrip) listOf(locator + "03", locator + "04") else emptyList()) } }
    }

    @Test
    fun job16WalletCheckoutApprovedOnTheWalletsPageBuysTheTicket() {
        // An adult and a young traveller, each at the price of their own type (6,04 and 4,53): the wallet takes their sum.
        val u = payment(young = true)
        u.tap("Online wallet")
        u.tap(R.id.largeFormPrimaryButton)
        // The online wallet method opens its own screen after one checkout request.
        assertTrue("${u.screen}", u.screen is PayPalViewFragment)
        assertEquals(1, requests("v3/paypal"))
        // approveOnTheWalletsPage returns the page's text, checked for the amount in dot form.
        val page = approveOnTheWalletsPage(u)
        // 6,04 + 4,53 = 10,57.
        assertTrue(page, "Amount: 10.57 EUR" in page)
        // Approval leads to exactly one purchase request.
        assertEquals(served.toString(), 1, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is BuyCompletedViewFragment)
        assertChargedTheTotal("10.57")
        cancelBought(u)
    }

    @Test
    fun job16FreeOrderWithACodeCoveringThePriceBuysTheTicketUnpaid() {
        val u = payment()
        // A discount code covering the whole price, given on the payment screen to each passenger:
        // repriced by the server, nothing left to pay. Its input reads what it takes.
        assertEquals(listOf("Discount code" to ""), inputs(u))
        // The apply button stays disabled while the input is empty.
        assertFalse(u.view<ButtonView>(R.id.form_action_button).enabled) // no code typed: nothing to apply
        for (name in listOf("Ana", "Leo")) {
            u.type(R.id.largeFormInput, "FREE100")
            // The same code is typed and applied once per passenger, then assigned to that
            // passenger.
            u.tap(R.id.form_action_button)
            val passenger = "$name, adult"
            // The passenger list lives in a dialog; if the name is not shown, the top root's first
            // RecyclerView is scrolled to its end.
            if (passenger !in u.texts()) { // out of sight: the dialog's list scrolled down to its last passenger
                u.all(u.roots().first()).filterIsInstance<RecyclerView>().first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                draw(u)
            }
            u.tap(passenger)
            // R.id.toolbarActionButtonId confirms the passenger for the code.
            u.tap(R.id.toolbarActionButtonId)
        }
        // The latest v3 line must be the POST to v3/prices, so the zero total comes from the
        // server's repricing.
        assertTrue(served.lines().last { "v3/" in it }, served.lines().last { "v3/" in it }.endsWith("200 POST /wsmRestApi/v3/prices"))
        assertTrue(u.texts().toString(), "Pay 0,00€" in u.texts())
        // Once the user has read the discount's banner, the free purchase takes the saved card and pay is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // After the main looper is advanced ten seconds, settle lets the screen catch up before
        // the pay tap.
        u.settle()
        u.tap(R.id.largeFormPrimaryButton)
        // Nothing to pay: no gateway, the ticket bought.
        assertEquals(0, requests("v1/ticket/lorlavan"))
        // One purchase request, with no payment request before it.
        assertEquals(served.toString(), 1, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is BuyCompletedViewFragment)
        cancelBought(u)
    }
}
