package com.zaldenia.ticket.jobs

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.BuyTicket
import app.booking.model.Passenger
import app.booking.model.Station
import app.contracts.PreferenceStore
import app.navigation.Navigator
import app.res3.Analytics2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.ServerStandIn
import com.zaldenia.ticket.UserRun
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.domain.usecase.GetTrainsUseCase
import com.zaldenia.ticket.domain.usecase.LoginUseCase
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewFragment
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewFragment
import com.zaldenia.ticket.presentation.util.getAppVersionName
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.OutputStream
import java.io.PrintStream
import java.net.URL
import java.util.Date

/**
 * Jobs 10-17, buying a ticket, run by taps from MainViewActivity against the server stand-in:
 * a signed-in user with two passengers on the passenger data screen, opened with the state the
 * fare selection hands on (the way there, search to fare, is another part's), then the extras,
 * the summary, the payment and the purchase completed.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseJobsTest {

    /** What the server stand-in logged it answered ("200 POST /wsmRestApi/v3/ticket" …). */
    private val served = StringBuffer()
    private val out = System.out

    @Before
    fun recordServer() {
        ServerStandIn.server
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                out.write(b)
                served.append(b.toChar())
            }
        }, true))
    }

    @After
    fun restore() {
        System.setOut(out)
        Analytics2.acceptPaymentsForTest(false)
    }

    private fun requests(path: String) = served.lines().count { it.contains("/wsmRestApi/$path") }

    /** Ana, signed in (with the code her phone gets), two adults on the passenger data screen. */
    private fun passengerData(): UserRun {
        val u = UserRun()
        val app = (u.main.application as KodeinAware).kodein.direct
        app.instance<PreferenceStore>().setEmail("dev-purchase") // the device id, which the start stores (one of its own: Ana trusts it after her code)
        val login = { code: String? -> runBlocking { app.instance<LoginUseCase>().execute(LoginUseCase.Input("ana@example.test", "Secret123", code)) } }
        runCatching { login(null) }
        login(ServerStandIn.server.lastCodeSentTo("ana@example.test"))
        val origin = Station("10001", "NORTHPORT CENTRAL")
        val destination = Station("20002", "RIVERTON")
        val date = Date(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L)
        val passengers = listOf(Passenger(Passenger.Type.ADULT), Passenger(Passenger.Type.ADULT))
        val train = runBlocking {
            app.instance<GetTrainsUseCase>().execute(
                GetTrainsUseCase.Input(GetTrainsUseCase.Input.TripType.DEPARTURE, origin, destination, date, null, passengers, null)
            )
        }.first()
        val fare = train.trainPacks.first().fare
        val booking = BuyTicket(
            origin = origin, destination = destination, departureDate = date, passengers = passengers,
            departureTrain = train, departureLinks = train.links, departureFare = fare,
            totalPrice = fare.price.toFloat() * passengers.size
        )
        u.nav.navigate(R.id.passengers_data_destination, Bundle().apply {
            putSerializable(Navigator.STATE_KEY, PassengersDataViewState(buyHandler = booking, fromFareSelection = true))
        })
        u.settle()
        return u
    }

    /** Taps the part of a composite view (button, check box) that takes the tap. */
    private fun press(u: UserRun, id: Int) {
        u.all(u.view<View>(id)).first { it.isShown && it.hasOnClickListeners() }.performClick()
        u.settle()
    }

    private fun fill(u: UserRun, name: String, document: String, phone: String, email: String) {
        u.type(R.id.nameInput, name)
        u.type(R.id.originInput, "Ruiz")
        u.type(R.id.dateInput, document)
        u.type(R.id.phoneInput, phone)
        u.type(R.id.emailInput, email)
    }

    /** Both passengers entered, then on through the extras and the summary to the payment. */
    private fun toSummary(u: UserRun) {
        u.tap("Passenger number 1")
        fill(u, "Ana", "12345678Z", "600111222", "ana@example.test")
        press(u, R.id.primary_button)
        u.tap("Passenger number 2")
        fill(u, "Leo", "87654321X", "600222333", "leo@example.test")
        press(u, R.id.primary_button)
        press(u, R.id.complex_form_button)
        u.tap("Continue empty")
    }

    private fun lastAlert() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    @Test
    fun job10PassengerDataKeepsEachPassengerAndPricesThem() {
        val u = passengerData()
        // Each passenger starts on the fare chosen before, at its price.
        assertEquals(2, u.texts().count { it == "12,08€" })
        u.tap("Passenger number 2")
        assertTrue(u.screen is EditPassengerDataViewFragment)
        assertTrue(u.texts().toString(), "Edit passenger title 2 Passenger type adult" in u.texts())
        u.nav.popBackStack()
        u.settle()

        u.tap("Passenger number 1")
        fill(u, "Ana", "12345678Z", "600111222", "ana@example.test")
        press(u, R.id.primary_button)
        u.tap("Passenger number 2")
        fill(u, "Leo", "1234", "600222333", "leo@example.test")
        press(u, R.id.primary_button)
        // A short document is refused with the app's message, and nothing is priced.
        assertTrue(u.texts().toString(), "Error invalid dni" in u.texts())
        assertEquals(1, requests("v3/prices"))
        u.type(R.id.dateInput, "87654321X")
        press(u, R.id.primary_button)

        // v3/prices priced each passenger; the entered data and the prices both stay.
        assertTrue(u.screen is PassengersDataViewFragment)
        assertEquals(2, requests("v3/prices"))
        val texts = u.texts()
        assertTrue(texts.toString(), "Passenger name and type Ana Passenger type adult" in texts)
        assertTrue(texts.toString(), "Passenger name and type Leo Passenger type adult" in texts)
        assertEquals(texts.toString(), 2, texts.count { it == "6,04€" })
    }

    @Test
    fun job11LargeFamilySwitchOpensTheCardForm() {
        val u = passengerData()
        u.all(u.view<View>(R.id.complex_form_switch_view)).filterIsInstance<CompoundButton>().first().performClick()
        u.settle()
        assertTrue("${u.screen}", u.screen is LargeFamilyViewFragment)
    }

    @Test
    fun job15SummaryShowsTheJourneyThePassengersAndTheTotal() {
        val u = passengerData()
        toSummary(u)
        assertTrue(u.screen is SummaryViewFragment)
        val texts = u.texts()
        assertTrue(texts.toString(), "Origin destination format NORTHPORT CENTRAL RIVERTON" in texts)
        assertTrue(texts.toString(), "2 passengers" in texts)
        assertTrue(texts.toString(), "24,16 €" in texts)
    }

    @Test
    fun job16NewCardDeclinedShowsTheRefusalAndBuysNothingThenAcceptedBuysTheTicket() {
        val u = passengerData()
        toSummary(u)
        press(u, R.id.vSummaryAction)
        assertTrue(u.screen is PaymentMethodViewFragment)
        assertTrue(u.texts().toString(), "454881******0004" in u.texts()) // the saved card
        u.tap("Payment method payment tpv")
        press(u, R.id.largeFormFirstCheckBox) // the conditions
        press(u, R.id.largeFormPrimaryButton)

        // Declined by the gateway: the app's refusal message, no ticket bought, still paying.
        assertEquals("Payment method payment tpv virtual error", lastAlert())
        assertEquals(0, requests("v3/ticket"))
        assertTrue(u.screen is PaymentMethodViewFragment)

        Analytics2.acceptPaymentsForTest(true)
        press(u, R.id.largeFormPrimaryButton)
        assertEquals(2, requests("v1/ticket/lorlavan")) // the gateway asked twice, the ticket bought once
        assertEquals(1, requests("v3/ticket"))
        assertTrue(u.screen is BuyCompletedViewFragment)
        cancelBought(u)
    }

    @Test
    fun job17PurchaseCompletedShowsTheBoughtTicket() {
        val u = passengerData()
        toSummary(u)
        press(u, R.id.vSummaryAction)
        press(u, R.id.largeFormFirstCheckBox)
        u.tap("Payment method payment tpv")
        Analytics2.acceptPaymentsForTest(true)
        press(u, R.id.largeFormPrimaryButton)
        Analytics2.acceptPaymentsForTest(false)

        assertTrue(u.screen is BuyCompletedViewFragment)
        // The completed screen loads the ticket the purchase answered with, by its locator.
        assertEquals(1, served.lines().count { Regex("200 GET /wsmRestApi/v1/user/tickets/\\w+\\?").containsMatchIn(it) })
        val texts = u.texts()
        assertTrue(texts.toString(), "Northport Central" in texts)
        assertFalse(texts.toString(), "Default dialog message" in texts)
        // The store's review is asked for, once a version: the version asked for is kept.
        val app = (u.main.application as KodeinAware).kodein.direct
        assertEquals(getAppVersionName(u.main), app.instance<PreferenceStore>().name)
        // The ticket bought then shows in My travels.
        u.tab(R.id.ng)
        assertTrue("${u.screen}", u.screen is TravelListViewFragment)
        val list = u.view<RecyclerView>(R.id.tab_alert_items)
        val rows = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            u.settle()
            u.all(list.findViewHolderForAdapterPosition(position)!!.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        }
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("Northport Central", "06:30", "Riverton", "07:05", "In 3 Days")) })
        cancelBought(u)
    }

    @Test
    fun job16SavedCardPaysThroughTheGatewayAndBuysTheTicket() {
        val u = passengerData()
        toSummary(u)
        press(u, R.id.vSummaryAction)
        press(u, R.id.largeFormFirstCheckBox)
        u.tap("454881******0004")
        Analytics2.acceptPaymentsForTest(true)
        press(u, R.id.largeFormPrimaryButton)
        assertEquals(1, requests("v3/ticket"))
        assertTrue(u.screen is BuyCompletedViewFragment)
        cancelBought(u)
    }

    @Test
    fun job16PointsCardAsksTheSmsCodeThenBuysTheTicket() {
        val u = passengerData()
        toSummary(u)
        press(u, R.id.vSummaryAction)
        press(u, R.id.largeFormFirstCheckBox)
        u.tap("Payment method payment point card")
        press(u, R.id.largeFormPrimaryButton)
        // The dialog takes the loyalty card and the holder's document.
        assertTrue(u.texts().toString(), "Point card dialog title" in u.texts())
        u.type(R.id.form_first_input, "12345678Z")
        // A card number whose check digit is wrong: the app's message, nothing sent.
        u.type(R.id.form_second_input, "70001236")
        u.tap(R.id.form_button)
        assertTrue(u.texts().toString(), "Payment method documents invalid point card" in u.texts())
        assertEquals(0, requests("v3/ticket"))
        u.type(R.id.form_second_input, "70001235")
        u.tap(R.id.form_button)
        // The server sends a code to the holder's phone; the app asks for it.
        assertEquals(served.toString(), 1, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is PaymentVerificationCodeViewFragment)
        val code = ServerStandIn.server.lastCodeSentTo("ana@example.test")
        // A wrong code: the app's message, nothing bought.
        enterCode(u, if (code == "000000") "111111" else "000000")
        assertTrue(u.texts().toString(), "Verification code invalid error" in u.texts())
        assertTrue(u.screen is PaymentVerificationCodeViewFragment)
        assertEquals(2, requests("v3/ticket"))
        enterCode(u, code)
        assertEquals(3, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is BuyCompletedViewFragment)
        cancelBought(u)
    }

    /** Cancels again the tickets bought (both passengers' of each purchase the completed screen loaded), for the other tests. */
    private fun cancelBought(u: UserRun) {
        val tickets = (u.main.application as KodeinAware).kodein.direct.instance<TicketRepository>()
        Regex("200 GET /wsmRestApi/v1/user/tickets/(\\w+)\\?").findAll(served).map { it.groupValues[1] }.toSet()
            .forEach { locator -> runBlocking { tickets.updatePreferences(listOf(locator + "01", locator + "02"), emptyList()) } }
    }

    private fun enterCode(u: UserRun, digits: String) {
        u.all(u.view(R.id.verification_code_input)).filterIsInstance<EditText>()
            .forEachIndexed { i, field -> field.setText(digits[i].toString()) }
        u.tap(R.id.verification_code_button)
    }

    @Test
    fun job16WalletCheckoutApprovedOnTheWalletsPageBuysTheTicket() {
        val u = passengerData()
        toSummary(u)
        press(u, R.id.vSummaryAction)
        press(u, R.id.largeFormFirstCheckBox)
        u.tap("Payment method payment paypal")
        press(u, R.id.largeFormPrimaryButton)
        assertTrue("${u.screen}", u.screen is PayPalViewFragment)
        assertEquals(1, requests("v3/paypal"))
        // The wallet's page the web view loads; the user taps its approval, whose link the app's web view client sees.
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
        assertEquals(served.toString(), 1, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is BuyCompletedViewFragment)
        cancelBought(u)
    }

    @Test
    fun job16FreeOrderWithACodeCoveringThePriceBuysTheTicketUnpaid() {
        val u = passengerData()
        toSummary(u)
        press(u, R.id.vSummaryAction)
        press(u, R.id.largeFormFirstCheckBox)
        // A discount code covering the whole price, given on the payment screen (the two passengers handed on
        // share one passenger id, so the code goes to both): repriced by the server, nothing left to pay.
        u.type(R.id.largeFormInput, "FREE100")
        press(u, R.id.form_action_button)
        u.tap("Passenger discount name type Ana Passenger type adult")
        press(u, R.id.toolbarActionButtonId)
        assertTrue(served.lines().last { "v3/" in it }, served.lines().last { "v3/" in it }.endsWith("200 POST /wsmRestApi/v3/prices"))
        assertTrue(u.texts().toString(), "Payment method pay price 0,00€" in u.texts())
        press(u, R.id.largeFormPrimaryButton)
        // Nothing to pay: no gateway, the ticket bought.
        assertEquals(0, requests("v1/ticket/lorlavan"))
        assertEquals(served.toString(), 1, requests("v3/ticket"))
        assertTrue("${u.screen}", u.screen is BuyCompletedViewFragment)
        cancelBought(u)
    }
}
