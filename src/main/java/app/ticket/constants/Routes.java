/*
 * Groups fixed screen-name and action-name strings into nested final classes, one per screen or
 * flow. Each nested class, like the outer one, has a private constructor and a public static
 * INSTANCE, so it has one shared instance and no state beyond its constants. Every value is a
 * compile-time String constant, so Java copies it into each class that reads it: after changing
 * one, recompile those readers too, or they keep the old text. Several values repeat across fields
 * or differ by one or two characters, as noted below, so check the exact string before reusing a
 * field.
 */
package app.ticket.constants;

import org.jetbrains.annotations.NotNull;

/**
 * Identificadores de pantalla (screenName, screenAlias) y eventos de analítica.
 */
public final class Routes {

    /**
     * Has no fields of its own; the constants live in the nested classes and are read statically,
     * without going through this instance.
     */
    @NotNull public static final Routes INSTANCE = new Routes();

    private Routes() {}

    /**
     * screenName and screenAlias hold identical text, so either gives the same string; editing one
     * alone makes them differ.
     */
    public static final class TicketExchange {
        @NotNull public static final String screenName = "CambiarBilletes";
        @NotNull public static final String screenAlias = "CambiarBilletes";
        @NotNull public static final TicketExchange INSTANCE = new TicketExchange();
        private TicketExchange() {}
    }

    /**
     * Differs from CancelFormalize.cancelScreenName only by that field's trailing F, so the two
     * are distinct names.
     */
    public static final class TicketCancel {
        @NotNull public static final String screenName = "AnularBilletes";
        @NotNull public static final TicketCancel INSTANCE = new TicketCancel();
        private TicketCancel() {}
    }

    /**
     * resultScreenName is a prefix of PurchaseSummaryFlow.summaryScreenName, which adds Compra;
     * exact comparison keeps them apart, a startsWith check would not.
     */
    public static final class TicketDetails {
        @NotNull public static final String detailsScreenName = "DetalleBilletes";
        @NotNull public static final String resultScreenName = "FormalizarResumen";
        @NotNull public static final TicketDetails INSTANCE = new TicketDetails();
        private TicketDetails() {}
    }

    /**
     * screenName and screenAlias are identical; exchangeScreenName carries the CambioBilletes
     * prefix shared with the Exchange classes below.
     */
    public static final class PurchaseSummary {
        @NotNull public static final String screenName = "CompraResumen";
        @NotNull public static final String screenAlias = "CompraResumen";
        @NotNull public static final String exchangeScreenName = "CambioBilletesResumen";
        @NotNull public static final PurchaseSummary INSTANCE = new PurchaseSummary();
        private PurchaseSummary() {}
    }

    /**
     * summaryScreenName extends TicketDetails.resultScreenName, while the other two values end in
     * Finalizar and use the Compra and CambioBilletes prefixes of PurchaseSummary.
     */
    public static final class PurchaseSummaryFlow {
        @NotNull public static final String summaryScreenName = "FormalizarResumenCompra";
        @NotNull public static final String paymentScreenName = "CompraFinalizar";
        @NotNull public static final String exchangeScreenName = "CambioBilletesFinalizar";
        @NotNull public static final PurchaseSummaryFlow INSTANCE = new PurchaseSummaryFlow();
        private PurchaseSummaryFlow() {}
    }

    /**
     * couponActionName and purchaseActionName are named as actions, yet they are plain Strings
     * like the screen names, so the type system does not stop one being passed where a screen name
     * is expected.
     */
    public static final class PurchasePayment {
        @NotNull public static final String paymentScreenName = "CompraMetodoPago";
        @NotNull public static final String couponActionName = "AplicarCupon";
        @NotNull public static final String purchaseActionName = "ComprarBillete";
        @NotNull public static final PurchasePayment INSTANCE = new PurchasePayment();
        private PurchasePayment() {}
    }

    /**
     * Its single value uses the CambioBilletes prefix of the other Exchange classes.
     */
    public static final class ExchangePassengerType {
        @NotNull public static final String passengerTypeScreenName = "CambioBilletesTipoPasajero";
        @NotNull public static final ExchangePassengerType INSTANCE = new ExchangePassengerType();
        private ExchangePassengerType() {}
    }

    /**
     * passengerDataScreenName differs from ExchangePassengerDataSingle.passengerDataScreenName
     * only by its trailing s, and the two fields share one name, so qualify them by class.
     */
    public static final class ExchangePassengerData {
        @NotNull public static final String passengerDataScreenName = "CambioBilletesDatosPasajeros";
        @NotNull public static final String discountsScreenName = "CambioBilletesDescuentosDisponibles";
        @NotNull public static final ExchangePassengerData INSTANCE = new ExchangePassengerData();
        private ExchangePassengerData() {}
    }

    /**
     * Same field name as in ExchangePassengerData, with a value one letter shorter.
     */
    public static final class ExchangePassengerDataSingle {
        @NotNull public static final String passengerDataScreenName = "CambioBilletesDatosPasajero";
        @NotNull public static final ExchangePassengerDataSingle INSTANCE = new ExchangePassengerDataSingle();
        private ExchangePassengerDataSingle() {}
    }

    public static final class ExchangeSettlement {
        @NotNull public static final String screenName = "CambioBilletesLiquidacion";
        @NotNull public static final ExchangeSettlement INSTANCE = new ExchangeSettlement();
        private ExchangeSettlement() {}
    }

    /**
     * screenName and selectActionName differ only by the ar in Seleccionar after their common
     * CambioBilletesSeleccion prefix.
     */
    public static final class ExchangeTicketSelection {
        @NotNull public static final String screenName = "CambioBilletesSeleccionBillete";
        @NotNull public static final String selectActionName = "CambioBilletesSeleccionarBillete";
        @NotNull public static final ExchangeTicketSelection INSTANCE = new ExchangeTicketSelection();
        private ExchangeTicketSelection() {}
    }

    /**
     * screenName and screenAlias are identical here too.
     */
    public static final class FormalizeSearch {
        @NotNull public static final String screenName = "FormalizarBusqueda";
        @NotNull public static final String screenAlias = "FormalizarBusqueda";
        @NotNull public static final FormalizeSearch INSTANCE = new FormalizeSearch();
        private FormalizeSearch() {}
    }

    /**
     * screenName and screenAlias are identical, and the value shares its Compra prefix with
     * PurchaseSeats.seatsScreenName.
     */
    public static final class PurchaseSearch {
        @NotNull public static final String screenName = "CompraBusqueda";
        @NotNull public static final String screenAlias = "CompraBusqueda";
        @NotNull public static final PurchaseSearch INSTANCE = new PurchaseSearch();
        private PurchaseSearch() {}
    }

    /**
     * The two values use different prefixes, Compra and Formalizar, matching PurchaseSearch and
     * FormalizeSearch respectively.
     */
    public static final class PurchaseSeats {
        @NotNull public static final String seatsScreenName = "CompraAsientos";
        @NotNull public static final String seatSelectionScreenName = "FormalizarSeleccionAsientos";
        @NotNull public static final PurchaseSeats INSTANCE = new PurchaseSeats();
        private PurchaseSeats() {}
    }

    /**
     * outboundScreenName and returnScreenName start with Compra, but trainSelectionScreenName
     * starts with CambioBilletes like the Exchange classes.
     */
    public static final class PurchaseTrain {
        @NotNull public static final String outboundScreenName = "CompraIda";
        @NotNull public static final String returnScreenName = "CompraVuelta";
        @NotNull public static final String trainSelectionScreenName = "CambioBilletesSeleccionTren";
        @NotNull public static final PurchaseTrain INSTANCE = new PurchaseTrain();
        private PurchaseTrain() {}
    }

    /**
     * scheduleSelectionName follows the FormalizarSeleccion pattern also used by
     * PurchaseSeats.seatSelectionScreenName.
     */
    public static final class FormalizeSchedules {
        @NotNull public static final String schedulesScreenName = "FormalizarHorarios";
        @NotNull public static final String scheduleSelectionName = "FormalizarSeleccionHorarios";
        @NotNull public static final FormalizeSchedules INSTANCE = new FormalizeSchedules();
        private FormalizeSchedules() {}
    }

    /**
     * screenName starts with Formalizar like FormalizeSearch; cancelScreenName is
     * TicketCancel.screenName with a trailing F.
     */
    public static final class CancelFormalize {
        @NotNull public static final String screenName = "FormalizarAnulacion";
        @NotNull public static final String cancelScreenName = "AnularBilletesF";
        @NotNull public static final CancelFormalize INSTANCE = new CancelFormalize();
        private CancelFormalize() {}
    }

    /**
     * AbonoQuery, AbonoDetail and AbonoAssociate.associateScreenName share the Abonos prefix;
     * AbonoAssociate.associateActionName reverses the word order and does not.
     */
    public static final class AbonoQuery {
        @NotNull public static final String screenName = "AbonosConsulta";
        @NotNull public static final AbonoQuery INSTANCE = new AbonoQuery();
        private AbonoQuery() {}
    }

    public static final class AbonoDetail {
        @NotNull public static final String screenName = "AbonosDetalle";
        @NotNull public static final AbonoDetail INSTANCE = new AbonoDetail();
        private AbonoDetail() {}
    }

    /**
     * Unlike its sibling, associateActionName puts Abono last, so a prefix match on Abonos misses
     * it.
     */
    public static final class AbonoAssociate {
        @NotNull public static final String associateScreenName = "AbonosAsociar";
        @NotNull public static final String associateActionName = "AsociarAbono";
        @NotNull public static final AbonoAssociate INSTANCE = new AbonoAssociate();
        private AbonoAssociate() {}
    }

    /**
     * Shares the InformacionTren prefix with TrainListInfo; the two differ only in their last
     * word.
     */
    public static final class TrainStationInfo {
        @NotNull public static final String screenName = "InformacionTrenEstacion";
        @NotNull public static final TrainStationInfo INSTANCE = new TrainStationInfo();
        private TrainStationInfo() {}
    }

    public static final class TrainListInfo {
        @NotNull public static final String screenName = "InformacionTrenListado";
        @NotNull public static final TrainListInfo INSTANCE = new TrainListInfo();
        private TrainListInfo() {}
    }

    /**
     * Viajes is a prefix of TravelTicketAssociation's values, so only exact comparison tells the
     * two screens apart.
     */
    public static final class Travel {
        @NotNull public static final String screenName = "Viajes";
        @NotNull public static final Travel INSTANCE = new Travel();
        private Travel() {}
    }

    /**
     * screenName and screenAlias are identical.
     */
    public static final class TravelTicketAssociation {
        @NotNull public static final String screenName = "ViajesAsociarBilletes";
        @NotNull public static final String screenAlias = "ViajesAsociarBilletes";
        @NotNull public static final TravelTicketAssociation INSTANCE = new TravelTicketAssociation();
        private TravelTicketAssociation() {}
    }

    /**
     * Perfil is also the prefix of the ProfileEdit and ProfilePersonalData values, so a startsWith
     * check would match all three.
     */
    public static final class Profile {
        @NotNull public static final String screenName = "Perfil";
        @NotNull public static final String cardRequestName = "SolicitarTarjeta";
        @NotNull public static final Profile INSTANCE = new Profile();
        private Profile() {}
    }

    /**
     * screenName is exactly Inicio and searchScreenName ends with it, so a suffix match would
     * catch both.
     */
    public static final class Home {
        @NotNull public static final String screenName = "Inicio";
        @NotNull public static final String searchScreenName = "BuscadorInicio";
        @NotNull public static final Home INSTANCE = new Home();
        private Home() {}
    }

    /**
     * Four distinct strings, none repeated elsewhere in Routes.
     */
    public static final class Login {
        @NotNull public static final String screenName = "Login";
        @NotNull public static final String continueBrowsingName = "SeguirNavegando";
        @NotNull public static final String loginActionName = "IniciarSesion";
        @NotNull public static final String registerActionName = "Registrarse";
        @NotNull public static final Login INSTANCE = new Login();
        private Login() {}
    }

    /**
     * Both values start with Registro, which differs from Login.registerActionName (Registrarse).
     */
    public static final class Registration {
        @NotNull public static final String registrationScreenName = "RegistroDatosUsuario";
        @NotNull public static final String privacyScreenName = "RegistroPoliticaPrivacidad";
        @NotNull public static final Registration INSTANCE = new Registration();
        private Registration() {}
    }

    public static final class VerificationCode {
        @NotNull public static final String screenName = "CodigoVerificacion";
        @NotNull public static final VerificationCode INSTANCE = new VerificationCode();
        private VerificationCode() {}
    }

    public static final class ChangePassword {
        @NotNull public static final String screenName = "CambiarContrasenia";
        @NotNull public static final ChangePassword INSTANCE = new ChangePassword();
        private ChangePassword() {}
    }

    public static final class ProfileEdit {
        @NotNull public static final String screenName = "PerfilEditar";
        @NotNull public static final ProfileEdit INSTANCE = new ProfileEdit();
        private ProfileEdit() {}
    }

    public static final class ProfilePersonalData {
        @NotNull public static final String screenName = "PerfilDatosPersonales";
        @NotNull public static final ProfilePersonalData INSTANCE = new ProfilePersonalData();
        private ProfilePersonalData() {}
    }

    /**
     * Its values are short lowercase words and a single = character, none of which matches any
     * screen or action name here.
     */
    public static final class Analytics {
        @NotNull public static final String screenEvent = "screen";
        @NotNull public static final String clickEvent = "click";
        @NotNull public static final String equalsSeparator = "=";
        @NotNull public static final Analytics INSTANCE = new Analytics();
        private Analytics() {}
    }

    /**
     * Seven fields hold only four distinct strings: extrasScreenName and extrasEvent are both
     * Extras; extrasScreenAlias, extrasEventAlias and extrasActionName are all
     * CambioBilletesExtras, which extrasContinueScreen extends with Continuar; changing one field
     * leaves its equal siblings as they were.
     */
    public static final class Extras {
        @NotNull public static final String extrasScreenName = "Extras";
        @NotNull public static final String extrasScreenAlias = "CambioBilletesExtras";
        @NotNull public static final String extrasEvent = "Extras";
        @NotNull public static final String extrasEventAlias = "CambioBilletesExtras";
        @NotNull public static final String extrasActionName = "CambioBilletesExtras";
        @NotNull public static final String extrasContinueName = "ExtrasContinuar";
        @NotNull public static final String extrasContinueScreen = "CambioBilletesExtrasContinuar";
        @NotNull public static final Extras INSTANCE = new Extras();
        private Extras() {}
    }

    /**
     * popupEventName starts lowercase, unlike the capitalised screen names, so case-sensitive
     * matching needs its exact form.
     */
    public static final class TariffSelectionPopup {
        @NotNull public static final String screenName = "CambioBilletesSeleccionTarifa";
        @NotNull public static final String popupEventName = "eventoPopUpNEC";
        @NotNull public static final TariffSelectionPopup INSTANCE = new TariffSelectionPopup();
        private TariffSelectionPopup() {}
    }
}
