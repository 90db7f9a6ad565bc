/*
 * Groups fixed String constants into nested holder classes: Keys holds field-name strings, one
 * holder per subject, and AnalyticsValues holds value strings, reached by paths such as
 * AppKeys.Keys.SearchKeys.ORIGIN_STATION. Much key text repeats across holders; estacionOrigen,
 * for example, appears in five of them, each as its own literal, so a value changed in one holder
 * does not reach the others. Every constant is a compile-time String literal, which Java copies
 * into each caller when compiling, so an edited value only takes effect in callers once they are
 * recompiled.
 */
package app.ticket.constants;

import org.jetbrains.annotations.NotNull;

/**
 * Every holder here, this one included, has a private constructor and a public static INSTANCE, so
 * INSTANCE is the only object of each type; the constants are static and need no instance.
 */
public final class AppKeys {

    @NotNull
    public static final AppKeys INSTANCE = new AppKeys();

    private AppKeys() {
    }

    /**
     * Field-name holders. Nothing links holders that carry the same set of keys, so a key added to
     * one is not added to its siblings; ResultKeys, SearchKeys and PurchaseKeys below already
     * differ in places.
     */
    public static final class Keys {

        @NotNull
        public static final Keys INSTANCE = new Keys();

        private Keys() {
        }

        public static final class LoginKeys {

            /**
             * tipoLogin is the only login key; the login-state strings Logueado and No Logueado
             * are defined separately in AnalyticsValues.LoginStateValues, not in this holder.
             */
            @NotNull
            public static final String LOGIN_TYPE = "tipoLogin";

            @NotNull
            public static final LoginKeys INSTANCE = new LoginKeys();

            private LoginKeys() {
            }
        }

        public static final class StationKeys {

            /**
             * nombreEstacion is a single station key, distinct text from the estacionOrigen and
             * estacionDestino keys used by the route holders, so a value stored under one never
             * lands under the others.
             */
            @NotNull
            public static final String STATION_NAME = "nombreEstacion";

            @NotNull
            public static final StationKeys INSTANCE = new StationKeys();

            private StationKeys() {
            }
        }

        public static final class ProvinceKeys {

            /**
             * provinciaDestino is the only province key in AppKeys; there is no origin-province
             * counterpart to pair with it.
             */
            @NotNull
            public static final String DESTINATION_PROVINCE = "provinciaDestino";

            @NotNull
            public static final ProvinceKeys INSTANCE = new ProvinceKeys();

            private ProvinceKeys() {
            }
        }

        /**
         * Shares its trip, station and passenger keys with SearchKeys and PurchaseKeys, but
         * nResultados, precioMasBajo and precioMasAlto appear only here, and it has no
         * nTarjetaJoven key, unlike those two holders.
         */
        public static final class ResultKeys {

            @NotNull
            public static final String TRIP_TYPE = "tipoViaje";

            @NotNull
            public static final String RESULT_COUNT = "nResultados";

            @NotNull
            public static final String LOWEST_PRICE = "precioMasBajo";

            @NotNull
            public static final String HIGHEST_PRICE = "precioMasAlto";

            @NotNull
            public static final String ORIGIN_STATION = "estacionOrigen";

            @NotNull
            public static final String DESTINATION_STATION = "estacionDestino";

            /**
             * Only the key text lives here; nothing in this holder relates nPasajeros to nAdultos,
             * nNinios, nBebes, nJovenes or nTarjetaDorada, so 2 adults plus 1 child give 3 only if
             * callers store 3.
             */
            @NotNull
            public static final String PASSENGER_COUNT = "nPasajeros";

            @NotNull
            public static final String ADULT_COUNT = "nAdultos";

            @NotNull
            public static final String CHILD_COUNT = "nNinios";

            @NotNull
            public static final String BABY_COUNT = "nBebes";

            @NotNull
            public static final String YOUTH_COUNT = "nJovenes";

            @NotNull
            public static final String GOLDEN_CARD_COUNT = "nTarjetaDorada";

            @NotNull
            public static final ResultKeys INSTANCE = new ResultKeys();

            private ResultKeys() {
            }
        }

        public static final class TimeKeys {

            @NotNull
            public static final String DEPARTURE_TIME = "horaSalida";

            @NotNull
            public static final String ARRIVAL_TIME = "horaLlegada";

            @NotNull
            public static final String DURATION = "duracion";

            /**
             * QUIET_CAR is grouped with the departure, arrival and duration keys; the holder only
             * groups strings and checks nothing about the values stored under them.
             */
            @NotNull
            public static final String QUIET_CAR = "cocheSilencio";

            @NotNull
            public static final TimeKeys INSTANCE = new TimeKeys();

            private TimeKeys() {
            }
        }

        /**
         * tarifa is a single fare key, different text from the per-leg tarifaIda and tarifaVuelta
         * in SearchKeys; NombrePopUp starts with a capital N, and that case is part of the key.
         */
        public static final class TariffKeys {

            @NotNull
            public static final String FARE = "tarifa";

            @NotNull
            public static final String POPUP_NAME = "NombrePopUp";

            @NotNull
            public static final TariffKeys INSTANCE = new TariffKeys();

            private TariffKeys() {
            }
        }

        /**
         * Shares route, date and passenger keys with SearchKeys, but only this holder defines
         * anticipacionCompra, duracionEstancia and viajesSinEnlace, and it has codigoPromocional
         * while lacking the train-type, class, fare and link keys that SearchKeys carries.
         */
        public static final class SearchParamsKeys {

            @NotNull
            public static final String ORIGIN_STATION = "estacionOrigen";

            @NotNull
            public static final String DESTINATION_STATION = "estacionDestino";

            @NotNull
            public static final String TRIP_TYPE = "tipoViaje";

            @NotNull
            public static final String OUTBOUND_DATE = "fechaIda";

            @NotNull
            public static final String RETURN_DATE = "fechaVuelta";

            @NotNull
            public static final String PASSENGER_COUNT = "nPasajeros";

            @NotNull
            public static final String PROMO_CODE = "codigoPromocional";

            @NotNull
            public static final String BOOKING_LEAD_TIME = "anticipacionCompra";

            @NotNull
            public static final String STAY_DURATION = "duracionEstancia";

            @NotNull
            public static final String ADULT_COUNT = "nAdultos";

            @NotNull
            public static final String CHILD_COUNT = "nNinios";

            @NotNull
            public static final String BABY_COUNT = "nBebes";

            @NotNull
            public static final String YOUTH_COUNT = "nJovenes";

            @NotNull
            public static final String YOUTH_CARD_COUNT = "nTarjetaJoven";

            @NotNull
            public static final String GOLDEN_CARD_COUNT = "nTarjetaDorada";

            @NotNull
            public static final String TRIPS_WITHOUT_LINK = "viajesSinEnlace";

            @NotNull
            public static final SearchParamsKeys INSTANCE = new SearchParamsKeys();

            private SearchParamsKeys() {
            }
        }

        /**
         * PRODUCTS_KEY and EVENTS_KEY keep the && prefix and CRM_ID is all capitals; these forms
         * are literal key text, so dropping the ampersands or changing case gives a different key.
         */
        public static final class ScreenKeys {

            @NotNull
            public static final String SCREEN_NAME = "nombrePantalla";

            @NotNull
            public static final String CRM_ID = "IDCRM";

            @NotNull
            public static final String PRODUCTS_KEY = "&&products";

            @NotNull
            public static final String EVENTS_KEY = "&&events";

            @NotNull
            public static final String PAYMENT_METHOD = "metodoPago";

            @NotNull
            public static final ScreenKeys INSTANCE = new ScreenKeys();

            private ScreenKeys() {
            }
        }

        /**
         * Holds every key SearchKeys has except its two per-leg fares, plus localizador,
         * purchaseID, codigoPromocional and the extrasIda and extrasVuelta keys.
         */
        public static final class PurchaseKeys {

            @NotNull
            public static final String LOCATOR = "localizador";

            /**
             * purchaseID is English with a capital ID, unlike the Spanish lower-camel keys around
             * it; the exact spelling and case are the key.
             */
            @NotNull
            public static final String PURCHASE_ID = "purchaseID";

            @NotNull
            public static final String ORIGIN_STATION = "estacionOrigen";

            @NotNull
            public static final String DESTINATION_STATION = "estacionDestino";

            @NotNull
            public static final String TRIP_TYPE = "tipoViaje";

            @NotNull
            public static final String OUTBOUND_DATE = "fechaIda";

            @NotNull
            public static final String RETURN_DATE = "fechaVuelta";

            @NotNull
            public static final String PASSENGER_COUNT = "nPasajeros";

            @NotNull
            public static final String ADULT_COUNT = "nAdultos";

            @NotNull
            public static final String CHILD_COUNT = "nNinios";

            @NotNull
            public static final String BABY_COUNT = "nBebes";

            @NotNull
            public static final String YOUTH_COUNT = "nJovenes";

            @NotNull
            public static final String GOLDEN_CARD_COUNT = "nTarjetaDorada";

            @NotNull
            public static final String OUTBOUND_TRAIN_TYPE = "tipoTrenIda";

            @NotNull
            public static final String OUTBOUND_CLASS = "claseTrenIda";

            @NotNull
            public static final String RETURN_TRAIN_TYPE = "tipoTrenVuelta";

            @NotNull
            public static final String RETURN_CLASS = "claseTrenVuelta";

            @NotNull
            public static final String PROMO_CODE = "codigoPromocional";

            @NotNull
            public static final String YOUTH_CARD_COUNT = "nTarjetaJoven";

            @NotNull
            public static final String LINK_STATION = "estacionEnlace";

            @NotNull
            public static final String LINK_COUNT = "nEnlaces";

            /**
             * extrasIda and extrasVuelta are one key per leg, separate from per-extra keys such as
             * extraIdaMascotas in ExtraCodeKeys and ExtraFlagKeys; the plural extras prefix keeps
             * them distinct text.
             */
            @NotNull
            public static final String OUTBOUND_EXTRAS = "extrasIda";

            @NotNull
            public static final String RETURN_EXTRAS = "extrasVuelta";

            @NotNull
            public static final PurchaseKeys INSTANCE = new PurchaseKeys();

            private PurchaseKeys() {
            }
        }

        /**
         * The 18 keys besides tarifaIda and tarifaVuelta match PurchaseKeys text exactly, so data
         * stored under a SearchKeys name lines up with the same name from PurchaseKeys.
         */
        public static final class SearchKeys {

            @NotNull
            public static final String ORIGIN_STATION = "estacionOrigen";

            @NotNull
            public static final String DESTINATION_STATION = "estacionDestino";

            @NotNull
            public static final String TRIP_TYPE = "tipoViaje";

            @NotNull
            public static final String OUTBOUND_DATE = "fechaIda";

            @NotNull
            public static final String RETURN_DATE = "fechaVuelta";

            @NotNull
            public static final String PASSENGER_COUNT = "nPasajeros";

            @NotNull
            public static final String ADULT_COUNT = "nAdultos";

            @NotNull
            public static final String CHILD_COUNT = "nNinios";

            @NotNull
            public static final String BABY_COUNT = "nBebes";

            @NotNull
            public static final String YOUTH_COUNT = "nJovenes";

            @NotNull
            public static final String YOUTH_CARD_COUNT = "nTarjetaJoven";

            @NotNull
            public static final String GOLDEN_CARD_COUNT = "nTarjetaDorada";

            @NotNull
            public static final String OUTBOUND_TRAIN_TYPE = "tipoTrenIda";

            @NotNull
            public static final String OUTBOUND_CLASS = "claseTrenIda";

            @NotNull
            public static final String RETURN_TRAIN_TYPE = "tipoTrenVuelta";

            @NotNull
            public static final String RETURN_CLASS = "claseTrenVuelta";

            /**
             * Per-leg fares exist only in this holder; TariffKeys.FARE uses the single key tarifa
             * instead.
             */
            @NotNull
            public static final String OUTBOUND_FARE = "tarifaIda";

            @NotNull
            public static final String RETURN_FARE = "tarifaVuelta";

            @NotNull
            public static final String LINK_STATION = "estacionEnlace";

            @NotNull
            public static final String LINK_COUNT = "nEnlaces";

            @NotNull
            public static final SearchKeys INSTANCE = new SearchKeys();

            private SearchKeys() {
            }
        }

        /**
         * totalLiquidación contains the non-ASCII letter ó, so the source must be compiled with an
         * encoding that reads it as that letter, or the key text changes; ResponseValues.YES has
         * the same need.
         */
        public static final class BookingCountKeys {

            @NotNull
            public static final String TICKET_COUNT = "nBilletes";

            @NotNull
            public static final String NEW_TICKET_COUNT = "nBilletesNuevos";

            @NotNull
            public static final String SETTLEMENT_TOTAL = "totalLiquidación";

            @NotNull
            public static final BookingCountKeys INSTANCE = new BookingCountKeys();

            private BookingCountKeys() {
            }
        }

        /**
         * The outcome strings Cupon_correcto and Cupon_erroneo are defined separately in
         * AnalyticsValues.PurchaseEvents; this holder has only the two key names resultadoCupon
         * and cuponDescuento.
         */
        public static final class CouponKeys {

            @NotNull
            public static final String COUPON_RESULT = "resultadoCupon";

            @NotNull
            public static final String COUPON_DISCOUNT = "cuponDescuento";

            @NotNull
            public static final CouponKeys INSTANCE = new CouponKeys();

            private CouponKeys() {
            }
        }

        public static final class RootCheckKeys {

            @NotNull
            public static final String IS_ROOT_OR_JAILBREAK = "esRootOJailbreak";

            @NotNull
            public static final RootCheckKeys INSTANCE = new RootCheckKeys();

            private RootCheckKeys() {
            }
        }

        /**
         * CancelStatusKeys and CancellationKeys each define CANCEL_STATUS as estadoAnulacion, so
         * either holder gives the same key; editing one value alone would make them diverge.
         */
        public static final class CancelStatusKeys {

            @NotNull
            public static final String CANCEL_STATUS = "estadoAnulacion";

            @NotNull
            public static final CancelStatusKeys INSTANCE = new CancelStatusKeys();

            private CancelStatusKeys() {
            }
        }

        public static final class CancellationKeys {

            @NotNull
            public static final String CANCEL_STATUS = "estadoAnulacion";

            @NotNull
            public static final CancellationKeys INSTANCE = new CancellationKeys();

            private CancellationKeys() {
            }
        }

        /**
         * Holds two kinds of string: per-leg extra keys beginning extraIda or extraVuelta, and the
         * short codes from CODE_ANU01 to SOLO_CODE. Nothing in this holder maps a code to a key.
         */
        public static final class ExtraCodeKeys {

            @NotNull
            public static final String EXTRA_TYPE = "tipoExtra";

            @NotNull
            public static final String OUTBOUND_CANCEL_CHANGE = "extraIdaCambioAnulacion";

            /**
             * The two Premium keys exist only in this holder; ExtraFlagKeys has the plain
             * cancel-change keys but not these.
             */
            @NotNull
            public static final String OUTBOUND_CANCEL_CHANGE_PREMIUM = "extraIdaCambioAnulacionPremium";

            @NotNull
            public static final String OUTBOUND_PETS = "extraIdaMascotas";

            @NotNull
            public static final String OUTBOUND_SEAT = "extraIdaSeleccionAsiento";

            @NotNull
            public static final String OUTBOUND_BIKE = "extraIdaBicicletas";

            @NotNull
            public static final String OUTBOUND_LUGGAGE = "extraIdaSeleccionMaletas";

            @NotNull
            public static final String OUTBOUND_TRAVEL_ALONE = "extraIdaViajaSolo";

            @NotNull
            public static final String RETURN_CANCEL_CHANGE = "extraVueltaCambioAnulacion";

            @NotNull
            public static final String RETURN_CANCEL_CHANGE_PREMIUM = "extraVueltaCambioAnulacionPremium";

            @NotNull
            public static final String RETURN_PETS = "extraVueltaMascotas";

            @NotNull
            public static final String RETURN_SEAT = "extraVueltaSeleccionAsiento";

            @NotNull
            public static final String RETURN_BIKE = "extraVueltaBicicletas";

            @NotNull
            public static final String RETURN_LUGGAGE = "extraVueltaSeleccionMaletas";

            @NotNull
            public static final String RETURN_TRAVEL_ALONE = "extraVueltaViajaSolo";

            /**
             * Short codes kept as plain strings; their meaning is not defined in this class, and
             * their case is part of the value, so PETS differs from Pets.
             */
            @NotNull
            public static final String CODE_ANU01 = "ANU01";

            @NotNull
            public static final String CODE_ANU02 = "ANU02";

            @NotNull
            public static final String PETS_CODE = "PETS";

            @NotNull
            public static final String SEAT_CODE = "SEAT";

            @NotNull
            public static final String BIKE_CODE = "BIKE";

            @NotNull
            public static final String SUIT_CODE = "SUIT";

            @NotNull
            public static final String SOLO_CODE = "SOLO";

            @NotNull
            public static final ExtraCodeKeys INSTANCE = new ExtraCodeKeys();

            private ExtraCodeKeys() {
            }
        }

        /**
         * Repeats twelve per-leg keys from ExtraCodeKeys with identical text and nothing else: no
         * EXTRA_TYPE, no Premium variants and no short codes. A new extra added to one holder is
         * not picked up by the other.
         */
        public static final class ExtraFlagKeys {

            @NotNull
            public static final String OUTBOUND_CANCEL_CHANGE = "extraIdaCambioAnulacion";

            @NotNull
            public static final String OUTBOUND_PETS = "extraIdaMascotas";

            @NotNull
            public static final String OUTBOUND_SEAT = "extraIdaSeleccionAsiento";

            @NotNull
            public static final String OUTBOUND_BIKE = "extraIdaBicicletas";

            @NotNull
            public static final String OUTBOUND_LUGGAGE = "extraIdaSeleccionMaletas";

            @NotNull
            public static final String OUTBOUND_TRAVEL_ALONE = "extraIdaViajaSolo";

            @NotNull
            public static final String RETURN_CANCEL_CHANGE = "extraVueltaCambioAnulacion";

            @NotNull
            public static final String RETURN_SEAT = "extraVueltaSeleccionAsiento";

            @NotNull
            public static final String RETURN_PETS = "extraVueltaMascotas";

            @NotNull
            public static final String RETURN_BIKE = "extraVueltaBicicletas";

            @NotNull
            public static final String RETURN_LUGGAGE = "extraVueltaSeleccionMaletas";

            @NotNull
            public static final String RETURN_TRAVEL_ALONE = "extraVueltaViajaSolo";

            @NotNull
            public static final ExtraFlagKeys INSTANCE = new ExtraFlagKeys();

            private ExtraFlagKeys() {
            }
        }

        /**
         * codigoExtra here is different text from ExtraCodeKeys.EXTRA_TYPE, tipoExtra, so the two
         * holders do not share a key for an extra's kind or code.
         */
        public static final class ExtraKeys {

            @NotNull
            public static final String EXTRA_CODE = "codigoExtra";

            @NotNull
            public static final String EXTRA_COUNT = "nExtra";

            @NotNull
            public static final String UNIT_PRICE = "importeUnitario";

            @NotNull
            public static final String SEGMENT_NUMBER = "numeroTramo";

            @NotNull
            public static final ExtraKeys INSTANCE = new ExtraKeys();

            private ExtraKeys() {
            }
        }

        /**
         * Uses one fecha key rather than the fechaIda and fechaVuelta pair found in the search and
         * purchase holders; its station keys are the same text as theirs.
         */
        public static final class StationSearchKeys {

            @NotNull
            public static final String ORIGIN_STATION = "estacionOrigen";

            @NotNull
            public static final String DESTINATION_STATION = "estacionDestino";

            @NotNull
            public static final String DATE = "fecha";

            @NotNull
            public static final StationSearchKeys INSTANCE = new StationSearchKeys();

            private StationSearchKeys() {
            }
        }
    }

    /**
     * Value strings rather than field names. Several contain spaces, accents or mixed case, such
     * as No Logueado, Sí and Solo ida, and each of these characters is part of the value.
     */
    public static final class AnalyticsValues {

        @NotNull
        public static final AnalyticsValues INSTANCE = new AnalyticsValues();

        private AnalyticsValues() {
        }

        /**
         * NOT_LOGGED_IN is LOGGED_IN's text after No and a space, so an endsWith or contains check
         * for Logueado matches both; compare whole strings to tell them apart.
         */
        public static final class LoginStateValues {

            @NotNull
            public static final String LOGGED_IN = "Logueado";

            @NotNull
            public static final String NOT_LOGGED_IN = "No Logueado";

            @NotNull
            public static final LoginStateValues INSTANCE = new LoginStateValues();

            private LoginStateValues() {
            }
        }

        /**
         * ROUND_TRIP begins with OUTBOUND's text, so a case-sensitive contains check for Ida
         * matches OUTBOUND and ROUND_TRIP but not ONE_WAY, whose text ends in lower-case ida;
         * RETURN's Vuelta is likewise capitalised differently from the vuelta in ROUND_TRIP.
         */
        public static final class TripTypeValues {

            @NotNull
            public static final String OUTBOUND = "Ida";

            @NotNull
            public static final String RETURN = "Vuelta";

            @NotNull
            public static final String ONE_WAY = "Solo ida";

            @NotNull
            public static final String ROUND_TRIP = "Ida y vuelta";

            @NotNull
            public static final TripTypeValues INSTANCE = new TripTypeValues();

            private TripTypeValues() {
            }
        }

        /**
         * YES is Sí with an accented í, so it is not equal to a plain Si; OK and KO form a
         * separate pair from YES and NO.
         */
        public static final class ResponseValues {

            @NotNull
            public static final String YES = "Sí";

            @NotNull
            public static final String NO = "No";

            @NotNull
            public static final String OK = "OK";

            @NotNull
            public static final String KO = "KO";

            @NotNull
            public static final ResponseValues INSTANCE = new ResponseValues();

            private ResponseValues() {
            }
        }

        public static final class AddToCart {

            /**
             * Single-constant holder; scAdd shares the sc prefix with CheckoutScreen's scCheckout,
             * while ProductViewEvent's prodView does not use it.
             */
            @NotNull
            public static final String SC_ADD = "scAdd";

            @NotNull
            public static final AddToCart INSTANCE = new AddToCart();

            private AddToCart() {
            }
        }

        public static final class CheckoutScreen {

            @NotNull
            public static final String SC_CHECKOUT = "scCheckout";

            @NotNull
            public static final CheckoutScreen INSTANCE = new CheckoutScreen();

            private CheckoutScreen() {
            }
        }

        public static final class ProductViewEvent {

            @NotNull
            public static final String PROD_VIEW = "prodView";

            @NotNull
            public static final ProductViewEvent INSTANCE = new ProductViewEvent();

            private ProductViewEvent() {
            }
        }

        /**
         * Mixes two styles of value: Spanish with an underscore for the coupon results and
         * lower-case English for purchase; each spelling is exact value text.
         */
        public static final class PurchaseEvents {

            @NotNull
            public static final String COUPON_VALID = "Cupon_correcto";

            @NotNull
            public static final String COUPON_INVALID = "Cupon_erroneo";

            @NotNull
            public static final String PURCHASE = "purchase";

            @NotNull
            public static final PurchaseEvents INSTANCE = new PurchaseEvents();

            private PurchaseEvents() {
            }
        }
    }
}
