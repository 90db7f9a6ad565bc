/*
 * Replaces the system clipboard's primary clip with plain text, always labelled CARD_NUMBER_LABEL
 * whatever the message holds.
 */
package com.zaldenia.ticket.presentation.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

const val CARD_NUMBER_LABEL = "cardNumber"

fun copyToClipboard(message: String, activity: Activity) {
    val clipboardManager =
        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(CARD_NUMBER_LABEL, message)
    clipboardManager.setPrimaryClip(clip)
}
