/*
 * Runs the app's NetworkRepository and its use cases against the StubServer held by ServerStandIn,
 * checking the values the server works out from its data set. Each test gets a new repository
 * built with version 2.12.1 and dates its trips on monday, the next Monday, so the timetables and
 * prices are the same on every run. Helpers link the steps together: loginBo and loginAna open a
 * session, regionalPurchase searches a train and builds a BuyTicket from one of its fares, buy
 * sends it through BuyTicketUseCase, and failure turns an expected exception into a value to
 * assert on. Tests that need a session log in first.
 */
package com.zaldenia.ticket.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import app.booking.model.ConfigKey
import app.booking.model.DocumentType
import app.booking.model.GetJourneyPrices
import app.booking.model.GetSeatSelection
import app.booking.model.GetTravelFares
import app.booking.model.Link
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.booking.model.RegisterUserData
import app.booking.model.SeatSelection
import app.booking.model.Station
import app.booking.model.Ticket
import app.booking.model.Train
import app.booking.model.UpdateUser
import app.booking.model.User
import app.crypto.TripleDesDecryptor
import app.text2.isValidLuhn
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest
import com.zaldenia.ticket.data.model.PassengerBean
import com.zaldenia.ticket.data.repository.LocalRepository
import com.zaldenia.ticket.data.repository.NetworkRepository
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.InvalidOrExpiredTokenException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.exception.UpdateAppException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.LoginDoubleFactorException
import com.zaldenia.ticket.domain.exception.VerificationCodeException.PaymentVerificationCodeException
import com.zaldenia.ticket.domain.usecase.BuyTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetStationScheduleUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainRouteUseCase
import com.zaldenia.ticket.domain.usecase.GetTrainsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserCardsUseCase
import com.zaldenia.ticket.domain.usecase.JourneySearchUseCase
import com.zaldenia.ticket.domain.usecase.ResendTwoFactorCodeUseCase
import com.zaldenia.ticket.domain.usecase.TrackingTrainDetailUseCase
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlinx.coroutines.runBlocking
import app.booking.model.UserPass
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest
import com.zaldenia.ticket.domain.usecase.GetExtrasUseCase
import com.zaldenia.ticket.domain.usecase.GetPastUserTravelsUseCase
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.booking.model.toTravelSection
import mapper.toTicketOrder
import mappers.toSegments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zaldenia.ticket.ServerStandIn
import stub.server.StubServer

/**
 * The app's NetworkRepository against the server stand-in, one test per group of endpoints. Each
 * test checks values the stand-in works out from its data set (stubs/server/resources/data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NetworkRepositoryTest {

    companion object {
        /**
         * Every test reads the same server object, so a code the server sent in one call
         * (lastCodeSentTo) is the one the next call must send back.
         */
        private val server: StubServer get() = ServerStandIn.server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The property is read once, before any test of the class sends a request.
            server
        }

        // NS line (data set): first departure of the day, from Northport Central (06:30), through Riverton (+35 min)
        const val NORTHPORT = "10001"
        const val RIVERTON = "20002"
        /**
         * Train code of that first NS departure; the seat map, tracking and route checks all ask
         * for it.
         */
        const val FIRST_NS_TRAIN = "03100"
    }

    private val context: Application = ApplicationProvider.getApplicationContext()

    // As di/AppModule builds it: the app context, applicationModule's TripleDesDecryptor and its "versionName"
    private val repository = NetworkRepository(context, TripleDesDecryptor(), "2.12.1")

    // A weekday in the coming week: every line of the data set runs on it
    private val monday: LocalDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))

    /**
     * Midnight at the start of the day in the system zone. The searches take this value, and a
     * bought trip's travelDate is compared against it.
     */
    private fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * Returns what the block throws. fail sits outside the try, so its AssertionError is not
     * caught and reaches JUnit when the block answers normally.
     */
    private fun <T> failure(block: suspend () -> T): Throwable = runBlocking {
        try {
            block()
        } catch (e: Throwable) {
            return@runBlocking e
        }
        fail("call answered without error")
        // To the compiler fail is a void Java method, so this throw gives the lambda the Throwable
        // type it needs; it is never reached.
        throw AssertionError()
    }

    @Test
    fun searchGivesStationsTimetableAndPrices() = runBlocking {
        // The stations are matched by code, with their descriptions in capitals as the server
        // sends them.
        val stations = repository.getBookings(false)
        assertEquals("NORTHPORT CENTRAL", stations.first { it.code == NORTHPORT }.description)
        // Counted by distinct code, so a station listed twice counts once.
        assertEquals(9, stations.distinctBy { it.code }.size)

        // Two adults: the fare prices below are per adult and the totals are for both.
        val adults = listOf(Passenger(type = Passenger.Type.ADULT), Passenger(type = Passenger.Type.ADULT))
        // The search carries the promo code SPRING10, which takes 10 % off the regional fares
        // checked below.
        val trains = GetTrainsUseCase(repository).execute(
            GetTrainsUseCase.Input(
                GetTrainsUseCase.Input.TripType.DEPARTURE,
                stations.first { it.code == NORTHPORT },
                stations.first { it.code == RIVERTON },
                monday.toDate(), null, adults, "SPRING10",
            ),
        )
        // NS departs 06:30, 09:15, 13:00, 17:45, 20:30 and the regional line (weekdays) 08:05, 14:20, 18:40
        assertEquals(
            listOf("06:30", "08:05", "09:15", "13:00", "14:20", "17:45", "18:40", "20:30"),
            trains.map { it.departureTime },
        )
        // The first NS train reaches Riverton 35 minutes after leaving at 06:30.
        assertEquals("07:05", trains.first().arrivalTime)
        // The 20:30 is sold on the website only, with its link
        val web = trains.single { it.departureTime == "20:30" }
        assertEquals(Train.TrainStatus.AVAILABLE_WEB, web.type)
        // 03108 is the 20:30's own train code, as the departures map in the schedules test shows.
        assertTrue(web.availableWebURL!!.contains("train=03108"))
        // Basic can be upgraded to Choice: the hint tells the difference for one adult (1.3 - 1 x 5.00, 10 % off)
        val basic = trains.first { it.departureTime == "08:05" }.trainPacks.map { it.fare }.first { it.code == "BAS" }
        assertEquals("CHO", basic.upgradeFareCode)
        // (1.3 - 1) x 5.00 = 1.50, and taking 10 % off leaves the 1.35 the hint shows.
        assertTrue(basic.upgradeableHtml!!.contains("1.35 \u20ac more, travel with <b>Choice</b>"))
        // The first train is the direct 06:30 NS, so it has a single link carrying its own train
        // code.
        assertEquals(FIRST_NS_TRAIN, trains.first().links.single().trainCode)
        // The regional fare is the floor of 5.00 a seat: for one of the two adults, 10 % off with the promo code
        assertEquals("4.50", trains.first { it.departureTime == "08:05" }.minimumPrice)

        // The fares offered on the regional train, for each type of traveller
        val regional = trains.first { it.departureTime == "08:05" }
        val link = regional.links.single()
        // The date goes in as dd-MM-yyyy, not as the Date the search took. The traveller counts
        // add up to the two adults, and the selected train names the Basic fare.
        val fareQuery = GetTravelFares(
            originTrainStationCode = NORTHPORT, arrivalTrainStationCode = RIVERTON,
            originTravelDate = monday.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), originTravelHour = regional.departureTime,
            senior = 0, adult = 2, young = 0, child = 0, babyUnderFour = 0, promoCode = "SPRING10",
            outwardTrainSelected = listOf(
                GetTravelFares.TrainSelected(
                    RIVERTON, "T", listOf("BAS"), "1", link.trainCode, operatorCode = link.productOperatorCode.orEmpty(),
                    originTrainStationCode = NORTHPORT, productCode = link.productCode.orEmpty(), trainGroupCode = "G2",
                ),
            ),
        )
        val fares = repository.getTravelFares(fareQuery, emptyList(), emptyList(), BusinessFlow.PURCHASE)
        val adultFares = fares.outwardJourneyFares.first() // one a passenger, as the app matches them
        // Basic is the fare offered by default.
        assertEquals("BAS", adultFares.defaultFareValue)
        // Basic, Choice and Pro: 1, 1.3 and 1.8 x the floor of 5.00, 10 % off; two adults at the default fare
        assertEquals(listOf("4.50", "5.85", "8.10"), adultFares.fareListItems.map { it.price })
        // Two adults at Basic: 2 x 4.50 = 9.00.
        assertEquals("9.00", fares.totalPriceValue)

        // Seat prices of the regional train for the fare each adult chose from its search
        val choice = regional.trainPacks.map { it.fare }.first { it.code == "CHO" }
        // Both adults are given the Choice fare from the regional train's packs. No promo code is
        // passed in this query, and the seat prices expected carry no discount.
        val journey = GetJourneyPrices(
            arrivalTrainStationCode = RIVERTON, originTrainStationCode = NORTHPORT,
            originTravelDate = monday.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
            outwardJourneyPriceData = listOf(
                GetJourneyPrices.JourneyPriceData(
                    RIVERTON, "T", "1", link.trainCode, link.productOperatorCode.orEmpty(), NORTHPORT,
                    link.productCode.orEmpty(), originTime = regional.departureTime, arrivalTime = regional.arrivalTime,
                ),
            ),
        )
        val prices = repository.getJourneyPrices(
            journey, adults.map { it.copy(outwardFareSelected = choice) }, null, BusinessFlow.PURCHASE, emptyList(),
        )
        // Choice is 1.3 x the floor of 5.00 a seat
        assertEquals(listOf("6.50", "6.50"), prices.outwardJourneyPrices.single().seatPriceInfo.map { it.price })
        // 2 x 6.50 = 13.00.
        assertEquals("13.00", prices.totalPrice)
        // Both adults give their name and document; the first also a phone or e-mail
        val required = prices.outwardJourneyPrices.single().seatPriceInfo.map { it.nominativeDataRequired }
        // Every passenger must give a name and a document number, but only the first a phone or
        // e-mail.
        assertEquals(listOf(true, true), required.map { it.isName && it.isNumDoc })
        assertEquals(listOf(true, false), required.map { it.isTelephoneOrEmail })

        // The wheelchair place of the 10:30 Capital City - Eastbay train is taken three days from now (ZX7Q2P, data set): a search for one is told
        val eastbay = GetTrainsUseCase(repository).execute(
            GetTrainsUseCase.Input(
                GetTrainsUseCase.Input.TripType.DEPARTURE, Station(code = "40004"), Station(code = "60007"),
                LocalDate.now().plusDays(3).toDate(), null, listOf(Passenger(type = Passenger.Type.ADULT)), null, hSeatFilter = true,
            ),
        )
        // Only the 10:30 is marked H_SEAT_COMPLETE; hSeatFilter asks for trains with a wheelchair
        // place.
        assertEquals(listOf("10:30"), eastbay.filter { it.type == Train.TrainStatus.H_SEAT_COMPLETE }.map { it.departureTime })

        // Asks for the price calendar of the pair of stations, one entry per day.
        val calendar = JourneySearchUseCase(repository).execute(JourneySearchUseCase.JourneySearchInput(NORTHPORT, RIVERTON))
        // Days are keyed by year, zero-based month and day, so a Monday in March is looked up with
        // month 2.
        val day = calendar!!.outwardDatePrices!![Triple(monday.year, monday.monthValue - 1, monday.dayOfMonth)]
        // The cheapest seat of that day, rounded up: the regional floor of 5.00
        assertEquals("5€", day?.text)
    }

    /**
     * Logs in with no second-factor code and expects none to be asked for; the repository keeps
     * the session for the calls that follow.
     */
    private fun loginBo() = runBlocking { repository.getQrCode("dev-1", "bo@example.test", "Secret456", null) }

    // One adult on the regional train from Northport to Riverton leaving at [departure], at the fare [fareCode] of its search
    private fun regionalPurchase(
        departure: String,
        fareCode: String,
        destination: Station = Station(code = RIVERTON, description = "RIVERTON"),
    ): BuyTicket = runBlocking {
        val origin = Station(code = NORTHPORT, description = "NORTHPORT CENTRAL")
        // The search is run again for each purchase, so the train and fare carry what the server
        // gives for that day; first throws if no train leaves at [departure].
        val train = GetTrainsUseCase(repository).execute(
            GetTrainsUseCase.Input(
                GetTrainsUseCase.Input.TripType.DEPARTURE, origin, destination, monday.toDate(), null,
                listOf(Passenger(type = Passenger.Type.ADULT)), null,
            ),
        ).first { it.departureTime == departure }
        // first throws if the train offers no pack with this fare code.
        val fare = train.trainPacks.map { it.fare }.first { it.code == fareCode }
        val passenger = Passenger(
            type = Passenger.Type.ADULT, outwardFareSelected = fare, name = "Bo", surname1 = "Lind", numDoc = "X1234567L",
        )
        // The total is the single passenger's fare price parsed as a Float; the train's links go
        // along as its legs.
        BuyTicket(
            origin = origin, destination = destination, departureDate = monday.toDate(), passengers = listOf(passenger),
            totalPrice = fare.price.toFloat(), departureFare = fare, departureTrain = train, departureLinks = train.links,
        )
    }

    private fun buy(purchase: BuyTicket): Ticket = runBlocking {
        // Returns the Ticket whose locator the later reads use to find the purchase.
        BuyTicketUseCase(repository).execute(BuyTicketUseCase.Input(purchase))
    }

    @Test
    fun purchaseOfASearchedTrainGivesATicket() {
        // Extras, seat map and purchase all run with this user's session open.
        loginBo()
        // Extras on the regional line (data set): pet, bicycle and insurance, at their prices
        val extras = runBlocking {
            repository.getTicketPdf(
                AncillaryAvailabilityRequest(
                    listOf(
                        AncillaryAvailabilityRequest.AvailabilityByPassenger(
                            listOf(PassengerBean("T", "adult", "CHO", "T", "1")), "17000", NORTHPORT,
                            monday.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "08:05", "REGIONAL", RIVERTON, "1", "G2", "T", null,
                        ),
                    ),
                ),
                "dev-1", BusinessFlow.PURCHASE,
            ).extras
        }
        // The extras come back in the order pet, bicycle, insurance, with prices written to one
        // decimal.
        assertEquals(listOf("PET01" to "10.0", "BIK01" to "5.0", "INS01" to "3.5"), extras.map { it.code to it.price })
        // Seat map of the first NS train in standard class: four cars of 10 rows x 4 columns, all free, half facing forward
        val seats = runBlocking {
            // The seat map of train 03100 in class T, in the direction of departure.
            repository.getSeatSelection(
                SeatSelectionViewState.TripDirection.DEPARTURE,
                GetSeatSelection(NORTHPORT, RIVERTON, monday.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "T", "1"),
                FIRST_NS_TRAIN,
            )
        }
        assertEquals(4, seats.cars?.size)
        seats.cars!!.forEach { car ->
            val seatMat = car.seatMat.orEmpty()
            // 10 rows x 4 columns = 40 seats a car.
            assertEquals(40, seatMat.size)
            assertTrue(seatMat.all { it.seatState })
            // Half of the 40 seats, 20, face TOP.
            assertEquals(20, seatMat.count { it.seatDirection == SeatSelection.SeatDirection.TOP })
        }

        // One adult on the 08:05 regional at Choice.
        val ticket = buy(regionalPurchase("08:05", "CHO"))
        // A locator is six characters long.
        assertEquals(6, ticket.locator.length)
        assertTrue(ticket.bookingCode.isNotEmpty())
        // Carbon footprint of the journey by train: 0.014 kg a km over the ~54.9 km from Northport to Riverton
        assertEquals("0.77", ticket.carbonFootprintOutward?.numberCmoTrain)

        // No train runs from Northport to Eastbay: the 09:15 Swift connects at Capital City with the 15:00 to Eastbay
        val connection = regionalPurchase("09:15", "BAS", Station(code = "60007", description = "EASTBAY"))
        // The 09:15 found for Eastbay is a train with links: two legs that change at 40004.
        assertTrue(connection.departureTrain!!.isTrainWithLinks)
        assertEquals(listOf(NORTHPORT to "40004", "40004" to "60007"), connection.departureLinks.map { it.originStationCode to it.destinationStationCode })
        val locator = buy(connection).locator
        // The purchase is found in the trip list by its locator and ends at Eastbay.
        val travel = runBlocking { repository.getTrainList() }.single { it.purchaseTicketCode == locator }
        assertEquals("60007", travel.arrivalTrainStationCode)
        // The detail of that journey gives one ticket that covers both trains.
        val bought = runBlocking { repository.getPromoCode(locator, travel.idJourney, BusinessFlow.DETAIL, true) }.single()
        assertEquals(listOf("03102", "05204"), bought.ticketJourney.map { it.trainCode })
        // The one ticket of the journey carries the price of both trains
        val refund = runBlocking { repository.getSeats(listOf(bought.ticketCode), emptyList()) }.single()
        // The ticket's price is the whole fare paid, not one train's share of it.
        assertEquals(connection.departureFare!!.price, refund.ticketPrice)
    }

    @Test
    fun myTicketsCanBeCancelledAndChanged() = runBlocking {
        loginBo()
        // One adult on the 08:05 regional at Pro.
        val locator = buy(regionalPurchase("08:05", "PRO")).locator

        val travel = repository.getTrainList().single { it.purchaseTicketCode == locator }
        // The first journey of a purchase has idJourney 00001.
        assertEquals("00001", travel.idJourney)
        assertEquals(NORTHPORT, travel.originTrainStationCode)
        assertEquals(RIVERTON, travel.arrivalTrainStationCode)
        assertEquals("08:05", travel.departureTime)
        // travelDate is the day at midnight, as monday.toDate() builds it.
        assertEquals(monday.toDate(), travel.travelDate)

        // Bo's tickets of the data set: B2N4VX in five days is upcoming, B8P5KD three days ago is past
        assertTrue(repository.getTrainList().any { it.purchaseTicketCode == "B2N4VX" })
        // Only the trip three days ago counts as past: the one just bought and the one in five
        // days do not.
        assertEquals(listOf("B8P5KD"), GetPastUserTravelsUseCase(repository).execute(Unit).map { it.purchaseTicketCode })
        val seeded = repository.getPromoCode("B2N4VX", "00001", BusinessFlow.DETAIL, true).single()
        assertEquals(listOf("03104"), seeded.ticketJourney.map { it.trainCode })
        assertEquals("Card", seeded.paymentMethodDesc)
        // Written as == true, so a null isPdfMode passes the same as false.
        assertFalse(seeded.isPdfMode == true)
        // Extras of the bought ticket, asked as the ticket summary asks (its legs come without a date): the Swift line's
        val order = toTicketOrder(seeded, TicketSummaryViewState("B2N4VX", idJourney = "00001"))
        // toTicketOrder turns the detail into an order, and toTravelSection takes its outward legs
        // for the ticket codes given.
        val extras = repository.getTicketPdf(order.toTravelSection(GetExtrasUseCase.Input.Direction.DEPARTURE, listOf(seeded.ticketCode)), "dev-1", BusinessFlow.ADD_EXTRAS)
        // Only codes starting with PET or INS are compared, so other extras of the line don't
        // affect the check.
        assertEquals(listOf("PET01", "INS01"), extras.extras.map { it.code }.filter { it.startsWith("PET") || it.startsWith("INS") })
        // The timetable of the bought ticket's train (its legs carry no date either): the Swift from Northport to Sunhaven
        val route = GetTrainRouteUseCase(repository).execute(GetTrainRouteUseCase.Input(seeded.toSegments())).single()
        // The route covers the whole run of the train, past Riverton to 50006, not only the
        // stretch the ticket covers.
        assertEquals(listOf(NORTHPORT, RIVERTON, "30003", "40005", "40004", "50006"), route.stationRoutes.map { it.code })

        // In the CANCELATION flow the purchase reads as one ticket, whose code the refund, change
        // and cancel calls take.
        val ticketCode = repository.getStationStops(locator, travel.idJourney, BusinessFlow.CANCELATION).single().ticketCode
        // The running of the ticket's own train, stop by stop: the regional leaves at 08:05 and reaches Riverton 55 min later
        assertEquals(listOf("08:05", "09:00"), repository.getDepartures(ticketCode).flatten().map { it.programmedTimeArrival })

        val details = repository.getSeats(listOf(ticketCode), emptyList()).single()
        // Pro fare: 1.8 x the regional floor of 5.00, 95 % of it refunded
        assertEquals("9.00", details.ticketPrice)
        // 95 % of 9.00 is 8.55, and the 0.45 left over is the cost.
        assertEquals("8.55", details.cancellationReturnAmount)
        assertEquals("0.45", details.cancellationCosts)

        val changeable = repository.getUserSettings(locator)
        // The purchase can be changed, and the one ticket it lists is the same one.
        assertTrue(changeable.changeablePurchase)
        assertEquals(listOf(ticketCode), changeable.listTickets.map { it.code })

        // Changed to the regional of 14:20 at the same fare: Pro changes for free, so nothing is charged
        val ticket = repository.getPromoCode(locator, travel.idJourney, BusinessFlow.CHANGE, true).single()
        // The ticket read in the CHANGE flow is the one the cancellation flow showed, and it is
        // the ticket swapped out below.
        assertEquals(ticketCode, ticket.ticketCode)
        // A new search for the 14:20 at Pro, given the purchase's locator and journey and the
        // ticket it replaces for the one passenger.
        val change = regionalPurchase("14:20", "PRO").let {
            it.copy(
                purchaseTicketCode = locator, idJourney = travel.idJourney,
                ticketsToChange = listOf(PassengerSelection.PassengerItem(ticket, it.passengers.single())),
            )
        }
        // Sends the change; the trip then departs at 14:20 under the same locator.
        repository.getTicketDetails(change)
        assertEquals("14:20", repository.getTrainList().single { it.purchaseTicketCode == locator }.departureTime)

        // The ticket code is read again after the change, and that code is the one cancelled.
        val newCode = repository.getStationStops(locator, travel.idJourney, BusinessFlow.CANCELATION).single().ticketCode
        repository.updatePreferences(listOf(newCode), emptyList())
        // Once its one ticket is cancelled, no trip is listed under the locator.
        assertTrue(repository.getTrainList().none { it.purchaseTicketCode == locator })
    }

    @Test
    fun loginProfilePasswordAndNewAccount() = runBlocking {
        // Without a code, this account's login fails with the second-factor exception, which
        // carries what the resend needs.
        val e = failure { repository.getQrCode("dev-1", "ana@example.test", "Secret123", null) }
        assertTrue("got $e", e is LoginDoubleFactorException)
        // Destructured from user: an id for the resend and the address the code went to.
        val (twoFactorId, email) = (e as LoginDoubleFactorException).user
        assertEquals("ana@example.test", email)
        // The code last sent, kept to compare with the one the resend sends.
        val first = server.lastCodeSentTo("ana@example.test")

        ResendTwoFactorCodeUseCase(repository).execute(ResendTwoFactorCodeUseCase.Input(twoFactorId))
        val code = server.lastCodeSentTo("ana@example.test")
        // A resend issues a new code.
        assertFalse(code == first)

        // The same credentials with the resent code succeed; the token answered is the one the
        // repository now holds.
        val token = repository.getQrCode("dev-1", "ana@example.test", "Secret123", code)
        assertEquals(token, repository.getAuthToken())
        val user = repository.getCurrentUser()
        assertEquals("Ana", user.name)
        assertEquals("Ruiz", user.firstLastName)
        assertEquals("600111222", user.mobilePhone?.nationalNumber)
        assertTrue(repository.hasActiveSession())
        // The prefix in the form the app reads ("+34"), as in the list of prefixes
        assertEquals("+34", user.mobilePhone?.countryCode)
        // The list of prefixes has +34 in the same form as the profile's.
        assertTrue(repository.getPaymentMethods().any { it.dialCode == "+34" })
        // The loyalty card: a number the app's Luhn check takes, its level as a code (2000 points: silver, "4")
        assertTrue(user.renfeCard!!.cardNumber.isValidLuhn())
        assertEquals(User.CardLevel.SILVER, user.renfeCard?.level)
        // The saved card is of type "02", the one the payment screen keeps, with its gateway reference decrypted
        val card = GetUserCardsUseCase(repository).execute(Unit).userCards.single()
        // There is only one saved card, masked except for its first six and last four digits.
        assertEquals("454881******0004", card.cardNumber)
        assertEquals("REF0001", card.reference)

        // A new account opens its own session (the seeded users stay as data.json has them)
        val registered = repository.getPaymentUrl(
            "dev-3",
            RegisterUserData(
                user = "cy@example.test", password = "Secret000", name = "Cy", surname = "Moss",
                mobilePhone = RegisterUserData.MobilePhone("+34", "600555666"),
                personalDocument = RegisterUserData.PersonalDocument(number = "11223344B"),
            ),
        )
        // Registration answers a token, which is the one the repository now holds, so the new
        // account is logged in at once.
        assertEquals(registered, repository.getAuthToken())
        val cy = repository.getUserProfile()
        assertEquals("cy@example.test", cy.email)
        assertEquals("Moss", cy.firstLastName)
        assertEquals("11223344B", cy.personalDocument?.number)

        // Name, document and phone are changed, and the current password is sent with the update.
        repository.saveSettings(
            UpdateUser(
                name = "Cyd", firstLastName = "Moss", personalDocument = UpdateUser.PersonalDocument(DocumentType.NIE, "Y7654321G"),
                mobilePhone = UpdateUser.MobilePhone("+34", "600333444"), password = "Secret000",
            ),
        )
        val updated = repository.getCurrentUser()
        assertEquals("Cyd", updated.name)
        assertEquals("Y7654321G", updated.personalDocument?.number)
        assertEquals("600333444", updated.mobilePhone?.nationalNumber)

        // A new password gives a new session token; the old password no longer logs in
        val newToken = repository.getTicketCode("Secret000", "Secret789")
        // The call takes the old password, then the new one, and answers a new token, under which
        // the profile still loads.
        assertFalse(newToken == registered)
        assertEquals(newToken, repository.getAuthToken())
        assertEquals("Cyd", repository.getUserProfile().name)
        // A wrong password is an invalid field (400, empty code), which the login screen marks
        val oldPassword = failure { repository.getQrCode("dev-3", "cy@example.test", "Secret000", null) }
        // The old password is now refused as an invalid field.
        assertTrue("got $oldPassword", oldPassword is InvalidFieldsException)
        // The new password logs in and gives a non-empty token.
        assertTrue(repository.getQrCode("dev-3", "cy@example.test", "Secret789", null).isNotEmpty())
    }

    // Ana (second factor): logs in on this test's own device, with the code the stand-in sent
    private fun loginAna() = runBlocking {
        // If a second factor is asked for, the same login is tried again with the code the server
        // last sent to the account, so a session is open either way.
        try {
            repository.getQrCode("dev-passes", "ana@example.test", "Secret123", null)
        } catch (e: LoginDoubleFactorException) {
            repository.getQrCode("dev-passes", "ana@example.test", "Secret123", server.lastCodeSentTo("ana@example.test"))
        }
    }

    @Test
    fun passesOfEachFormDelaysAndPaymentMethods() = runBlocking {
        loginAna()
        // Passes keyed by their pass code; getValue fails if a code is missing.
        val passes = repository.getUserPasses(null).associateBy { it.pass }
        assertEquals(UserPass.TravelType.NORMAL, passes.getValue("PASS0001").travelType)
        val flexible = passes.getValue("PASS0003")
        assertEquals(UserPass.TravelType.FLEX, flexible.travelType)
        // The flexible pass asks for a station and offers frequent stations.
        assertTrue(flexible.requestStation && flexible.allowFrequentStations)
        // Ana and her frequent traveller Leo may travel on it
        assertEquals(listOf("Ana", "Leo"), flexible.listTravellers.orEmpty().map { it.name })
        val core = passes.getValue("PASS0004")
        assertEquals(UserPass.TravelType.CORE, core.travelType)
        // The core pass lists its two origin stations in order.
        assertEquals(listOf("40004", "40005"), core.originCoreStationsList.orEmpty().map { it.code })
        // The text for that key must exist, or the !! fails, and it must mention the card.
        assertTrue(repository.lookup("PASEVIA_CHANGE_PAYMENT_CARD")!!.content.contains("card that pays for your pass"))

        // Cancelling the trip booked on the ten-trip pass (by its ticket code, as the ticket summary sends it)
        val cancelled = repository.getStationInfo("PT3A8K01")
        // The pass trip is cancelled by its ticket code; the answer describes the pass it used.
        assertEquals("Ten-trip pass", cancelled.passDescription)
        assertEquals("10", cancelled.numberOfTravels)
        // Ten trips on the pass, none of them closed yet.
        assertEquals("0", cancelled.numberOfCloseTravels)

        // Ana's trip with a change (C6V2JH): one journey from Northport to Eastbay, two trains
        val change = repository.getPromoCode("C6V2JH", "00001", BusinessFlow.DETAIL, true).single()
        // One journey holding two legs that change at 40004.
        assertTrue(change.isTrainWithLinks)
        assertEquals(listOf(NORTHPORT to "40004", "40004" to "60007"), change.ticketJourney.map { it.originTrainStationCode to it.arrivalTrainStationCode })
        // The international ticket (N8W3QZ) opens as a PDF
        assertTrue(repository.getPromoCode("N8W3QZ", "00001", BusinessFlow.DETAIL, true).single().isPdfMode == true)

        // Tomorrow's 09:15 has an announced delay of 12 minutes (data set)
        val delay = repository.getNotifications(true).getDelaysList().single { it.getPurchaseTicketCodeText() == "Q4M8TR" }
        // The delay is read for purchase Q4M8TR from the notifications' delay list, as minutes in
        // text.
        assertEquals("12", delay.getDelayText())

        // A holder of a loyalty card may pay with its points (11), besides the card (02) and the wallet (14)
        val methods = repository.getCartSummary(
            AllowedPayMethodsRequest(AllowedPayMethodsRequest.JourneyInfo(listOf("CHO"), "ZT"), null),
        )
        // Asked for the Choice fare; the allowed methods are compared by payment code, in order.
        assertEquals(listOf("02", "11", "14"), methods.allowedPaymentMethodsList.orEmpty().map { it.paymentCode })
        // Paying with it asks first for the code sent by SMS (the one 404 that carries a code); the code sent completes it
        val byPoints = regionalPurchase("14:20", "CHO").copy(
            purchasingPayment = BuyTicket.PurchasingPayment(BuyTicket.CardInfo("70001235", "12345678Z", null, PaymentMethod.POINT_CARD)),
        )
        // The 14:20 at Choice, paid with the points card number and its holder's document. The
        // first attempt fails, asking for an SMS code, and carries the key to send back.
        val sms = failure { buy(byPoints) }
        assertTrue("got $sms", sms is PaymentVerificationCodeException)
        val smsKey = (sms as PaymentVerificationCodeException).data.smsKey
        // The second attempt sends that key with the code last sent to the account, and the
        // purchase completes.
        val paid = buy(byPoints.copy(smsKey = smsKey, smsCode = server.lastCodeSentTo("ana@example.test")))
        // The bought trip names the points card as its method of payment.
        assertEquals("Loyalty points card 70001235", repository.getPromoCode(paid.locator, "00001", BusinessFlow.DETAIL, true).single().paymentMethodDesc)
    }

    @Test
    fun schedulesOfStationTrainAndRoute() = runBlocking {
        val station = Station(code = NORTHPORT, description = "NORTHPORT CENTRAL")
        // The use case takes a LocalRepository next to the network one.
        val schedule = GetStationScheduleUseCase(repository, LocalRepository()).execute(GetStationScheduleUseCase.Input(station))
        val departures = schedule.departures.orEmpty()
        assertFalse(departures.isEmpty())
        // Only NS (trains 03100, 03102, ...) and the regional line (17000, ...) leave from Northport, each at its time
        val timeOfTrain = mapOf(
            "03100" to "06:30", "03102" to "09:15", "03104" to "13:00", "03106" to "17:45", "03108" to "20:30",
            "17000" to "08:05", "17002" to "14:20", "17004" to "18:40",
        )
        // A train missing from the map gives null and fails, so every departure must be listed
        // with its own train's time.
        departures.forEach { assertEquals(timeOfTrain[it.trainCode], it.programmedTime) }

        // Follows train 03100 from Northport to 40004; flatten joins the groups of rows into one
        // list of stops.
        val rows = TrackingTrainDetailUseCase(repository, LocalRepository())
            .execute(TrackingTrainDetailUseCase.Input(FIRST_NS_TRAIN, NORTHPORT, "40004")).flatten()
        // Its stops (each read from wayStation*) from Northport up to Capital City, at the line's minutes after 06:30
        assertEquals(listOf(NORTHPORT, RIVERTON, "30003", "40005", "40004"), rows.map { it.destinationStationCode })
        // The departure time plus the line's minutes to each stop: 06:30 + 35 min gives 07:05 at
        // Riverton.
        assertEquals(listOf("06:30", "07:05", "09:20", "10:25", "10:40"), rows.map { it.programmedTimeArrival })

        val link = Link(
            destinationStationCode = RIVERTON, destinationStationDate = monday.toDate(),
            originStationCode = NORTHPORT, originStationDate = monday.toDate(), trainCode = FIRST_NS_TRAIN,
        )
        // The route of the one train given by a single Link dated monday.
        val route = GetTrainRouteUseCase(repository).execute(GetTrainRouteUseCase.Input(listOf(link))).single()
        assertEquals(FIRST_NS_TRAIN, route.trainCode)
        // The route runs past the link's destination, Riverton, to the train's last stop, 50006.
        assertEquals(listOf(NORTHPORT, "20002", "30003", "40005", "40004", "50006"), route.stationRoutes.map { it.code })
        assertEquals("06:30", route.stationRoutes.first().departureTime)
    }

    @Test
    fun errorsAreMappedToTheAppExceptions() {
        // No login happens in this test, so the trip list is refused for lack of a token.
        val noToken = failure { repository.getTrainList() }
        assertTrue("got $noToken", noToken is InvalidOrExpiredTokenException)
        // After setLanguage with a value that is no token, reading the user is expected to fail
        // the same way.
        repository.setLanguage("not-a-token")
        val badToken = failure { repository.getCurrentUser() }
        assertTrue("got $badToken", badToken is InvalidOrExpiredTokenException)

        // A refused search (a baby alone) is a message to show: 404 with an empty code and its description
        val refused = failure {
            // The error comes from the search itself, which has only a baby as passenger.
            GetTrainsUseCase(repository).execute(
                GetTrainsUseCase.Input(
                    GetTrainsUseCase.Input.TripType.DEPARTURE, Station(code = NORTHPORT), Station(code = RIVERTON),
                    monday.toDate(), null, listOf(Passenger(type = Passenger.Type.BABY)), null,
                ),
            )
        }
        // javaClass is compared exactly, so a subclass of UnknownException would fail this check.
        assertEquals(UnknownException::class.java, refused.javaClass)
        // The detail carries the server's description word for word.
        assertEquals("At least one passenger over four years is needed", (refused as UnknownException).detail)

        // An app older than the properties' minVersion (2.0.0) is told to update
        val old = failure { NetworkRepository(context, TripleDesDecryptor(), "1.9.4").getSession() }
        // A repository built with version 1.9.4 fails its getSession call because 1.9.4 is below
        // the 2.0.0 minimum.
        assertTrue("got $old", old is UpdateAppException)
    }

    @Test
    fun propertiesCarryTheKeysTheAppReads() = runBlocking {
        // Properties are keyed by ConfigKey's key strings. In the check of the flags below, each
        // key is passed as the message, so a failure names it.
        val properties = repository.getSession().properties
        // Assistance after the sale allowed, live tracking on for the ticket detail, station board and train detail
        listOf(ConfigKey.ALLOW_ASSISTANCE_FLAG, ConfigKey.TRACKING_TICKET_DETAIL, ConfigKey.TRACKING_TRAIN_LIST, ConfigKey.TRACKING_TRAIN_DETAIL)
            .forEach { assertEquals(it.key, "1", properties[it.key]) }
        // No waiting-room customer: the room lets everyone through
        assertTrue(properties[ConfigKey.QUEUE_IT_CUSTOMER_ID.key].isNullOrBlank())
        assertEquals("winter-timetable-2026", properties[ConfigKey.HOME_MESSAGE_ID.key])
        assertTrue(properties[ConfigKey.HOME_MESSAGE_HTML.key]!!.contains("Winter timetable"))
        // The reminder is read as the string 1440.
        assertEquals("1440", properties[ConfigKey.HOME_MESSAGE_REMINDER.key])
    }
}
