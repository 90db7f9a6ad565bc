/*
 * Converts a product record parsed by Gson into the booking domain extra for one passenger.
 * toAncillaryItem is the only public entry point. It copies text fields with empty-string
 * defaults, renders numbers as strings, and builds both image addresses through the ticket URL
 * format. It hands the passenger type, the extra type, the incompatibility list and the allergens
 * to private helpers. The caller's flags decide part of the result, so the same record can yield a
 * catering, menu or plain extra. No state is kept between calls, and each call builds a new domain
 * object and a new menu list.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import com.zaldenia.kit.ReleaseServerConfig
import app.booking.model.Allergen
import app.booking.model.Extra.ExtraType
import app.booking.model.MenuDetail
import app.booking.model.Passenger
import app.text2.orZero

/**
 * Gson model of an extra product. Every field is nullable because the response may omit any key;
 * toAncillaryItem turns the missing ones into empty strings, false or empty lists.
 */
data class Extra(
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("productShortDescription") val productShortDescription: String?,
    @SerializedName("productLongDescription") val productLongDescription: String?,
    @SerializedName("mrcaImprime") val mrcaPrint: String?,
    @SerializedName("cupoPerPax") val passengerQuota: Int?,
    @SerializedName("cdgoIndIva1") val ivaIndicator: String?,
    @SerializedName("cantImpBase1") val baseAmount: Double?,
    @SerializedName("cantImpCuota1") val taxAmount: Double?,
    @SerializedName("passengerType") val passengerType: String?,
    @SerializedName("productSmallImage") val smallImage: String?,
    @SerializedName("productBigImage") val bigImage: String?,
    @SerializedName("idConfProd") val configProductId: String?,
    @SerializedName("consumType") val consumptionType: String?,
    @SerializedName("assignTypeCode") val assignTypeCode: String?,
    @SerializedName("mrcaCupoZ") val mrcaQuotaZ: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("incompatibleServices") val incompatibleServices: List<String>?,
    @SerializedName("urlInfo") val infoUrl: String?,
    @SerializedName("inheritedFromPurchase") val inheritedFromPurchase: Boolean?,
    @SerializedName("ancillarySegments") val ancillarySegments: List<String>?,
    @SerializedName("isAncillaryJourney") val ancillaryJourney: Boolean?,
    @SerializedName("disponibilityTypeCode") val availabilityTypeCode: String?,
    @SerializedName("menuDetail") val menuDetails: List<MenuDetailResponse>?
) {
    // Builds the domain extra for the passenger at index passengerNumber, which it records as
    // passengerNumber + 1 in text, so index 0 becomes "1".
    // When catering and menu are both true, catering decides the type.
    fun toAncillaryItem(passengerNumber: Int, catering: Boolean = false, menu: Boolean = false, isPremium: Boolean = false, withoutList: List<String>? = null): app.booking.model.Extra = app.booking.model.Extra(
        code = productCode.orEmpty(),
        name = productName.orEmpty(),
        shortDescription = productShortDescription.orEmpty(),
        longDescription = productLongDescription.orEmpty(),
        smallImage = String.format(ReleaseServerConfig.ticketUrlFormat, smallImage),
        bigImage = String.format(ReleaseServerConfig.ticketUrlFormat, bigImage),
        maxPerPassenger = passengerQuota?.toString().orEmpty(),
        price = price?.toString().orEmpty(),
        basePrice = baseAmount?.toString().orEmpty(),
        feePrice = taxAmount?.toString().orEmpty(),
        ivaCode = ivaIndicator.orEmpty(),
        passengerType = toPassengerType(passengerType),
        passengerNumber = (passengerNumber + 1).toString(),
        productId = configProductId.orEmpty(),
        consumeType = consumptionType.orEmpty(),
        assignTypeCode = assignTypeCode.orEmpty(),
        extraType = if (catering)
            ExtraType.CATERING
        else if (menu)
            ExtraType.MENU
        else
            resolveExtraType(),
        // Catering and menu extras take the given list, without this product itself
        incompatibleServices = if (!catering && !menu) incompatibleServices.orEmpty() else excludeProductCode(withoutList?.toList()),
        urlInfo = infoUrl.orEmpty(),
        isMenuPremium = menu,
        isMenuPremiumStandar = isPremium,
        inheritedFromPurchase = inheritedFromPurchase ?: false,
        passengerIndex = passengerNumber,
        availabilityOnTrains = ancillarySegments.orEmpty(),
        isAncillaryJourney = ancillaryJourney == true,
        availabilityTypeCode = availabilityTypeCode.orEmpty(),
        menuDetail = menuDetails.orEmpty().map { detail ->
            MenuDetail(
                name = detail.name,
                details = detail.details,
                imageIndex = detail.imageIndex,
                imageBase64 = null,
                allergens = detail.allergens.toSegments()
            )
        }.toMutableList()
    )

    // Returns the caller's list without any entry equal to this productCode, keeping the order of
    // the rest: ["X","Y","X"] with code "X" gives ["Y"]. A null list gives an empty list, and a
    // null productCode removes nothing because no string equals null.
    private fun excludeProductCode(withoutList: List<String>?): List<String> =
        withoutList?.filter { id -> id != productCode } ?: emptyList()

    // Maps the one-letter code to a passenger type. Null and any unlisted code, including
    // lowercase letters, fall back to ADULT, the same result as "A".
    private fun toPassengerType(passengerType: String?): Passenger.Type =
        when (passengerType) {
            "A" -> Passenger.Type.ADULT
            "B" -> Passenger.Type.BABY
            "J" -> Passenger.Type.YOUNG
            "N" -> Passenger.Type.KID
            "S" -> Passenger.Type.GOLDEN_CARD
            else -> Passenger.Type.ADULT
        }

    // Branches are tried top to bottom, so the assign code wins over the quota: "BILLETE" with a
    // quota of 3 still yields ONE_PASSENGER. Otherwise a quota of 2 or more gives
    // COUNTER_PASSENGER, and a quota of exactly 1 gives JOURNEY_EXTRA.
    private fun resolveExtraType(): ExtraType = when {
        // Matches are exact and case-sensitive. A null assignTypeCode matches neither code and
        // falls through to the quota check.
        assignTypeCode == "BILLETE" -> ExtraType.ONE_PASSENGER
        assignTypeCode == "VENTA" -> ExtraType.TRAVEL_EXTRA
        // A missing quota counts as zero, so it can never select COUNTER_PASSENGER.
        passengerQuota.orZero() > 1 -> ExtraType.COUNTER_PASSENGER
        else -> ExtraType.JOURNEY_EXTRA
    }

    // Copies each allergen response into a domain allergen field for field, keeping list order. A
    // null list yields an empty list rather than null.
    private fun List<AllergenResponse>?.toSegments(): List<Allergen> =
        this?.map { allergen -> Allergen(
            idAllergen = allergen.idAllergen,
            allergenName = allergen.allergenName,
            allergenValue = allergen.allergenValue,
            allergenIco = allergen.allergenIco
        ) }.orEmpty()

    companion object {
        const val VERSION = 1
    }
}
