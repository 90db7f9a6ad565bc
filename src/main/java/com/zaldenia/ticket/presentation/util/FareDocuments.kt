package com.zaldenia.ticket.presentation.util

import app.booking.model.DocumentFieldGroup
import app.booking.model.Fare
import app.text2.toSpannedHtml

/**
 * A document group depends on the fare when one of its documents carries the organisation's
 * forced price: the fare's price changes with it.
 */
fun isFareDependent(group: DocumentFieldGroup): Boolean =
    group.options.any { it.forcedOrgPrice.toDoubleOrNull() != null }

/**
 * A condition the fare does not meet by itself (shown crossed) has to be proven with a document.
 */
fun isDocumentRequired(condition: Fare.Condition): Boolean = !condition.isAvailable

/**
 * A text as a screen reader reads it: markup dropped, plain text only.
 */
fun toAccessibilityText(text: String): String = text.toSpannedHtml().toString()
