/*
 * Maps a ticket-information JSON response, which Gson fills through the SerializedName keys, into
 * the app's booking models. The root holds a list of ticket records, and toModels converts each
 * one with toTicketModel, passing the list size so every resulting TicketDetails carries the same
 * ticket count. Each record turns nullable wire fields into model values by toString, by a safe
 * call with a default, or by false for a missing boolean, and splits hyphenated station
 * descriptions into a province part and a station part. Journey legs come from journeyAux when it
 * is present; when journeyAux is null, the record's own top-level fields build a single leg.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.TicketDetails
import app.text2.capitalizeWords
import app.text2.formatFloat
import app.text2.parseCommaFloat
import app.text2.parseDate
import app.text2.replaceDotsWithColons
import app.text2.orDefault as withDefault
import com.google.gson.annotations.SerializedName

/**
 * Root of the response, read from the "ticketDetail" key. The list is declared non-null, and
 * toModels reads it without a null check.
 */
data class TicketInfoResponse(
    @SerializedName("ticketDetail")
    val ticketDetail: List<TicketDetail>,
) {

    /**
     * Every element gets the same totalCount, the size of the whole list, which ends up as
     * numberOfTicketsValids. With three records, each of the three models gets "3". An empty list
     * yields an empty result.
     */
    fun toModels() = ticketDetail.map { it.toTicketModel(ticketDetail.size) }

    companion object {
        /**
         * Splits station descriptions in secondToken and firstToken. The part before the first
         * hyphen becomes the province and the part after the last hyphen becomes the station.
         */
        private const val STATION_SEPARATOR = '-'
        private const val DEFAULT_COUNT = 0
        const val SINGLE_COUNT = 1
        const val DEFAULT_PRICE = 0.0f
        const val DEFAULT_TAX = 0.0f
    }

    /**
     * One ticket as sent by the server. Nearly every field is nullable, and toTicketModel,
     * buildJourneyModel and buildFallbackJourney decide the fallback for each one. Some values
     * (cercaniasCode, occupancyCode, fareCode, fareCodeDescription, pmrServiceInfo) are always
     * taken from this record even when legs come from journeyAux.
     */
    data class TicketDetail(
        @SerializedName("allowAssistance")
        val allowAssistance: String? = null,
        @SerializedName("ancillaries")
        val ancillaries: List<Extra>? = null,
        @SerializedName("arrivalDate")
        val arrivalDate: String? = null,
        @SerializedName("arrivalTime")
        val arrivalTime: String?,
        @SerializedName("travelDuration")
        val travelDuration: String?,
        @SerializedName("travelTime")
        val travelTime: String? = null,
        @SerializedName("arrivalTrainStationCode")
        val arrivalTrainStationCode: String? = null,
        @SerializedName("arrivalTrainStationDescription")
        val arrivalTrainStationDescription: String? = null,
        @SerializedName("arrivalTrainStationShortDesc")
        val arrivalTrainStationShortDesc: String? = null,
        @SerializedName("cercaniasCode")
        val cercaniasCode: String? = null,
        @SerializedName("cercaniasLabel")
        val cercaniasLabel: String? = null,
        @SerializedName("classCode")
        val classCode: String? = null,
        @SerializedName("classDescription")
        val classDescription: String? = null,
        @SerializedName("coachNumber")
        val coachNumber: String? = null,
        @SerializedName("creditCardNumber")
        val creditCardNumber: String? = null,
        @SerializedName("documents")
        val documents: List<Document>? = null,
        @SerializedName("emisionDate")
        val emisionDate: String? = null,
        @SerializedName("emisionTime")
        val emisionTime: String? = null,
        @SerializedName("fareCode")
        val fareCode: String? = null,
        @SerializedName("fareCodeDescription")
        val fareCodeDescription: String? = null,
        @SerializedName("groupCode")
        val groupCode: String? = null,
        @SerializedName("isCombiTrain")
        val isCombiTrain: Boolean?,
        @SerializedName("isMenu")
        val isMenu: Boolean?,
        @SerializedName("modalidadPago")
        val modalidadPago: String? = null,
        @SerializedName("paymentSubmodality")
        val paymentSubmodality: String? = null,
        @SerializedName("paymentMethodDesc")
        val paymentMethodDesc: String? = null,
        @SerializedName("origTrainStationShortDesc")
        val originTrainStationShortDesc: String? = null,
        @SerializedName("originTrainStationCode")
        val originTrainStationCode: String? = null,
        @SerializedName("originTrainStationDescription")
        val originTrainStationDescription: String? = null,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("priceFormatted")
        val priceFormatted: String? = null,
        @SerializedName("productCode")
        val productCode: String? = null,
        @SerializedName("purchaseTicketCode")
        val purchaseTicketCode: String? = null,
        @SerializedName("occupancyCode")
        val occupancyCode: String? = null,
        @SerializedName("operatorCode")
        val operatorCode: String? = null,
        @SerializedName("qrCodeText")
        val qrCodeText: String? = null,
        @SerializedName("barcodeFormat")
        val barcodeFormat: String? = null,
        @SerializedName("seatCode")
        val seatCode: String? = null,
        @SerializedName("sellingDate")
        val sellingDate: String? = null,
        @SerializedName("stateCode")
        val stateCode: String? = null,
        @SerializedName("tax")
        val tax: Double?,
        @SerializedName("taxPriceFormatted")
        val taxPriceFormatted: String?,
        @SerializedName("terminalCode")
        val terminalCode: String? = null,
        @SerializedName("ticketCode")
        val ticketCode: String? = null,
        @SerializedName("trainCode")
        val trainCode: String? = null,
        @SerializedName("trainDescription")
        val trainDescription: String? = null,
        @SerializedName("travelDate")
        val travelDate: String? = null,
        @SerializedName("nominativeData")
        val nominativeData: NominativeData?,
        @SerializedName("journeyAux")
        val journeyAux: List<TicketJourney>?,
        @SerializedName("linkedTicket")
        val linkedTicket: String? = null,
        @SerializedName("restorationServiceInfo")
        val cateringServiceInfo: String? = null,
        @SerializedName("pmrServiceInfo")
        val pmrServiceInfo: String? = null,
        @SerializedName("restorationBillingInfo")
        val cateringBillingInfo: String? = null,
        @SerializedName("restorationPrice")
        val cateringPrice: String? = null,
        @SerializedName("carbonFootPrint")
        val carbonFootprint: CarbonFootprint?,
        @SerializedName("linkedTicketList")
        val linkedTicketList: List<String>? = emptyList(),
        @SerializedName("isChild")
        val isChild: Boolean? = false,
        @SerializedName("travelConditions")
        val travelConditions: String? = null,
        @SerializedName("allowLoyalty")
        val allowLoyalty: Boolean? = false,
        @SerializedName("defaultLoyaltyRenfeCard")
        val defaultLoyaltyRenfeCard: String? = null,
        @SerializedName("journeyDelay")
        val journeyDelay: JourneyDelay? = null,
        @SerializedName("isPdfMode")
        val isPdfMode: Boolean?,
        @SerializedName("pdfUrl")
        val pdfUrl: String? = null,
        @SerializedName("zeroEmissions")
        val zeroEmissions: Boolean? = false,
        @SerializedName("isTrainWithLinks")
        val isTrainWithLinks: Boolean? = false,
        @SerializedName("appliedDiscount")
        val appliedDiscount: String? = null,
    ) {
        // Returns the last hyphen-separated piece after capitalizeWords, or an empty string when
        // the text has no hyphen. "A-B" gives the capitalized "B". "A-B-C" gives the capitalized
        // "C", so middle pieces are dropped. "A" gives "".
        private fun String.secondToken(): String = split(STATION_SEPARATOR).takeIf { it.size > 1 }?.last()?.capitalizeWords().orEmpty()

        // split always returns at least one element, so first() cannot fail. Text without a hyphen
        // comes back whole after capitalizeWords: "A" gives the capitalized "A", and "A-B" gives
        // the capitalized "A".
        private fun String.firstToken(): String = split(STATION_SEPARATOR).first().capitalizeWords()

        // Builds the single leg used when journeyAux is null, from the record's own top-level
        // fields. Station and province come from the description split by secondToken and
        // firstToken. cercaniasCode and trainCode go through toString, so a null value becomes the
        // text "null". cercaniasInfo is true whenever cercaniasCode is non-empty, with no
        // first-leg restriction, because this leg is the only one.
        private fun buildFallbackJourney(): TicketDetails.TicketJourney = TicketDetails.TicketJourney(
            arrivalDate = arrivalDate,
            arrivalTime = arrivalTime,
            arrivalTrainStationDescription = arrivalTrainStationDescription?.capitalizeWords().withDefault(),
            arrivalTrainStationCode = arrivalTrainStationCode.withDefault(),
            arrivalTrainStation = arrivalTrainStationDescription?.secondToken().withDefault(),
            arrivalTrainStationProvince = arrivalTrainStationDescription?.firstToken().withDefault(),
            arrivalTrainStationShortDesc = arrivalTrainStationShortDesc?.capitalizeWords().withDefault(),
            cercaniasCode = cercaniasCode.toString(),
            cercaniasInfo = !cercaniasCode.isNullOrEmpty(),
            classCode = classCode,
            classDescription = classDescription?.capitalizeWords(),
            coachNumber = coachNumber,
            codeOccupancy = occupancyCode,
            fareCode = fareCode,
            fareDescription = fareCodeDescription,
            operatorCode = operatorCode,
            originTrainStationDescription = originTrainStationDescription?.capitalizeWords().withDefault(),
            originTrainStationCode = originTrainStationCode.withDefault(),
            originTrainStation = originTrainStationDescription?.secondToken().withDefault(),
            originTrainStationProvince = originTrainStationDescription?.firstToken().withDefault(),
            originTrainStationShortDesc = originTrainStationShortDesc?.capitalizeWords().withDefault(),
            productCode = productCode,
            seatCode = seatCode,
            trainCode = trainCode.toString(),
            trainDescription = trainDescription,
            trainGroupCode = groupCode,
            travelDate = travelDate,
            travelDuration = travelDuration,
            travelTime = travelTime,
            pmrServiceInfo = pmrServiceInfo,
        )

        // Builds one leg from a journeyAux entry. Per-leg data (stations, times, train, coach,
        // seat, class, operator, product) comes from detail. cercaniasCode, codeOccupancy, the
        // fare values and pmrServiceInfo come from the enclosing ticket, so all legs share them;
        // detail.codeOccupancy is not read. cercaniasInfo also needs showCercanias, which
        // toTicketModel sets only for the first leg. The detail string fields are declared
        // non-null, so they are used without safe calls, unlike the fallback.
        private fun buildJourneyModel(detail: TicketJourney, showCercanias: Boolean): TicketDetails.TicketJourney = TicketDetails.TicketJourney(
            arrivalDate = detail.arrivalDate,
            arrivalTime = detail.arrivalTime,
            arrivalTrainStationDescription = detail.arrivalTrainStationDescription.capitalizeWords().withDefault(),
            arrivalTrainStationCode = detail.arrivalTrainStationCode.withDefault(),
            arrivalTrainStation = detail.arrivalTrainStationDescription.secondToken().withDefault(),
            arrivalTrainStationProvince = detail.arrivalTrainStationDescription.firstToken().withDefault(),
            arrivalTrainStationShortDesc = detail.arrivalTrainStationShortDesc.capitalizeWords().withDefault(),
            cercaniasCode = cercaniasCode.toString(),
            cercaniasInfo = !cercaniasCode.isNullOrEmpty() && showCercanias,
            classCode = detail.classCode,
            classDescription = detail.classDescription?.capitalizeWords(),
            coachNumber = detail.coachNumber,
            codeOccupancy = occupancyCode,
            fareCode = fareCode,
            fareDescription = fareCodeDescription,
            operatorCode = detail.operatorCode,
            originTrainStationDescription = detail.originTrainStationDescription.capitalizeWords().withDefault(),
            originTrainStationCode = detail.originTrainStationCode.withDefault(),
            originTrainStation = detail.originTrainStationDescription.secondToken().withDefault(),
            originTrainStationProvince = detail.originTrainStationDescription.firstToken().withDefault(),
            originTrainStationShortDesc = detail.originTrainStationShortDesc.capitalizeWords().withDefault(),
            productCode = detail.productCode,
            seatCode = detail.seatCode,
            trainCode = detail.trainCode,
            trainDescription = detail.trainDescription,
            trainGroupCode = detail.groupCode,
            travelDate = detail.travelDate,
            travelDuration = detail.travelDuration,
            travelTime = detail.travelTime,
            pmrServiceInfo = pmrServiceInfo,
            restorationServiceInfo = detail.restorationServiceInfo,
        )

        // Builds the app model for one ticket. Date and time strings are joined with a space, dots
        // in the time go through replaceDotsWithColons, and the result is parsed against
        // "dd/MM/yyyy HH:mm". A null time appears as "null" in that string. Optional strings
        // mostly use toString, so a missing value becomes the text "null". A missing boolean
        // becomes false, except isMenu, which is passed as is. Price stays null when absent, but
        // tax and taxPriceFormatted fall back to 0f before being formatted with "%.2f".
        // taxPriceFormatted is a comma-decimal text read by parseCommaFloat.
        fun toTicketModel(totalCount: Int): TicketDetails = TicketDetails(
            allowAssistance = allowAssistance.toString(),
            ancillaries = ancillaries?.map { it.toModel() } ?: emptyList(),
            arrivalDate = "$arrivalDate ${arrivalTime?.replaceDotsWithColons()}".parseDate(
                "dd/MM/yyyy HH:mm",
            ),
            arrivalTime = arrivalTime?.replaceDotsWithColons().withDefault(),
            travelDuration = travelDuration.toString(),
            departureTime = travelTime?.replaceDotsWithColons(),
            arrivalTrainStationCode = arrivalTrainStationCode.toString(),
            arrivalTrainStationDescription = arrivalTrainStationDescription?.capitalizeWords().withDefault(),
            arrivalTrainStationShortDesc = arrivalTrainStationShortDesc?.capitalizeWords().withDefault(),
            arrivalTrainProvince = arrivalTrainStationDescription?.firstToken().withDefault(),
            arrivalTrainStation = arrivalTrainStationDescription?.secondToken().withDefault(),
            cercaniasCode = cercaniasCode,
            cercaniasLabel = cercaniasLabel.toString(),
            classCode = classCode.toString(),
            classDescription = classDescription.toString(),
            coachNumber = coachNumber.toString(),
            creditCardNumber = creditCardNumber,
            nominativeData = nominativeData?.toNominativeModel(),
            documents = documents?.map { it.toDocumentInfo() } ?: emptyList(),
            issueDate = emisionDate.toString(),
            issueTime = emisionTime.toString(),
            fareCode = fareCode.toString(),
            fareDescription = fareCodeDescription,
            groupCode = groupCode.toString(),
            isCombiTrain = isCombiTrain ?: false,
            isMenu = isMenu,
            paymentMethod = modalidadPago.withDefault().toPaymentMethod(),
            paymentSubmodality = paymentSubmodality,
            paymentMethodDesc = paymentMethodDesc,
            originTrainStationCode = originTrainStationCode.toString(),
            originTrainStationDescription = originTrainStationDescription?.capitalizeWords().withDefault(),
            originTrainStationShortDesc = originTrainStationShortDesc?.capitalizeWords().withDefault(),
            originTrainProvince = originTrainStationDescription?.firstToken().withDefault(),
            originTrainStation = originTrainStationDescription?.secondToken().withDefault(),
            price = price?.toFloat()?.formatFloat("%.2f"),
            priceFormatted = priceFormatted.toString(),
            productCode = productCode.toString(),
            purchaseTicketCode = purchaseTicketCode.toString(),
            occupancyCode = occupancyCode.toString(),
            operatorCode = operatorCode.toString(),
            qrCodeText = qrCodeText.toString(),
            barcodeFormat = barcodeFormat.toString(),
            seatCode = seatCode.toString(),
            sellingDate = sellingDate.toString(),
            stateCode = stateCode.toString(),
            tax = (tax?.toFloat() ?: 0f).formatFloat("%.2f"),
            taxPriceFormatted = (taxPriceFormatted?.parseCommaFloat() ?: 0f).formatFloat("%.2f"),
            terminalCode = terminalCode.toString(),
            administrationFeeds = 0f.formatFloat(""),
            ticketCode = ticketCode.toString(),
            trainCode = trainCode.toString(),
            trainDescription = trainDescription.toString(),
            travelDate = "$travelDate ${travelTime?.replaceDotsWithColons()}".parseDate(
                "dd/MM/yyyy HH:mm",
            ),
            travelTime = travelTime?.replaceDotsWithColons().toString(),
            ticketJourney = journeyAux?.mapIndexed { index, item ->
                buildJourneyModel(item, index == 0)
            } ?: listOf(buildFallbackJourney()),
            isNightTrain = travelDate.orEmpty().contains(arrivalDate.orEmpty()).not(),
            linkedChildTicket = linkedTicketList,
            isChild = isChild ?: false,
            pmrServiceInfo = pmrServiceInfo,
            cateringServiceInfo = cateringServiceInfo,
            cateringPrice = cateringPrice,
            cateringBillingInfo = cateringBillingInfo,
            carbonFootprint = carbonFootprint?.toCarbonFootprint(),
            travelConditions = travelConditions.withDefault(),
            allowLoyalty = allowLoyalty ?: false,
            defaultLoyaltyRenfeCard = defaultLoyaltyRenfeCard,
            numberOfTicketsValids = totalCount.toString(),
            journeyDelay = journeyDelay?.delay,
            isPdfMode = isPdfMode ?: false,
            pdfUrl = pdfUrl.toString(),
            zeroEmissions = zeroEmissions ?: false,
            isTrainWithLinks = isTrainWithLinks ?: false,
            appliedDiscount = appliedDiscount,
            addAssistanceAvailable = allowAssistance != null && allowAssistance.toInt() == 1,
        )

        // Passenger identity data attached to a ticket. It is converted only when present, so the
        // model gets null for a missing block.
        data class NominativeData(
            @SerializedName("docType")
            val docType: String? = null,
            @SerializedName("docTypeDesc")
            val docTypeDesc: String? = null,
            @SerializedName("email")
            val email: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("numDoc")
            val numDoc: String? = null,
            @SerializedName("surname1")
            val surname1: String? = null,
            @SerializedName("surname2")
            val surname2: String? = null,
            @SerializedName("telephone")
            val telephone: String? = null,
        ) {
            // Copies each of the eight fields unchanged into the booking model, with no defaults
            // applied, so nulls pass through as nulls.
            fun toNominativeModel(): TicketDetails.NominativeData = TicketDetails.NominativeData(
                docType = docType,
                docTypeDesc = docTypeDesc,
                email = email,
                name = name,
                numDoc = numDoc,
                surname1 = surname1,
                surname2 = surname2,
                telephone = telephone,
            )
        }

        // Delay information for the journey. toTicketModel reads only delay; status is
        // deserialized but not read in this mapping.
        data class JourneyDelay(
            @SerializedName("delay")
            val delay: String? = null,
            @SerializedName("status")
            val status: String? = null,
        )

        // One leg of a multi-leg journey from journeyAux. All fields except classDescription and
        // restorationServiceInfo are declared non-null, and buildJourneyModel relies on that by
        // calling capitalizeWords, secondToken and firstToken directly on them.
        data class TicketJourney(
            @SerializedName("travelDate")
            val travelDate: String,
            @SerializedName("travelTime")
            val travelTime: String,
            @SerializedName("arrivalDate")
            val arrivalDate: String,
            @SerializedName("arrivalTime")
            val arrivalTime: String,
            @SerializedName("originTrainStationCode")
            val originTrainStationCode: String,
            @SerializedName("originTrainStationDescription")
            val originTrainStationDescription: String,
            @SerializedName("arrivalTrainStationCode")
            val arrivalTrainStationCode: String,
            @SerializedName("arrivalTrainStationDescription")
            val arrivalTrainStationDescription: String,
            @SerializedName("trainCode")
            val trainCode: String,
            @SerializedName("trainDescription")
            val trainDescription: String,
            @SerializedName("coachNumber")
            val coachNumber: String,
            @SerializedName("seatCode")
            val seatCode: String,
            @SerializedName("classCode")
            val classCode: String,
            @SerializedName("classDescription")
            val classDescription: String?,
            @SerializedName("origTrainStationShortDesc")
            val originTrainStationShortDesc: String,
            @SerializedName("arrivalTrainStationShortDesc")
            val arrivalTrainStationShortDesc: String,
            @SerializedName("travelDuration")
            val travelDuration: String,
            @SerializedName("groupCode")
            val groupCode: String,
            @SerializedName("operatorCode")
            val operatorCode: String,
            @SerializedName("codeOccupancy")
            val codeOccupancy: String,
            @SerializedName("productCode")
            val productCode: String,
            @SerializedName("restorationServiceInfo")
            val restorationServiceInfo: String?,
        )

        // An extra service bought with the ticket, from the ancillaries list. toTicketModel maps a
        // missing list to an empty list, and toModel converts each entry.
        data class Extra(
            @SerializedName("ancillaryDescription")
            val ancillaryDescription: String? = null,
            @SerializedName("ancillaryId")
            val ancillaryId: String? = null,
            @SerializedName("ancillaryPrice")
            val ancillaryPrice: String? = null,
            @SerializedName("ancillarySaleDate")
            val ancillarySaleDate: String? = null,
            @SerializedName("ancillaryState")
            val ancillaryState: String? = null,
            @SerializedName("ancillaryConsumedOnChange")
            val ancillaryConsumedOnChange: Boolean? = null,
            @SerializedName("productCode")
            val productCode: String? = null,
        ) {
            // Every string goes through withDefault, and a null ancillaryConsumedOnChange becomes
            // false. ancillaryDescription feeds shortDescription, longDescription and name, so all
            // three always hold the same text, and ancillaryId becomes productId while productCode
            // becomes code.
            fun toModel(): app.booking.model.Extra = app.booking.model.Extra(
                code = productCode.withDefault(),
                price = ancillaryPrice.withDefault(),
                productId = ancillaryId.withDefault(),
                shortDescription = ancillaryDescription.withDefault(),
                longDescription = ancillaryDescription.withDefault(), // what the ticket detail lists
                name = ancillaryDescription.withDefault(),
                date = ancillarySaleDate.withDefault(),
                state = ancillaryState.withDefault(),
                ancillaryConsumedOnChange = ancillaryConsumedOnChange ?: false,
            )
        }
    }
}
