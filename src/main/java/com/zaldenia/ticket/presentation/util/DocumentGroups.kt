/*
 * Helpers that reshape the document field groups of the passenger form. They select an option by
 * document type, fill the entered number, store a resolved selection, and read a group's label.
 * Every change is made through copy and map, so callers get new objects and the input list itself
 * is not modified. Whether a group counts as an eligible offer or has an extra service depends
 * only on whether the document's forcedOrgPrice parses as a Double.
 */
package com.zaldenia.ticket.presentation.util

import app.booking.model.DocumentFieldGroup
import app.booking.model.DocumentType
import app.booking.model.Fare
import app.booking.model.parseNumericDocumentType

/**
 * Selects, in every group offering it, the option of the given identity document type; groups
 * without such an option, and a null type, leave the groups unchanged.
 */
fun List<DocumentFieldGroup>.applyCategory(type: DocumentType?): List<DocumentFieldGroup> {
    // A null type returns the same list instance, not a copy.
    if (type == null) return this
    // Options are matched by parsing their codes into a DocumentType. The first match wins, so
    // with two options of one type the earlier one is selected.
    return map { group ->
        val option = group.options.firstOrNull { parseNumericDocumentType(it.codeTypeDoc) == type }
        // Only the selection code changes. A group with no matching option is kept as the same
        // object.
        if (option != null) group.copy(selectedOptionCode = option.codeTypeDoc) else group
    }
}

/**
 * Writes the passenger's document number into the groups whose selected option is an identity
 * document; a null number leaves the groups unchanged.
 */
fun List<DocumentFieldGroup>.applyFallbackText(text: String?): List<DocumentFieldGroup> {
    // A null text returns the same list instance.
    if (text == null) return this
    // A group counts as an identity document when its selected option's code parses to a
    // DocumentType. Groups with no selection, or with another code, keep their input value.
    return map { group ->
        if (parseNumericDocumentType(group.selectedOption?.codeTypeDoc) != null) group.copy(inputValue = text) else group
    }
}

/**
 * The group with its selection stored as the code of the option it resolves to, so a missing or
 * unknown code names the first option.
 */
fun DocumentFieldGroup.normalized(): DocumentFieldGroup = copy(selectedOptionCode = selectedOption?.codeTypeDoc)

/**
 * A group with several options shows its selected option instead of its label.
 */
fun DocumentFieldGroup.clearLabelIfMultiple(): DocumentFieldGroup = if (options.size > 1) normalized() else this

/**
 * A document is an eligible offer when it carries the organisation's forced price.
 */
fun Fare.Document.isEligibleOffer(): Boolean = forcedOrgPrice.toDoubleOrNull() != null

/**
 * A group of its own is named by its one document's description, a field group by its name.
 */
fun DocumentFieldGroup.getLabel(): String =
    if (isVirtualGroup) options.firstOrNull()?.documentDescription.orEmpty() else groupId

/**
 * A group whose selected document is an eligible offer came with a service already chosen, so it
 * can't be edited.
 */
fun DocumentFieldGroup.hasExtraService(): Boolean = selectedOption?.forcedOrgPrice?.toDoubleOrNull() != null
