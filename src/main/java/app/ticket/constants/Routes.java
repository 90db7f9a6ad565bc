package app.ticket.constants;

import k5.l_2;

/**
 * Identificadores de pantalla (screenName, screenAlias) y eventos de analítica.
 */
public final class Routes {

    /**
     * Single shared instance; the private constructor keeps it the only one. Every nested holder
     * uses the same pattern, and since all members are static, the instances carry no state.
     */
    @l_2 public static final Routes INSTANCE = new Routes();

    private Routes() {}

    /**
     * The String fields here and in every holder are compile-time constants, so javac copies their
     * text into the classes that read them. After changing a value, recompile those classes or
     * they keep the old text.
     */
    public static final class TicketExchange {
        /**
         * screenName and screenAlias hold the same text but are separate constants, and the same
         * is true in every holder that has both. Editing one leaves the other unchanged.
         */
        @l_2 public static final String screenName = "CambiarBilletes";
        @l_2 public static final String screenAlias = "CambiarBilletes";
        @l_2 public static final TicketExchange INSTANCE = new TicketExchange();
        private TicketExchange() {}
    }

    public static final class TicketCancel {
        @l_2 public static final String screenName = "AnularBilletes";
        @l_2 public static final TicketCancel INSTANCE = new TicketCancel();
        private TicketCancel() {}
    }

    public static final class TicketDetails {
        @l_2 public static final String detailsScreenName = "DetalleBilletes";
        /**
         * This is a prefix of PurchaseSummaryFlow.summaryScreenName, which adds Compra. An exact
         * comparison keeps the two apart; a prefix or contains check would not.
         */
        @l_2 public static final String resultScreenName = "FormalizarResumen";
        @l_2 public static final TicketDetails INSTANCE = new TicketDetails();
        private TicketDetails() {}
    }

    public static final class PurchaseSummary {
        @l_2 public static final String screenName = "CompraResumen";
        @l_2 public static final String screenAlias = "CompraResumen";
        /**
         * PurchaseSummary and PurchaseSummaryFlow both declare exchangeScreenName with different
         * values, so callers need the holder name to pick the right one.
         */
        @l_2 public static final String exchangeScreenName = "CambioBilletesResumen";
        @l_2 public static final PurchaseSummary INSTANCE = new PurchaseSummary();
        private PurchaseSummary() {}
    }

    public static final class PurchaseSummaryFlow {
        @l_2 public static final String summaryScreenName = "FormalizarResumenCompra";
        @l_2 public static final String paymentScreenName = "CompraFinalizar";
        @l_2 public static final String exchangeScreenName = "CambioBilletesFinalizar";
        @l_2 public static final PurchaseSummaryFlow INSTANCE = new PurchaseSummaryFlow();
        private PurchaseSummaryFlow() {}
    }

    public static final class PurchasePayment {
        @l_2 public static final String paymentScreenName = "CompraMetodoPago";
        @l_2 public static final String couponActionName = "AplicarCupon";
        @l_2 public static final String purchaseActionName = "ComprarBillete";
        @l_2 public static final PurchasePayment INSTANCE = new PurchasePayment();
        private PurchasePayment() {}
    }

    public static final class ExchangePassengerType {
        @l_2 public static final String passengerTypeScreenName = "CambioBilletesTipoPasajero";
        @l_2 public static final ExchangePassengerType INSTANCE = new ExchangePassengerType();
        private ExchangePassengerType() {}
    }

    public static final class ExchangePassengerData {
        @l_2 public static final String passengerDataScreenName = "CambioBilletesDatosPasajeros";
        @l_2 public static final String discountsScreenName = "CambioBilletesDescuentosDisponibles";
        @l_2 public static final ExchangePassengerData INSTANCE = new ExchangePassengerData();
        private ExchangePassengerData() {}
    }

    public static final class ExchangePassengerDataSingle {
        /**
         * This is the singular form. ExchangePassengerData.passengerDataScreenName is the same
         * text plus a trailing s, so the two are easy to swap by mistake.
         */
        @l_2 public static final String passengerDataScreenName = "CambioBilletesDatosPasajero";
        @l_2 public static final ExchangePassengerDataSingle INSTANCE = new ExchangePassengerDataSingle();
        private ExchangePassengerDataSingle() {}
    }

    public static final class ExchangeSettlement {
        @l_2 public static final String screenName = "CambioBilletesLiquidacion";
        @l_2 public static final ExchangeSettlement INSTANCE = new ExchangeSettlement();
        private ExchangeSettlement() {}
    }

    public static final class ExchangeTicketSelection {
        @l_2 public static final String screenName = "CambioBilletesSeleccionBillete";
        @l_2 public static final String selectActionName = "CambioBilletesSeleccionarBillete";
        @l_2 public static final ExchangeTicketSelection INSTANCE = new ExchangeTicketSelection();
        private ExchangeTicketSelection() {}
    }

    public static final class FormalizeSearch {
        @l_2 public static final String screenName = "FormalizarBusqueda";
        @l_2 public static final String screenAlias = "FormalizarBusqueda";
        @l_2 public static final FormalizeSearch INSTANCE = new FormalizeSearch();
        private FormalizeSearch() {}
    }

    public static final class PurchaseSearch {
        @l_2 public static final String screenName = "CompraBusqueda";
        @l_2 public static final String screenAlias = "CompraBusqueda";
        @l_2 public static final PurchaseSearch INSTANCE = new PurchaseSearch();
        private PurchaseSearch() {}
    }

    public static final class PurchaseSeats {
        @l_2 public static final String seatsScreenName = "CompraAsientos";
        @l_2 public static final String seatSelectionScreenName = "FormalizarSeleccionAsientos";
        @l_2 public static final PurchaseSeats INSTANCE = new PurchaseSeats();
        private PurchaseSeats() {}
    }

    public static final class PurchaseTrain {
        @l_2 public static final String outboundScreenName = "CompraIda";
        @l_2 public static final String returnScreenName = "CompraVuelta";
        @l_2 public static final String trainSelectionScreenName = "CambioBilletesSeleccionTren";
        @l_2 public static final PurchaseTrain INSTANCE = new PurchaseTrain();
        private PurchaseTrain() {}
    }

    public static final class FormalizeSchedules {
        @l_2 public static final String schedulesScreenName = "FormalizarHorarios";
        @l_2 public static final String scheduleSelectionName = "FormalizarSeleccionHorarios";
        @l_2 public static final FormalizeSchedules INSTANCE = new FormalizeSchedules();
        private FormalizeSchedules() {}
    }

    public static final class CancelFormalize {
        @l_2 public static final String screenName = "FormalizarAnulacion";
        /**
         * This differs from TicketCancel.screenName only by the trailing F. Both values must keep
         * that difference to stay distinguishable.
         */
        @l_2 public static final String cancelScreenName = "AnularBilletesF";
        @l_2 public static final CancelFormalize INSTANCE = new CancelFormalize();
        private CancelFormalize() {}
    }

    public static final class AbonoQuery {
        @l_2 public static final String screenName = "AbonosConsulta";
        @l_2 public static final AbonoQuery INSTANCE = new AbonoQuery();
        private AbonoQuery() {}
    }

    public static final class AbonoDetail {
        @l_2 public static final String screenName = "AbonosDetalle";
        @l_2 public static final AbonoDetail INSTANCE = new AbonoDetail();
        private AbonoDetail() {}
    }

    public static final class AbonoAssociate {
        @l_2 public static final String associateScreenName = "AbonosAsociar";
        @l_2 public static final String associateActionName = "AsociarAbono";
        @l_2 public static final AbonoAssociate INSTANCE = new AbonoAssociate();
        private AbonoAssociate() {}
    }

    public static final class TrainStationInfo {
        @l_2 public static final String screenName = "InformacionTrenEstacion";
        @l_2 public static final TrainStationInfo INSTANCE = new TrainStationInfo();
        private TrainStationInfo() {}
    }

    public static final class TrainListInfo {
        @l_2 public static final String screenName = "InformacionTrenListado";
        @l_2 public static final TrainListInfo INSTANCE = new TrainListInfo();
        private TrainListInfo() {}
    }

    public static final class Travel {
        @l_2 public static final String screenName = "Viajes";
        @l_2 public static final Travel INSTANCE = new Travel();
        private Travel() {}
    }

    public static final class TravelTicketAssociation {
        @l_2 public static final String screenName = "ViajesAsociarBilletes";
        @l_2 public static final String screenAlias = "ViajesAsociarBilletes";
        @l_2 public static final TravelTicketAssociation INSTANCE = new TravelTicketAssociation();
        private TravelTicketAssociation() {}
    }

    public static final class Profile {
        @l_2 public static final String screenName = "Perfil";
        @l_2 public static final String cardRequestName = "SolicitarTarjeta";
        @l_2 public static final Profile INSTANCE = new Profile();
        private Profile() {}
    }

    public static final class Home {
        @l_2 public static final String screenName = "Inicio";
        @l_2 public static final String searchScreenName = "BuscadorInicio";
        @l_2 public static final Home INSTANCE = new Home();
        private Home() {}
    }

    public static final class Login {
        @l_2 public static final String screenName = "Login";
        @l_2 public static final String continueBrowsingName = "SeguirNavegando";
        @l_2 public static final String loginActionName = "IniciarSesion";
        @l_2 public static final String registerActionName = "Registrarse";
        @l_2 public static final Login INSTANCE = new Login();
        private Login() {}
    }

    public static final class Registration {
        @l_2 public static final String registrationScreenName = "RegistroDatosUsuario";
        @l_2 public static final String privacyScreenName = "RegistroPoliticaPrivacidad";
        @l_2 public static final Registration INSTANCE = new Registration();
        private Registration() {}
    }

    public static final class VerificationCode {
        @l_2 public static final String screenName = "CodigoVerificacion";
        @l_2 public static final VerificationCode INSTANCE = new VerificationCode();
        private VerificationCode() {}
    }

    public static final class ChangePassword {
        @l_2 public static final String screenName = "CambiarContrasenia";
        @l_2 public static final ChangePassword INSTANCE = new ChangePassword();
        private ChangePassword() {}
    }

    public static final class ProfileEdit {
        @l_2 public static final String screenName = "PerfilEditar";
        @l_2 public static final ProfileEdit INSTANCE = new ProfileEdit();
        private ProfileEdit() {}
    }

    public static final class ProfilePersonalData {
        @l_2 public static final String screenName = "PerfilDatosPersonales";
        @l_2 public static final ProfilePersonalData INSTANCE = new ProfilePersonalData();
        private ProfilePersonalData() {}
    }

    public static final class Analytics {
        /**
         * The event types are all lower case, unlike the screen and action names, which capitalise
         * each word. Exact comparisons are case-sensitive.
         */
        @l_2 public static final String screenEvent = "screen";
        @l_2 public static final String clickEvent = "click";
        /**
         * A single equals sign, kept beside the event types rather than written inline.
         */
        @l_2 public static final String equalsSeparator = "=";
        @l_2 public static final Analytics INSTANCE = new Analytics();
        private Analytics() {}
    }

    public static final class Extras {
        /**
         * extrasScreenName and extrasEvent share the text Extras. extrasScreenAlias,
         * extrasEventAlias and extrasActionName share CambioBilletesExtras. Each is still its own
         * constant and changes independently.
         */
        @l_2 public static final String extrasScreenName = "Extras";
        @l_2 public static final String extrasScreenAlias = "CambioBilletesExtras";
        @l_2 public static final String extrasEvent = "Extras";
        @l_2 public static final String extrasEventAlias = "CambioBilletesExtras";
        @l_2 public static final String extrasActionName = "CambioBilletesExtras";
        @l_2 public static final String extrasContinueName = "ExtrasContinuar";
        @l_2 public static final String extrasContinueScreen = "CambioBilletesExtrasContinuar";
        @l_2 public static final Extras INSTANCE = new Extras();
        private Extras() {}
    }

    public static final class TariffSelectionPopup {
        @l_2 public static final String screenName = "CambioBilletesSeleccionTarifa";
        /**
         * This starts in lower case and ends in upper-case NEC, unlike the other names here.
         * Case-sensitive comparisons must match it exactly.
         */
        @l_2 public static final String popupEventName = "eventoPopUpNEC";
        @l_2 public static final TariffSelectionPopup INSTANCE = new TariffSelectionPopup();
        private TariffSelectionPopup() {}
    }
}
