/*
 * Turns a BuyTicket into an https train search URI: a fixed host and two path segments, followed
 * by query parameters appended one by one in a fixed order. The fixed values come from the
 * companion constants. The trip-specific values (station codes, dates, passenger counts and promo
 * code) are read from the input on every call, and the finished Uri is returned.
 */
package com.zaldenia.ticket.domain.usecase

import android.net.Uri
import app.booking.model.BuyTicket
import app.booking.model.Passenger
import app.booking.model.countPassengersOfType
import app.text2.formatDate
import app.text2.orDefault
import es.galvadex.easymvvm.core.usecase.UseCase

class BuildSearchUriUseCase : UseCase<BuildSearchUriUseCase.Input, Uri>() {

    override suspend fun useCaseFunction(input: Input): Uri {
        return with(Uri.Builder()) {
            scheme(SCHEME)
            authority(HOST)
            appendPath(VOL_PATH)
            appendPath(TRAIN_SEARCH_PATH)
            appendQueryParameter(SEARCH_TYPE_PARAM, AUTOCOMPLETE_VALUE)
            appendQueryParameter(CURRENT_LOCATION_PARAM, MENU_SEARCH_VALUE)
            appendQueryParameter(RENFE_COM_PARAM, YES_VALUE)
            // Origin and destination codes are read through safe calls, so a missing station gives
            // a null value here rather than an exception.
            appendQueryParameter(ORIGIN_CODE_PARAM, input.buyHandler.origin?.code)
            appendQueryParameter(DESTINATION_CODE_PARAM, input.buyHandler.destination?.code)
            // Both dates use the dd-MM-yyyy pattern. Only the return date and the promo code go
            // through orDefault(), so a missing departure date is passed on as null.
            appendQueryParameter(DEPARTURE_DATE_PARAM, input.buyHandler.departureDate2?.formatDate("dd-MM-yyyy"))
            appendQueryParameter(RETURN_DATE_PARAM, input.buyHandler.returnDate?.formatDate("dd-MM-yyyy").orDefault())
            // Adult, young and golden card passengers are added into one count. For example, 2
            // adults, 1 young and 1 golden card give 4.
            appendQueryParameter(
                ADULTS_PARAM,
                "${
                    input.buyHandler.passengers.countPassengersOfType(Passenger.Type.ADULT)
                        .plus(input.buyHandler.passengers.countPassengersOfType(Passenger.Type.YOUNG))
                        .plus(input.buyHandler.passengers.countPassengersOfType(Passenger.Type.GOLDEN_CARD))
                }".orDefault()
            )
            appendQueryParameter(CHILDREN_PARAM, input.buyHandler.passengers.countPassengersOfType(Passenger.Type.KID).toString().orDefault())
            appendQueryParameter(INFANTS_PARAM, input.buyHandler.passengers.countPassengersOfType(Passenger.Type.BABY).toString().orDefault())
            // The youth and golden card parameters receive only the orDefault() of an empty
            // string, because those passengers are already counted in the adults value.
            appendQueryParameter(YOUTH_PARAM, "".orDefault())
            appendQueryParameter(GOLDEN_CARD_PARAM, "".orDefault())
            appendQueryParameter(PROMO_CODE_PARAM, input.buyHandler.promoCode2.orDefault())
            appendQueryParameter(SEAT_PARAM, "false")
            appendQueryParameter(LANGUAGE_PARAM, LANGUAGE_VALUE)
            build()
        }
    }

    data class Input(
        val buyHandler: BuyTicket
    )

    companion object {
        const val SCHEME = "https"
        const val HOST = "tickets.example"
        const val VOL_PATH = "vol"
        const val TRAIN_SEARCH_PATH = "buscarTren.do"
        const val SEARCH_TYPE_PARAM = "tipoBusqueda"
        const val AUTOCOMPLETE_VALUE = "autocomplete"
        const val CURRENT_LOCATION_PARAM = "currenLocation"
        const val MENU_SEARCH_VALUE = "menuBusqueda"
        const val RENFE_COM_PARAM = "vengoderenfecom"
        const val YES_VALUE = "SI"
        const val ORIGIN_CODE_PARAM = "cdgoOrigen"
        const val DESTINATION_CODE_PARAM = "cdgoDestino"
        const val DEPARTURE_DATE_PARAM = "FechaIdaSel"
        const val RETURN_DATE_PARAM = "FechaVueltaSel"
        const val ADULTS_PARAM = "adultos_"
        const val CHILDREN_PARAM = "ninos_"
        const val INFANTS_PARAM = "ninosMenores"
        const val YOUTH_PARAM = "numJoven"
        const val GOLDEN_CARD_PARAM = "numDorada"
        const val PROMO_CODE_PARAM = "codPromocional"
        const val SEAT_PARAM = "hSeat"
        const val LANGUAGE_PARAM = "idiomaBusqueda"
        const val LANGUAGE_VALUE = "ES"
    }
}
