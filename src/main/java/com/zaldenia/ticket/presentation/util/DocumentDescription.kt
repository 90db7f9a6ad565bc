package com.zaldenia.ticket.presentation.util

import android.content.Context
import app.booking.model.Document
import com.zaldenia.ticket.R

/**
 * A document as its type and number; a missing part reads as empty.
 */
fun Context.describeDocument(document: Document?): String =
    getString(R.string.document_format, document?.type?.description.orEmpty(), document?.codeDoc.orEmpty())
