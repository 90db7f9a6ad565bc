/*
 * Defines an immutable fare record that nests its own document, condition and rate-combination
 * types, with equality and copy() coming from the data-class members. Fare, Document, Condition
 * and RateCombination each implement Serializable, so Java serialization of a Fare works only if
 * every nested Train, Link and list value it holds can also be serialized.
 */
package app.booking.model

import java.io.Serializable

/**
 * Only price has no default, so every caller must pass it. Several lists are nullable despite
 * empty defaults, so code reading documents, conditions, ratesCombination or links must handle
 * null. The name property simply returns description, so it is null whenever description is.
 */
data class Fare(
    val trainGroupCode: String? = null,
    val code: String = "",
    val description: String? = null,
    val price: String,
    val documents: List<Document>? = emptyList(),
    val codeCommercialClass: String? = null,
    val codeControlClass: String? = null,
    val isChildUnderFour: Boolean? = false,
    val isRoundTrip: Boolean = false,
    val conditions: List<Condition>? = emptyList(),
    val preselected: Boolean = false,
    val classDescription: String? = null,
    val classCode: String? = null,
    val feature: Train.Feature? = null,
    val classType: Train.TravelClass = Train.TravelClass.BUSSINES,
    val associateToAdult: Boolean = false,
    val associatedTraveler: String? = null,
    val fareTags: List<Train.Tag> = emptyList(),
    val showRenfeCard: Boolean = false,
    val extrasHtml: String? = null,
    val upgradeable: Boolean? = false,
    val upgradeFareCode: String? = null,
    val upgradeableHtml: String? = null,
    val ratesCombination: List<RateCombination>? = null,
    val links: List<Link>? = null,
    val journeyAdvice: String? = null
) : Serializable {

    /**
     * Document() with no arguments gives empty strings for codeTypeDoc, documentDescription and
     * forcedOrgPrice, false for every flag and null for the other fields.
     */
    data class Document(
        val codeTypeDoc: String = "",
        val documentDescription: String = "",
        val codeTypeOrg: String? = null,
        val forcedOrgPrice: String = "",
        val fieldGroup: String? = null,
        val value: String? = null,
        val additional: Boolean = false,
        val isDateOfBirthRequired: Boolean = false,
        val isRegionCodeRequired: Boolean = false,
        val dateOfBirth: String? = null,
        val regionCode: String? = null
    ) : Serializable

    /**
     * Condition() with no arguments yields an unavailable condition with empty description text.
     */
    data class Condition(
        val isAvailable: Boolean = false,
        val description: String = ""
    ) : Serializable

    /**
     * Like Fare, Document and Condition, this class implements Serializable. Only
     * codRate and codTrain are non-null; the other codes are nullable and have no default, so they
     * must always be passed, even as null.
     */
    data class RateCombination(
        val codClass: String?,
        val codClassControl: String?,
        val codGroup: String?,
        val codOccupancy: String?,
        val codRate: String,
        val codTrain: String,
        val sameGroupPrice: String? = null
    ) : Serializable

    // The fare's name as shown to the passenger.
    val name: String? get() = description
}
