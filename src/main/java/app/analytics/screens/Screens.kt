/*
 * Builds AnalyticModel records for screen views and user actions across the ticket purchase,
 * exchange, cancellation, pass, login, registration and profile flows, with one nested object per
 * screen. Each factory sets a name and a siteSection and, where needed, a labels map built from
 * boolean flags or from the fields of the analytic data class it is given. Two patterns recur:
 * screen-state records use ScreenNames.stateName together with EventState.STATE, while action
 * records use ScreenNames.name and leave eventState unset so the constructor default applies.
 * Nothing is cached or shared: every call or property read builds a new model and a new labels
 * map, so callers can build and send records in any order.
 */
package app.analytics.screens

import app.analytics.model.AnalyticModel
import app.analytics.model.BuyCompletedAnalyticModel
import app.analytics.model.BuyPassAnalyticModel
import app.analytics.model.BuySummaryContinueAnalyticModel
import app.analytics.model.BuySummaryStartAnalyticModel
import app.analytics.model.BuyTicketAnalyticModel
import app.analytics.model.ChangeTicketDetailAnalyticModel
import app.analytics.model.ExtrasContinueAnalyticModel
import app.analytics.model.PaymentMethodPayAnalyticModel
import app.analytics.model.ScheduleData
import app.analytics.model.TrainListData
import app.text2.orDefault
import com.zaldenia.ticket.presentation.ui.schedule.train_list.TrainScheduleListViewState
import kotlin.collections.hashMapOf

/**
 * Holds no state; the nested objects only group factories so call sites read as
 * Screens.SomeScreen.method(). Adding a screen means adding another nested object that follows the
 * same state or action pattern.
 */
object Screens {
    object ExchangeTicketsScreen {
        /**
         * Action record with no labels. It is written as an expression body but returns the same
         * type as the block-bodied factories.
         */
        fun exchangeTickets() = AnalyticModel(
            name = ScreenNames.name("CambiarBilletes"),
            siteSection = "CambiarBilletes"
        )
    }

    object CancelTicketsScreen {
        /**
         * The boolean alone decides estadoAnulacion: true gives "OK" and false gives "KO". For
         * example, cancelTickets(false) produces labels {estadoAnulacion=KO} under the
         * AnularBilletes section. CancellationScreen.cancelResult uses the same mapping under a
         * different name and section.
         */
        fun cancelTickets(isMultiple: Boolean): AnalyticModel {
            val cancelTickets = hashMapOf<String, Any?>(
                "estadoAnulacion" to if (isMultiple) "OK" else "KO"
            )
            return AnalyticModel(
                name = ScreenNames.name("AnularBilletes"),
                siteSection = "AnularBilletes",
                labels = cancelTickets
            )
        }
    }

    object PurchaseSearchScreen {
        /**
         * Copies the search form from BuyTicketAnalyticModel into labels keyed by the analytics
         * dictionary. Values are passed through as they are, including any nulls, since the map
         * accepts Any?. Only travelWithoutLink is converted, to "Sí" or "No". The result is an
         * action record, not a screen state.
         */
        fun purchaseSearch(data: BuyTicketAnalyticModel): AnalyticModel {
            val purchaseSearch = hashMapOf<String, Any?>(
                "estacionOrigen" to data.origin,
                "estacionDestino" to data.destination,
                "tipoViaje" to data.travelType,
                "fechaIda" to data.originDate,
                "fechaVuelta" to data.returnDate,
                "nPasajeros" to data.passengers,
                "codigoPromocional" to data.promotionalCode,
                "anticipacionCompra" to data.daysLeft,
                "duracionEstancia" to data.totalTravelDays,
                "nAdultos" to data.adultNumber,
                "nNinios" to data.kidNumber,
                "nBebes" to data.babyNumber,
                "nJovenes" to data.youngNumber,
                "nTarjetaDorada" to data.goldCardNumber,
                "nTarjetaJoven" to data.youngNumber,
                "viajesSinEnlace" to if (data.travelWithoutLink) "Sí" else "No"
            )
            return AnalyticModel(
                name = ScreenNames.name("CompraBusqueda"),
                siteSection = "CompraBusqueda",
                labels = purchaseSearch
            )
        }
    }

    object PaymentMethodScreen {
        /**
         * State record for showing the payment-method step. It carries no labels, so coupon and
         * payment details are reported separately through couponResult and purchasePayment.
         */
        fun paymentMethod(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CompraMetodoPago"),
                siteSection = "CompraMetodoPago",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Records a coupon attempt. It uses its own action name but the payment-method
         * siteSection, so it is grouped with that screen. isCorrect picks between the two
         * resultadoCupon strings, and the entered code is sent whether or not it was accepted.
         */
        fun couponResult(
            isCorrect: Boolean,
            discountCode: String
        ): AnalyticModel {
            val couponResult = hashMapOf<String, Any?>(
                "resultadoCupon" to if (isCorrect) "Cupon_correcto" else "Cupon_erroneo",
                "cuponDescuento" to discountCode
            )
            return AnalyticModel(
                name = ScreenNames.name("AplicarCupon"),
                siteSection = "CompraMetodoPago",
                labels = couponResult
            )
        }

        /**
         * The &&products and &&events keys form the same commerce pair used by purchaseProductsAdd
         * ("scAdd"), trainSelection ("prodView") and purchaseFinish ("scCheckout"); here the event
         * is the fixed string "purchase". The products value is used exactly as the caller
         * prepared it, so any formatting must happen before this call.
         */
        fun purchasePayment(data: PaymentMethodPayAnalyticModel): AnalyticModel {
            val dateCheck = hashMapOf<String, Any?>(
                "&&products" to data.products,
                "&&events" to "purchase",
                "metodoPago" to data.payMethod
            )
            return AnalyticModel(
                name = ScreenNames.name("ComprarBillete"),
                siteSection = "CompraMetodoPago",
                labels = dateCheck
            )
        }

    }

    object PurchaseSummaryScreen {
        /**
         * Action record for continuing from the summary. It sends the chosen trip with train type,
         * class and fare for each leg, plus link stations and their count. purchaseProductsAdd is
         * the state record for the same CompraResumen section, and the two differ in name helper
         * and event state.
         */
        fun purchaseSummaryData(data: BuySummaryContinueAnalyticModel): AnalyticModel {
            val tripType = hashMapOf<String, Any?>(
                "estacionOrigen" to data.origin,
                "estacionDestino" to data.destination,
                "tipoViaje" to data.travelType,
                "fechaIda" to data.originDate,
                "fechaVuelta" to data.returnDate,
                "nPasajeros" to data.passengers,
                "nAdultos" to data.adultNumber,
                "nNinios" to data.kidNumber,
                "nBebes" to data.babyNumber,
                "nJovenes" to data.youngNumber,
                "nTarjetaJoven" to data.youngNumber,
                "nTarjetaDorada" to data.goldCardNumber,
                "tipoTrenIda" to data.originTrainType,
                "claseTrenIda" to data.originClass,
                "tipoTrenVuelta" to data.returnTrainType,
                "claseTrenVuelta" to data.returnClass,
                "tarifaIda" to data.outwardFare,
                "tarifaVuelta" to data.returnFare,
                "estacionEnlace" to data.linkStations,
                "nEnlaces" to data.links
            )
            return AnalyticModel(
                name = ScreenNames.name("CompraResumen"),
                siteSection = "CompraResumen",
                labels = tripType
            )
        }

        /**
         * State record for the summary screen carrying the scAdd commerce event. Its labels hold
         * only the caller's products value and the fixed event string; trip details come from
         * purchaseSummaryData.
         */
        fun purchaseProductsAdd(data: BuySummaryStartAnalyticModel): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CompraResumen"),
                siteSection = "CompraResumen",
                labels = hashMapOf(
                    "&&products" to data.products,
                    "&&events" to "scAdd"
                ),
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Exchange-flow counterpart of the summary state record, with no labels.
         */
        fun exchangeSummary(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesResumen"),
                siteSection = "CambioBilletesResumen",
                eventState = AnalyticModel.EventState.STATE
            )
        }

    }

    /**
     * Two label-free state records for the ticket-detail and formalize-summary screens.
     */
    object SummaryScreen {
        fun ticketDetail(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("DetalleBilletes"),
                siteSection = "DetalleBilletes",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun formalizeSummary(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("FormalizarResumen"),
                siteSection = "FormalizarResumen",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    object HomeSearchScreen {
        /**
         * siteSection is "Inicio" while the name key is "BuscadorInicio". The single argument is
         * sent as the provinciaDestino label.
         */
        fun homeSearch(arrivalStation: String) = AnalyticModel(
            name = ScreenNames.name("BuscadorInicio"),
            siteSection = "Inicio",
            labels = hashMapOf("provinciaDestino" to arrivalStation)
        )
    }

    /**
     * fareSelection is the state record for the exchange fare step. Each popUp* method is an
     * action that passes the literal name "eventoPopUpNEC" directly instead of going through
     * ScreenNames. They all share one section and differ only in the NombrePopUp label, so that
     * label is what tells view, close, do-not-show, continue-basic and change apart downstream.
     */
    object NecPopUpScreen {
        fun fareSelection(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesSeleccionTarifa"),
                siteSection = "CambioBilletesSeleccionTarifa",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Emitted when the popup is shown; the four methods below record the user's possible
         * responses to it.
         */
        fun popUpView(): AnalyticModel {
            return AnalyticModel(
                name = "eventoPopUpNEC",
                siteSection = "CambioBilletesSeleccionTarifa",
                labels = hashMapOf("NombrePopUp" to "PopUp NEC visualizacion")
            )
        }

        fun popUpClose(): AnalyticModel {
            return AnalyticModel(
                name = "eventoPopUpNEC",
                siteSection = "CambioBilletesSeleccionTarifa",
                labels = hashMapOf("NombrePopUp" to "PopUp NEC cerrar")
            )
        }

        fun popUpDontShow(): AnalyticModel {
            return AnalyticModel(
                name = "eventoPopUpNEC",
                siteSection = "CambioBilletesSeleccionTarifa",
                labels = hashMapOf("NombrePopUp" to "PopUp NEC no mostrar")
            )
        }

        fun popUpContinueBasic(): AnalyticModel {
            return AnalyticModel(
                name = "eventoPopUpNEC",
                siteSection = "CambioBilletesSeleccionTarifa",
                labels = hashMapOf("NombrePopUp" to "PopUp NEC continuar basico")
            )
        }

        fun popUpChange(): AnalyticModel {
            return AnalyticModel(
                name = "eventoPopUpNEC",
                siteSection = "CambioBilletesSeleccionTarifa",
                labels = hashMapOf("NombrePopUp" to "PopUp NEC cambiar elige")
            )
        }
    }


    object LoginScreen {
        /**
         * The only state record in LoginScreen. It also carries the device check result as
         * esRootOJailbreak "Sí" or "No". register, signIn and continueBrowsing are label-free
         * actions under the same Login section.
         */
        fun loginRootCheck(isRootOrJailbroken: Boolean): AnalyticModel {
            val extras = hashMapOf<String, Any?>(
                "esRootOJailbreak" to if (isRootOrJailbroken) "Sí" else "No"
            )
            return AnalyticModel(
                name = ScreenNames.stateName("Login"),
                siteSection = "Login",
                labels = extras,
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun register(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("Registrarse"),
                siteSection = "Login"
            )
        }

        fun signIn(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("IniciarSesion"),
                siteSection = "Login"
            )
        }

        fun continueBrowsing(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("SeguirNavegando"),
                siteSection = "Login"
            )
        }
    }

    object TrainListScreen {
        /**
         * State record for the train listing in the information flow. It is distinct from
         * TrainSelectionScreen, which covers purchase and exchange listings.
         */
        fun trainList(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("InformacionTrenListado"),
                siteSection = "InformacionTrenListado",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    object TrainSelectionScreen {
        /**
         * Builds a state record for a train list. Both the name and the section come from the
         * flags in TrainListData, and the listing's counts, price range and passengers go into the
         * labels.
         */
        fun trainSelection(data: TrainListData): AnalyticModel {
            // Change-ticket takes priority over outward/return. When isChangeTicketMode is true,
            // isDeparture is ignored, so a change flow always reports "CambioBilletesSeleccionTren".
            val key = when {
                data.isChangeTicketMode -> "CambioBilletesSeleccionTren"
                data.isDeparture -> "CompraIda"
                else -> "CompraVuelta"
            }
            // Repeats the same decision as key, so name and siteSection always agree. Worked case:
            // isChangeTicketMode=false and isDeparture=false give stateName("CompraVuelta") with
            // section "CompraVuelta". Editing one when-block without the other would split them.
            val section = when {
                data.isChangeTicketMode -> "CambioBilletesSeleccionTren"
                data.isDeparture -> "CompraIda"
                else -> "CompraVuelta"
            }
            // The result count and the cheapest and most expensive prices describe the listing as
            // shown. The products value with the fixed "prodView" event fills the commerce pair.
            // Passenger counts are copied field by field from the data.
            val extras = hashMapOf<String, Any?>(
                "tipoViaje" to data.travelType,
                "nResultados" to data.resultNumber,
                "precioMasBajo" to data.cheapestPrice,
                "precioMasAlto" to data.expensivePrice,
                "estacionOrigen" to data.origin,
                "estacionDestino" to data.destination,
                "&&products" to data.products,
                "&&events" to "prodView",
                "nPasajeros" to data.passengers,
                "nAdultos" to data.adultNumber,
                "nNinios" to data.kidNumber,
                "nBebes" to data.babyNumber,
                "nJovenes" to data.youngNumber,
                "nTarjetaDorada" to data.goldCardNumber
            )
            return AnalyticModel(
                name = ScreenNames.stateName(key),
                siteSection = section,
                labels = extras,
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Pairs a label-free state record for the schedule screen with an action record for the chosen
     * schedule, both under FormalizarHorarios.
     */
    object ScheduleScreen {
        fun scheduleDefault(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("FormalizarHorarios"),
                siteSection = "FormalizarHorarios",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Departure and arrival times and the duration are passed through unchanged. isSilentCar
         * is the only converted field, mapped to "Sí" or "No".
         */
        fun scheduleFormalize(data: ScheduleData): AnalyticModel {
            val extras = hashMapOf<String, Any?>(
                "horaSalida" to data.departureTime,
                "horaLlegada" to data.arrivalTime,
                "duracion" to data.travelDuration,
                "cocheSilencio" to if (data.isSilentCar) "Sí" else "No"
            )
            return AnalyticModel(
                name = ScreenNames.name("FormalizarSeleccionHorarios"),
                siteSection = "FormalizarHorarios",
                labels = extras
            )
        }
    }

    /**
     * Covers extras in both the purchase flow ("Extras") and the exchange flow
     * ("CambioBilletesExtras"), with a state record and actions for each.
     */
    object ExtrasScreen {
        fun exchangeExtrasScreen(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesExtras"),
                siteSection = "CambioBilletesExtras",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Declared as a property rather than a function, but the custom getter still builds a new
         * AnalyticModel on every read, like the factories around it.
         */
        val exchangeExtrasContinue: AnalyticModel
            get() = AnalyticModel(
                name = ScreenNames.name("CambioBilletesExtrasContinuar"),
                siteSection = "CambioBilletesExtras"
            )

        /**
         * Action for choosing an extra in the purchase flow. The caller's string goes straight
         * into tipoExtra.
         */
        fun extras(extraType: String): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("Extras"),
                siteSection = "Extras",
                labels = hashMapOf("tipoExtra" to extraType)
            )
        }

        /**
         * Same tipoExtra label as extras, but under the exchange name and section, so the same
         * extra is counted separately per flow.
         */
        fun exchangeExtras(extraType: String): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("CambioBilletesExtras"),
                siteSection = "CambioBilletesExtras",
                labels = hashMapOf("tipoExtra" to extraType)
            )
        }

        /**
         * Sends fourteen flags, seven for the outward leg (the Ida keys) and seven for the return
         * leg (the Vuelta keys), each copied unchanged from ExtrasContinueAnalyticModel. The same
         * data class is passed again to CheckoutScreen.purchaseFinish.
         */
        fun extrasContinue(data: ExtrasContinueAnalyticModel): AnalyticModel {
            val extrasContinue: HashMap<String, Any?> = hashMapOf(
                "extraIdaCambioAnulacion" to data.changeAnnulationOutwardExtras,
                "extraIdaCambioAnulacionPremium" to data.changeAnnulationPremiumOutwardExtras,
                "extraIdaMascotas" to data.petsOutwardExtras,
                "extraIdaSeleccionAsiento" to data.seatSelectionOutwardExtras,
                "extraIdaBicicletas" to data.bikeOutwardExtras,
                "extraIdaSeleccionMaletas" to data.luggageSelectionOutwardExtras,
                "extraIdaViajaSolo" to data.travelAloneOutwardExtras,
                "extraVueltaCambioAnulacion" to data.changeAnnulationReturnExtras,
                "extraVueltaCambioAnulacionPremium" to data.changeAnnulationPremiumReturnExtras,
                "extraVueltaMascotas" to data.petsReturnExtras,
                "extraVueltaSeleccionAsiento" to data.seatSelectionReturnExtras,
                "extraVueltaBicicletas" to data.bikeReturnExtras,
                "extraVueltaSeleccionMaletas" to data.luggageSelectionReturnExtras,
                "extraVueltaViajaSolo" to data.travelAloneReturnExtras
            )
            return AnalyticModel(
                name = ScreenNames.name("ExtrasContinuar"),
                siteSection = "Extras",
                labels = extrasContinue
            )
        }

        /**
         * State record for the purchase extras screen, with no labels.
         */
        fun extrasDefault(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("Extras"),
                siteSection = "Extras",
                eventState = AnalyticModel.EventState.STATE
            )
        }

    }

    object ExchangeSettlementScreen {
        /**
         * Settlement action for an exchange, carrying the ticket counts and the total price taken
         * from ChangeTicketDetailAnalyticModel without conversion.
         */
        fun settlement(data: ChangeTicketDetailAnalyticModel): AnalyticModel {
            val extras = hashMapOf<String, Any?>(
                "nBilletes" to data.ticketsNumber,
                "nBilletesNuevos" to data.newTicketsNumber,
                "nBilletes" to data.ticketsNumber,
                "totalLiquidación" to data.totalPrice
            )
            return AnalyticModel(
                name = ScreenNames.name("CambioBilletesLiquidacion"),
                siteSection = "CambioBilletesLiquidacion",
                labels = extras
            )
        }

        /**
         * State record for the settlement screen. settlement is the matching action under the same
         * section.
         */
        fun settlementDefault(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesLiquidacion"),
                siteSection = "CambioBilletesLiquidacion",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the exchange passenger-type step.
     */
    object PassengerTypeScreen {
        fun passengerType(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesTipoPasajero"),
                siteSection = "CambioBilletesTipoPasajero",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * passengerData is the state record for the multi-passenger data screen. availableDiscounts is
     * an action under that same section.
     */
    object ExchangePassengersScreen {
        fun passengerData(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesDatosPasajeros"),
                siteSection = "CambioBilletesDatosPasajeros",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun availableDiscounts(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("CambioBilletesDescuentosDisponibles"),
                siteSection = "CambioBilletesDatosPasajeros"
            )
        }
    }

    /**
     * Single-passenger counterpart of ExchangePassengersScreen. Its key ends in "Pasajero" rather
     * than "Pasajeros", which keeps the two screens apart.
     */
    object ExchangePassengerScreen {
        fun passengerDataSingle(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesDatosPasajero"),
                siteSection = "CambioBilletesDatosPasajero",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the pass detail screen.
     */
    object PassDetailScreen {
        fun passDetail(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("AbonosDetalle"),
                siteSection = "AbonosDetalle",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * ticketSelection is the state record for the exchange ticket-selection screen.
     * ticketSelectionSearch is an action under the same section whose name key is its own literal.
     */
    object TicketSelectionScreen {
        fun ticketSelection(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesSeleccionBillete"),
                siteSection = "CambioBilletesSeleccionBillete",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun ticketSelectionSearch(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("CambioBilletesSeleccionarBillete"),
                siteSection = "CambioBilletesSeleccionBillete"
            )
        }
    }

    /**
     * Label-free state record for the pass query screen.
     */
    object PassQueryScreen {
        fun passQuery(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("AbonosConsulta"),
                siteSection = "AbonosConsulta",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * trips is the state record for the trips screen. tripsAssociateTickets is an action that has
     * its own section rather than "Viajes".
     */
    object TripsScreen {
        fun trips(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("Viajes"),
                siteSection = "Viajes",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun tripsAssociateTickets(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("ViajesAsociarBilletes"),
                siteSection = "ViajesAsociarBilletes"
            )
        }
    }

    /**
     * Holds two state records for consecutive registration screens, privacy policy and user data,
     * each with its own section.
     */
    object PrivacyPolicyScreen {
        fun privacyPolicy(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("RegistroPoliticaPrivacidad"),
                siteSection = "RegistroPoliticaPrivacidad",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun userDataRegister(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("RegistroDatosUsuario"),
                siteSection = "RegistroDatosUsuario",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the verification code screen.
     */
    object VerificationCodeScreen {
        fun verificationCode(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CodigoVerificacion"),
                siteSection = "CodigoVerificacion",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    object TrainStationInfoScreen {
        /**
         * Reads only the station description from the view state. When station is null, the safe
         * call yields null and orDefault is applied to that null, so the label value comes from
         * orDefault instead of throwing.
         */
        fun stationInfo(data: TrainScheduleListViewState): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("InformacionTrenEstacion"),
                siteSection = "InformacionTrenEstacion",
                labels = hashMapOf("nombreEstacion" to data.station?.description.orDefault()),
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * State records for seat selection in the purchase flow and in the formalize flow, each with
     * its own section.
     */
    object SeatSelectionScreen {
        fun seatPurchase(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CompraAsientos"),
                siteSection = "CompraAsientos",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun seatFormalize(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("FormalizarSeleccionAsientos"),
                siteSection = "FormalizarSeleccionAsientos",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the change-password screen.
     */
    object ChangePasswordScreen {
        fun changePassword(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambiarContrasenia"),
                siteSection = "CambiarContrasenia",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Holds state records for the end of checkout: the purchase summary, the completed purchase,
     * and the completed exchange.
     */
    object CheckoutScreen {
        fun purchaseSummary(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("FormalizarResumenCompra"),
                siteSection = "FormalizarResumenCompra",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Merges the completed purchase with the extras chosen earlier into one state record
         * carrying the scCheckout event. data supplies the booking locator, purchase id, trip,
         * passengers, train and payment fields. dataExtras supplies the per-leg extra flags.
         * data.outwardExtras and data.returnExtras go out as the separate extrasIda and
         * extrasVuelta keys. Both arguments must be available when this is called.
         */
        fun purchaseFinish(
            data: BuyCompletedAnalyticModel,
            dataExtras: ExtrasContinueAnalyticModel
        ): AnalyticModel {
            val purchaseFinish: HashMap<String, Any?> = hashMapOf(
                "localizador" to data.locator,
                "purchaseID" to data.purchaseId,
                "&&products" to data.products,
                "&&events" to "scCheckout",
                "estacionOrigen" to data.origin,
                "estacionDestino" to data.destination,
                "tipoViaje" to data.travelType,
                "fechaIda" to data.originDate,
                "fechaVuelta" to data.returnDate,
                "nPasajeros" to data.passengers,
                "nAdultos" to data.adultNumber,
                "nNinios" to data.kidNumber,
                "nBebes" to data.babyNumber,
                "nJovenes" to data.youngNumber,
                "nTarjetaJoven" to data.youngNumber,
                "nTarjetaDorada" to data.goldCardNumber,
                "tipoTrenIda" to data.originTrainType,
                "claseTrenIda" to data.originClass,
                "tipoTrenVuelta" to data.returnTrainType,
                "claseTrenVuelta" to data.returnClass,
                "codigoPromocional" to data.promotionalCode,
                "metodoPago" to data.payMethod,
                "extraIdaCambioAnulacion" to dataExtras.changeAnnulationOutwardExtras,
                "extraIdaMascotas" to dataExtras.petsOutwardExtras,
                "extraIdaSeleccionAsiento" to dataExtras.seatSelectionOutwardExtras,
                "extraIdaBicicletas" to dataExtras.bikeOutwardExtras,
                "extraIdaSeleccionMaletas" to dataExtras.luggageSelectionOutwardExtras,
                "extraIdaViajaSolo" to dataExtras.travelAloneOutwardExtras,
                "extraVueltaCambioAnulacion" to dataExtras.changeAnnulationReturnExtras,
                "extraVueltaSeleccionAsiento" to dataExtras.seatSelectionReturnExtras,
                "extraVueltaMascotas" to dataExtras.petsReturnExtras,
                "extraVueltaBicicletas" to dataExtras.bikeReturnExtras,
                "extraVueltaSeleccionMaletas" to dataExtras.luggageSelectionReturnExtras,
                "extraVueltaViajaSolo" to dataExtras.travelAloneReturnExtras,
                "estacionEnlace" to data.linkStations,
                "nEnlaces" to data.links,
                "extrasIda" to data.outwardExtras,
                "extrasVuelta" to data.returnExtras
            )
            return AnalyticModel(
                name = ScreenNames.stateName("CompraFinalizar"),
                siteSection = "CompraFinalizar",
                labels = purchaseFinish,
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * The exchange completion state record carries only the booking locator, with no trip or
         * price details.
         */
        fun changeFinish(locator: String): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("CambioBilletesFinalizar"),
                siteSection = "CambioBilletesFinalizar",
                labels = hashMapOf("localizador" to locator),
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the profile screen.
     */
    object ProfileScreen {
        fun profile(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("Perfil"),
                siteSection = "Perfil",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the personal-data screen within the profile.
     */
    object ProfileDataScreen {
        fun personalData(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("PerfilDatosPersonales"),
                siteSection = "PerfilDatosPersonales",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * Label-free state record for the profile edit screen.
     */
    object ProfileEditScreen {
        fun profileEdit(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("PerfilEditar"),
                siteSection = "PerfilEditar",
                eventState = AnalyticModel.EventState.STATE
            )
        }

    }

    /**
     * passAssociate is the state record for the pass association screen. associatePass is the
     * action for confirming it under the same section.
     */
    object PassAssociateScreen {
        fun passAssociate(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("AbonosAsociar"),
                siteSection = "AbonosAsociar",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        fun associatePass(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("AsociarAbono"),
                siteSection = "AbonosAsociar"
            )
        }
    }

    /**
     * Action for a pass search. It sends only origin, destination and a single date from
     * BuyPassAnalyticModel, with no return leg or passenger counts. searchFormalizeDefault is the
     * matching state record.
     */
    object SearchFormalizeScreen {
        fun searchFormalize(data: BuyPassAnalyticModel): AnalyticModel {
            val stationData = hashMapOf<String, Any?>(
                "estacionOrigen" to data.origin,
                "estacionDestino" to data.destination,
                "fecha" to data.date,
            )
            return AnalyticModel(
                name = ScreenNames.name("FormalizarBusqueda"),
                siteSection = "FormalizarBusqueda",
                labels = stationData
            )
        }

        /**
         * State record for the same FormalizarBusqueda section, with no labels.
         */
        fun searchFormalizeDefault(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("FormalizarBusqueda"),
                siteSection = "FormalizarBusqueda",
                eventState = AnalyticModel.EventState.STATE
            )
        }
    }

    /**
     * State record plus result action for cancellation in the formalize flow.
     */
    object CancellationScreen {
        fun cancelFormalize(): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.stateName("FormalizarAnulacion"),
                siteSection = "FormalizarAnulacion",
                eventState = AnalyticModel.EventState.STATE
            )
        }

        /**
         * Uses the same true-to-"OK", false-to-"KO" mapping as CancelTicketsScreen.cancelTickets.
         * The different name and the FormalizarAnulacion section keep the two cancellation paths
         * apart.
         */
        fun cancelResult(validForCancellation: Boolean): AnalyticModel {
            return AnalyticModel(
                name = ScreenNames.name("AnularBilletesF"),
                siteSection = "FormalizarAnulacion",
                labels = hashMapOf("estadoAnulacion" to if (validForCancellation) "OK" else "KO")
            )
        }
    }

}
