/*
 * Maps a Gson-parsed fare, with its nested conditions, documents and links, onto the booking
 * model's fare types. Fare.toRequest builds the booking fare and calls toModel on each nested
 * condition, document and link, so each nested class converts only itself. Nullable strings and
 * booleans pass through orDefault and orFalse, while some text codes become booleans by exact
 * string comparison.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.text2.orDefault
import app.text2.orFalse

/**
 * Every field is nullable, so a property missing from the JSON reaches the conversion as null.
 */
data class Fare(
    @SerializedName("associateToAdult") val associateToAdult: Boolean?,
    @SerializedName("associatedTraveler") val associatedTraveler: String?,
    @SerializedName("codeCommercialClass") val codeCommercialClass: String?,
    @SerializedName("codeControlClass") val codeControlClass: String?,
    @SerializedName("conditions") val conditions: List<Condition>?,
    @SerializedName("documents") val documents: List<Document>?,
    @SerializedName("extrasHTML") val extrasHtml: String?,
    @SerializedName("fareCode") val fareCode: String?,
    @SerializedName("fareDescription") val fareDescription: String?,
    @SerializedName("isChildUnderFour") val isChildUnderFour: String?,
    @SerializedName("links") val links: List<Link>?,
    @SerializedName("loyable") val loyable: Boolean?,
    @SerializedName("price") val price: String?
) {
    /**
     * Conditions and links stay null when absent, but documents become an empty list.
     * isChildUnderFour is true only for the exact text "1", so "0", "true" or null all give false.
     */
    fun toRequest() =
        app.booking.model.Fare(
            conditions = conditions?.map { it.toModel() },
            code = fareCode.orDefault(),
            description = fareDescription.orDefault(),
            price = price.orDefault(),
            documents = documents?.map { it.toModel() } ?: emptyList(),
            codeCommercialClass = codeCommercialClass.orDefault(),
            codeControlClass = codeControlClass.orDefault(),
            isChildUnderFour = isChildUnderFour == "1",
            associateToAdult = associateToAdult.orFalse(),
            associatedTraveler = associatedTraveler.orDefault(),
            links = links?.map { it.toModel() },
            extrasHtml = extrasHtml
        )

    data class Condition(
        @SerializedName("conditionType") val conditionType: String?,
        @SerializedName("condition") val condition: String?
    ) {
        // The first argument is true for every conditionType except exactly "CROSS", including a
        // null type.
        fun toModel() = app.booking.model.Fare.Condition(conditionType != "CROSS", condition.orDefault())
    }

    data class Document(
        @SerializedName("cdgoDocum") val documentCode: String?,
        @SerializedName("cdgoTipoDoc") val codeTypeDoc: String?,
        @SerializedName("documentDescription") val documentDescription: String?,
        @SerializedName("cdgoTipoOrg") val codeTypeOrg: String?,
        @SerializedName("precioOrgForzado") val forcedOrgPrice: Double?,
        @SerializedName("adicional") val additional: Boolean? = false,
        @SerializedName("fieldGroup") val fieldGroup: String?,
        @SerializedName("dateOfBirth") val dateOfBirth: String?,
        @SerializedName("ineAutonomyCode") val ineAutonomyCode: String?
    ) {
        /**
         * A blank fieldGroup, such as "  ", becomes null. dateOfBirth and ineAutonomyCode each
         * serve twice: their exact text "REQUERIDO" sets the matching required flag, and the same
         * raw value is also passed on as the field itself.
         */
        fun toModel() =
            app.booking.model.Fare.Document(
                codeTypeDoc = codeTypeDoc.orDefault(),
                documentDescription = documentDescription.orDefault(),
                codeTypeOrg = codeTypeOrg.orDefault(),
                forcedOrgPrice = forcedOrgPrice.toString().orDefault(),
                fieldGroup = fieldGroup?.ifBlank { null },
                value = documentCode.orDefault(),
                additional = additional.orFalse(),
                isDateOfBirthRequired = dateOfBirth == "REQUERIDO",
                isRegionCodeRequired = ineAutonomyCode == "REQUERIDO",
                dateOfBirth = dateOfBirth.orDefault(),
                regionCode = ineAutonomyCode.orDefault()
            )
    }

    /**
     * Unlike the other nested classes, every field here is declared non-null and is copied across
     * without defaults.
     */
    data class Link(
        @SerializedName("arrivalTrainStationCode") val arrivalTrainStationCode: String,
        @SerializedName("codeClass") val codeClass: String,
        @SerializedName("codeCommercialClass") val codeCommercialClass: String,
        @SerializedName("codeControlClass") val codeControlClass: String,
        @SerializedName("codeOccupancy") val codeOccupancy: String,
        @SerializedName("codeTrain") val codeTrain: String,
        @SerializedName("originTrainStationCode") val originTrainStationCode: String,
        @SerializedName("productCode") val productCode: String,
        @SerializedName("tarifaParticular") val tarifaParticular: String
    ) {
        /**
         * The response gives only station codes, so station names and dates are left null. The
         * arrival station becomes the destination.
         */
        fun toModel() =
            app.booking.model.Link(
                codeClass = codeClass,
                codeCommercialClass = codeCommercialClass,
                codeControlClass = codeControlClass,
                codeOccupancy = codeOccupancy,
                destinationStationCode = arrivalTrainStationCode,
                destinationStationName = null,
                destinationStationDate = null,
                originStationCode = originTrainStationCode,
                originStationName = null,
                originStationDate = null,
                tarifaParticular = tarifaParticular,
                trainCode = codeTrain
            )
    }

    companion object {
        /**
         * This is the same text that Document.toModel compares against to mark date of birth and
         * region code as required.
         */
        const val REQUIRED = "REQUERIDO"
    }
}
