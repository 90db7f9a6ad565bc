/*
 * Lets the analytics mapping code read screen state and booking data, and build analytics models,
 * under its own names. The extension properties have getters and no backing field, so each read
 * goes to the underlying property at that moment and nothing is cached. The functions share the
 * names of the model classes but take differently named parameters. A call that passes these names
 * as named arguments matches these functions, and each one passes every value on, by name, to the
 * model's own parameter. Everything here is internal, so it is visible only within this module.
 */
package app.analytics.screens

import app.analytics.model.BuyCompletedAnalyticModel
import app.analytics.model.BuyPassAnalyticModel
import app.analytics.model.BuySummaryContinueAnalyticModel
import app.analytics.model.BuySummaryStartAnalyticModel
import app.analytics.model.BuyTicketAnalyticModel
import app.analytics.model.ExtrasContinueAnalyticModel
import app.analytics.model.FareSelectionAnalyticModel
import app.analytics.model.PaymentMethodPayAnalyticModel
import app.analytics.model.TrainListData
import app.booking.model.BuyTicket
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState

// ---------------------------------------------------------------------------
// The screen states and the booking read under the names the mappings use
// ---------------------------------------------------------------------------

internal val BuyCompletedState.buyHandlerValue: BuyTicket get() = buyHandler
/**
 * Declared with an explicit BuyTicket type, like the line above. If buyHandler changes to an
 * incompatible type, the build fails here instead of the change spreading to callers.
 */
internal val SummaryViewState.buyHandlerValue: BuyTicket get() = buyHandler
internal val ExtrasViewState.buyHandlerValue: BuyTicket get() = buyHandler
/**
 * Unlike the three above, the type is inferred, so handler takes whatever type buyHandler has.
 */
internal val BuyPassViewState.handler get() = buyHandler

/**
 * Each of these reads one BuyTicketViewState property under a new name. The type is inferred, so
 * nullability carries over unchanged.
 */
internal val BuyTicketViewState.originState get() = origin
internal val BuyTicketViewState.destinationState get() = destination
internal val BuyTicketViewState.tripTypeState get() = tripType
internal val BuyTicketViewState.departureDateState get() = departureDate
internal val BuyTicketViewState.returnDateState get() = returnDate
internal val BuyTicketViewState.passengersList get() = passengers
internal val BuyTicketViewState.promotionalCodeDialogState get() = promotionalCodeDialog
/**
 * An extension on the nested PromotionalCodeDialogState. Reading the code from a whole
 * BuyTicketViewState takes two steps, through promotionalCodeDialogState and then code.
 */
internal val BuyTicketViewState.PromotionalCodeDialogState.code get() = promotionalCode

/**
 * These three read BuyTicket directly, so the mappings can use them on a buyHandler value obtained
 * above.
 */
internal val BuyTicket.extras2 get() = extras
internal val BuyTicket.tripType2 get() = tripType
internal val BuyTicket.departureTrain3 get() = departureTrain

// ---------------------------------------------------------------------------
// The analytics models built under the argument names the mappings pass
// ---------------------------------------------------------------------------

internal fun BuyCompletedAnalyticModel(
    number: String, code: String, viaje: String, origin: String, destination: String,
    tripType: String, departureDate: String, returnDate: String, totalPassengers: String,
    adultes: String, ninos: String, bebes: String, jovenes: String, renfeCard: String,
    trainCodeIda: String, trainServiceIda: String, trainCodeVuelta: String, trainServiceVuelta: String,
    couponCode: String, paymentMethod: String, successRoute: String, successRouteLinks: String,
    departureExtras: String, returnExtras: String
) = BuyCompletedAnalyticModel(
    locator = number, purchaseId = code, products = viaje, origin = origin, destination = destination,
    travelType = tripType, originDate = departureDate, returnDate = returnDate, passengers = totalPassengers,
    adultNumber = adultes, kidNumber = ninos, babyNumber = bebes, youngNumber = jovenes, goldCardNumber = renfeCard,
    originTrainType = trainCodeIda, originClass = trainServiceIda, returnTrainType = trainCodeVuelta,
    returnClass = trainServiceVuelta, promotionalCode = couponCode, payMethod = paymentMethod,
    linkStations = successRoute, links = successRouteLinks, outwardExtras = departureExtras, returnExtras = returnExtras
)

/**
 * The three texts go to origin, destination and date in that order; empty text passes through as
 * it is.
 */
internal fun BuyPassAnalyticModel(elegirOrigen: String, elegirDestino: String, fechaSalida: String) =
    BuyPassAnalyticModel(origin = elegirOrigen, destination = elegirDestino, date = fechaSalida)

/**
 * Twenty text arguments, each forwarded by name. No value is checked or formatted, so callers must
 * already have turned counts and dates into text.
 */
internal fun BuySummaryContinueAnalyticModel(
    origin: String, destination: String, tripType: String, departureDate: String, returnDate: String,
    totalPassengers: String, couponCode: String, adultes: String, ninos: String, bebes: String,
    jovenes: String, renfeCard: String, trainCodeIda: String, trainServiceIda: String,
    trainCodeVuelta: String, trainServiceVuelta: String, fareIda: String, fareVuelta: String,
    route: String, routeLinks: String
) = BuySummaryContinueAnalyticModel(
    origin = origin, destination = destination, travelType = tripType, originDate = departureDate,
    returnDate = returnDate, passengers = totalPassengers, promotionalCode = couponCode,
    adultNumber = adultes, kidNumber = ninos, babyNumber = bebes, youngNumber = jovenes, goldCardNumber = renfeCard,
    originTrainType = trainCodeIda, originClass = trainServiceIda, returnTrainType = trainCodeVuelta,
    returnClass = trainServiceVuelta, outwardFare = fareIda, returnFare = fareVuelta,
    linkStations = route, links = routeLinks
)

/**
 * Only the trip code is taken, and it becomes products.
 */
internal fun BuySummaryStartAnalyticModel(tripCode: String) = BuySummaryStartAnalyticModel(products = tripCode)

/**
 * Fourteen texts: seven for the outward leg, then seven for the return leg, in the same order of
 * kinds on both legs. Each goes to the field of its leg.
 */
internal fun ExtrasContinueAnalyticModel(
    departureAnulationOne: String, departureAnulationTwo: String, departurePet: String, departureSeat: String,
    departureBike: String, departureSuit: String, departureSolo: String,
    returnAnulationOne: String, returnAnulationTwo: String, returnPet: String, returnSeat: String,
    returnBike: String, returnSuit: String, returnSolo: String
) = ExtrasContinueAnalyticModel(
    changeAnnulationOutwardExtras = departureAnulationOne, changeAnnulationPremiumOutwardExtras = departureAnulationTwo,
    petsOutwardExtras = departurePet, seatSelectionOutwardExtras = departureSeat, bikeOutwardExtras = departureBike,
    luggageSelectionOutwardExtras = departureSuit, travelAloneOutwardExtras = departureSolo,
    changeAnnulationReturnExtras = returnAnulationOne, changeAnnulationPremiumReturnExtras = returnAnulationTwo,
    petsReturnExtras = returnPet, seatSelectionReturnExtras = returnSeat, bikeReturnExtras = returnBike,
    luggageSelectionReturnExtras = returnSuit, travelAloneReturnExtras = returnSolo
)

/**
 * The one Boolean, silence, becomes isSilentCar; the two texts go to fare and farePrice.
 */
internal fun FareSelectionAnalyticModel(chosenTrainPack: String, tarifStatePrice: String, silence: Boolean) =
    FareSelectionAnalyticModel(fare = chosenTrainPack, farePrice = tarifStatePrice, isSilentCar = silence)

/**
 * The trip code becomes products and the chosen method becomes payMethod, both as given.
 */
internal fun PaymentMethodPayAnalyticModel(tripCode: String, chosenPayMethod: String) =
    PaymentMethodPayAnalyticModel(products = tripCode, payMethod = chosenPayMethod)

/**
 * The parameter order differs from the model's. trainsMaxPrice comes before trainsMinPrice but
 * goes to expensivePrice, while trainsMinPrice goes to cheapestPrice; this works because every
 * value is passed by name. analyticDataIsActive becomes isChangeTicketMode and
 * isSelectedTrainOnlyIda becomes isDeparture.
 */
internal fun TrainListData(
    analyticDataIsActive: Boolean, trainsNumber: String, trainsMaxPrice: String, trainsMinPrice: String,
    origen: String, destino: String, isSelectedTrainOnlyIda: Boolean, tipoViaje: String, tramo: String,
    adultAmount: String, childAmount: String, kidAmount: String, babyAmount: String, youngAmount: String,
    pointsAmount: String
) = TrainListData(
    isChangeTicketMode = analyticDataIsActive, resultNumber = trainsNumber, cheapestPrice = trainsMinPrice,
    expensivePrice = trainsMaxPrice, origin = origen, destination = destino, isDeparture = isSelectedTrainOnlyIda,
    travelType = tipoViaje, products = tramo, passengers = adultAmount, adultNumber = childAmount,
    kidNumber = kidAmount, babyNumber = babyAmount, youngNumber = youngAmount, goldCardNumber = pointsAmount
)

/**
 * Fifteen arguments: fourteen texts and one Boolean, BuyTravelAvailabilityError, which becomes
 * travelWithoutLink. The capitalised parameter names matter only to callers that pass them by
 * name.
 */
internal fun BuyTicketAnalyticModel(
    BuyFromStation: String, BuyToStation: String, BuyType: String, BuyDateFrom: String, BuyDateTo: String,
    BuyPassengers: String, BuyCouponCode: String, BuyDaysUntilDeparture: String, BuyTravelDuration: String,
    BuyChildAmount: String, BuyChildsAmount: String, BuyBabysAmount: String, BuyYoungAmount: String,
    BuyPointsAmount: String, BuyTravelAvailabilityError: Boolean
) = BuyTicketAnalyticModel(
    origin = BuyFromStation, destination = BuyToStation, travelType = BuyType, originDate = BuyDateFrom,
    returnDate = BuyDateTo, passengers = BuyPassengers, promotionalCode = BuyCouponCode,
    daysLeft = BuyDaysUntilDeparture, totalTravelDays = BuyTravelDuration, adultNumber = BuyChildAmount,
    kidNumber = BuyChildsAmount, babyNumber = BuyBabysAmount, youngNumber = BuyYoungAmount,
    goldCardNumber = BuyPointsAmount, travelWithoutLink = BuyTravelAvailabilityError
)
