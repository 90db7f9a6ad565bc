/*
 * Describes the JSON body of a ticket payment request as nested Kotlin data classes that Gson
 * writes field by field, using each @SerializedName value as the JSON key instead of the property
 * name. The top level holds two optional booking lists, purchasing data, optional SMS key and
 * code, traveller counts and two flags. Each Booking nests fare, seat and extra entries, and
 * PurchasingData nests a bean of mostly optional string and boolean fields. The classes hold no
 * logic, so constructor parameters set all shape rules: non-null ones without defaults must be
 * supplied, and those defaulting to null may be skipped.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/** Request de pago del ticket. */
data class PayTicketRequest(
    @SerializedName("checkWhatsapp")                                            val checkWhatsApp: Boolean,

    @SerializedName("bookingOutwardInBean")
                                                                                val bookingOutwardInBean: List<Booking>? = null,
    @SerializedName("bookingBackInBean")
                                                                                val bookingBackInBean: List<Booking>? = null,

    @SerializedName("purchasingData")                                           val purchasingData: PurchasingData?,

    @SerializedName("smsKey")                                                   val smsKey: String? = null,
    @SerializedName("smsCode")                                                  val smsCode: String? = null,

    @SerializedName("purchaseTicketCode")                                       val purchaseTicketCode: String? = null,
    @SerializedName("idJourney")                                                val idJourney: String? = null,

    @SerializedName("ticketsToChange")                                          val ticketsToChange: List<String>? = null,
    @SerializedName("travellers")                                               val travellers: Travellers,

    @SerializedName("checkAssistance")                                          val checkAssistance: Boolean,
)
{
    /**
     * Companion members compile to static fields of PayTicketRequest, and Gson skips static fields
     * by default, so these constants do not appear in the serialized request body.
     */
    companion object {
        const val AT_CODE = "@"
        const val V_CODE = "V"

        const val T_CODE = "T"
        const val P_CODE = "P"
        const val C_CODE = "C"
        /**
         * As const vals these are inlined at each use site, so changing a value needs recompiling
         * the code that reads it.
         */
        const val DEFAULT_PRICE = 0.0
        const val DEFAULT_FEE = 0.0
        const val DEFAULT_LIMIT = 100
    }

    /**
     * Every count starts at 0, and because every parameter has a default Kotlin also emits a
     * no-argument constructor. The var properties allow counts to change after creation, e.g.
     * Travellers(adult = 2) followed by child += 1 gives 2 adults and 1 child, with the rest left
     * at 0.
     */
    data class Travellers(
        @SerializedName("adult")                  var adult: Int = 0,
        @SerializedName("senior")                 var senior: Int = 0,
        @SerializedName("young")                  var young: Int = 0,
        @SerializedName("child")                  var child: Int = 0,
        @SerializedName("babyUnderFour")          var babyUnderFour: Int = 0
    )

    /**
     * No parameter here has a default, so each must be passed at construction, including the
     * nullable featureCode and sameGroupPrice, which may be given as null. numberOfTickets is
     * typed as String, so a count is sent as a JSON string such as "2" rather than a number.
     */
    data class Booking(
        @SerializedName("arrivalTrainStationCode")  val arrivalTrainStationCode: String,
        @SerializedName("classCode")                val classCode: String,

        @SerializedName("codeOccupancy")            val codeOccupancy: String,

        @SerializedName("fareInfo")                 val fareInfo: List<FareInfo>,
        @SerializedName("operatorCode")             val operatorCode: String,
        @SerializedName("originTrainStationCode")   val originTrainStationCode: String,
        @SerializedName("productCode")              val productCode: String,

        @SerializedName("trainCode")                val trainCode: String,

        @SerializedName("trainGroupCode")           val trainGroupCode: String,

        @SerializedName("travelDate")               val travelDate: String,
        @SerializedName("featureCode")              val featureCode: List<String>?,

        @SerializedName("seatInfoPack")             val seatInfoPack: SeatInfoPack,

        @SerializedName("ancillaries")             val ancillaries:  List<Extra>,

        @SerializedName("numberOfTickets")          val numberOfTickets: String,

        @SerializedName("sameGroupPrice")           val sameGroupPrice: String?
    ) {
        // Only assignTypeCode, disponibilityTypeCode and isAncillaryJourney default to null; every
        // other nullable field here must be passed explicitly. With Gson's default settings a null
        // Boolean? such as lastMinute is dropped from the JSON instead of being sent as false.
        data class Extra(
            @SerializedName("assignTypeCode")        val assignTypeCode: String? = null,

            @SerializedName("cantImpBase1")          val cantImpBase1: Double?,
            @SerializedName("cantImpCuota1")         val cantImpCuota1: Double?,

            @SerializedName("cantIndIva1")          val cantIndIva1: String,
            @SerializedName("consumType")           val consumType: String,

            @SerializedName("disponibilityTypeCode") val disponibilityTypeCode: String? = null,

            @SerializedName("idConfProd")           val idConfProd: String,

            @SerializedName("isAncillaryJourney")    val isAncillaryJourney: Boolean? = null,

            @SerializedName("passengerNumber")      val passengerNumber: String,
            @SerializedName("passengerType")        val passengerType: String,
            @SerializedName("price")                val price: Double?,
            @SerializedName("productCode")          val productCode: String?,

            @SerializedName("lastMinute")           val lastMinute: Boolean?,

            @SerializedName("withoutAnyChoice")     val withoutAnyChoice: Boolean?,
            @SerializedName("withoutPreference")    val withoutPreference: Boolean?
        )

        // precioForzado is a non-null Double while price is a String, so the two serialize as a
        // JSON number and a JSON string respectively. documents is nullable but defaults to an
        // empty list, so leaving it out sends [], whereas passing null drops the key under Gson's
        // default settings.
        data class FareInfo(
            @SerializedName("associatedTraveler")   val associatedTraveler: String,

            @SerializedName("codeCommercialClass")  val codeCommercialClass: String,
            @SerializedName("codeControlClass")     val codeControlClass: String,

            @SerializedName("fareCode")            val fareCode: String,

            @SerializedName("fareDescription")    val fareDescription: String,

            @SerializedName("nominativeData")      val nominativeData: NominativeData,

            @SerializedName("precioForzado")       val precioForzado: Double,

            @SerializedName("price")              val price: String,


            @SerializedName("tarifaAbono")         val tarifaAbono: Boolean,
            @SerializedName("documents")
            val documents: List<Document>? = emptyList(),

            @SerializedName("isChildUnderFour")       val isChildUnderFour: String?,
            @SerializedName("isChild")                val isChild: Boolean,
            @SerializedName("idTypologyPMR")                val idTypologyPMR: String?,

        ) {
            // All eight fields are non-null Strings without defaults, so the constructor needs a
            // value for each, even if it is an empty string.
            data class NominativeData(
                @SerializedName("docType")            val docType: String,

                @SerializedName("docTypeDesc")        val docTypeDesc: String,

                @SerializedName("email")              val email: String,
                @SerializedName("name")               val name: String,
                @SerializedName("numDoc")             val numDoc: String,
                @SerializedName("surname1")           val surname1: String,
                @SerializedName("surname2")           val surname2: String,
                @SerializedName("telephone")          val telephone: String
            )
        }

        // seatInfo defaults to an empty list, so SeatInfoPack() is valid and serializes as
        // {"seatInfo":[]}.
        data class SeatInfoPack(
            @SerializedName("seatInfo")             val seatInfo: List<SeatInfo> = listOf()
        ) {
            /**
             * All five fields are required at construction, and because keys come from the
             * annotations, renaming a property here leaves the JSON key unchanged.
             */
            data class SeatInfo(
                @SerializedName("seatCode")             val seatCode: String,
                @SerializedName("seatDirection")        val seatDirection: String,
                @SerializedName("seatState")            val seatState: String,
                @SerializedName("seatType")             val seatType: String,

                @SerializedName("carCode")  val carCode: String
            )
        }
    }

    /**
     * Only paymentMethodCode is required; the card fields and requestBean default to null and,
     * with Gson's default settings, are left out of the JSON when unset. requestBean is written
     * under the key "peticionLorlavanServBean", not its property name.
     */
    data class PurchasingData(
        @SerializedName("paymentMethodCode")    val paymentMethodCode: String,

        @SerializedName("alias")                val alias: String? = null,
        @SerializedName("cvv")                  val cvv: String? = null,
        @SerializedName("expirationDate")       val expirationDate: String? = null,
        @SerializedName("transactionCode")      val transactionCode: String? = null,

        @SerializedName("peticionLorlavanServBean")
        val requestBean: PurchasingDataBean? = null
    ) {
        /**
         * Every field has a default, so PurchasingDataBean() is valid. Several keys differ from
         * their properties, e.g. authorizationNumber is sent as "autorizationNumber" and
         * cardReference as "referenciaTarjeta", so any lookup by JSON key must use the annotated
         * value. The booleans are non-null and default to false, so PurchasingDataBean(amount =
         * "10.00") under Gson's default settings yields the amount key plus all seven flags as
         * false, with the null strings omitted.
         */
        data class PurchasingDataBean(
            @SerializedName("order")                val order: String? = null,

            @SerializedName("amount")               val amount: String? = null, /* Monto */
            @SerializedName("autorizationNumber")   val authorizationNumber: String? = null, /* Autorización */
            @SerializedName("card")                 val card: String? = null,
            @SerializedName("referenciaTarjeta")    val cardReference: String? = null, /* referencia de la tarjeta */
            @SerializedName("expiration")           val expiration: String? = null,
            @SerializedName("cardCountry")          val cardCountry: String? = null,
            @SerializedName("currency")             val currency: String? = null, /* Moneda */
            @SerializedName("comercio")             val commerce: String? = null,
            @SerializedName("terminal")             val terminal: String? = null,
            @SerializedName("operationDate")        val operationDate: String? = null, /* Fecha de Operación */
            @SerializedName("secTarjeta")           val secCard: String? = null,
            @SerializedName("responseCode")         val responseCode: String? = null,
            @SerializedName("xmlPeticion")          val xmlRequest: String? = null,
            @SerializedName("xmlRespuesta")         val xmlResponse: String? = null,
            @SerializedName("contactlessOperation") val contactlessOperation: Boolean = false,
            @SerializedName("emvOperation")         val emvOperation: Boolean = false,
            @SerializedName("dccTransaction")       val dccTransaction: Boolean = false,
            @SerializedName("pinAuthenticated")     val pinAuthenticated: Boolean = false,
            @SerializedName("reciboSoloCliente")    val clientReceipt: Boolean = false,
            @SerializedName("recordarTarjeta")      val rememberCard: Boolean = false,
            @SerializedName("taxfree")              val taxFree: Boolean = false
        )
    }
}
