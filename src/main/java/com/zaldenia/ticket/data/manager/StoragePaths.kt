/*
 * Supplies storage paths as strings: the shared public Downloads folder, the app-specific external
 * Downloads folder, and a background.jpg inside the latter.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import android.os.Environment
import app.contracts.ConfigStrings

class StoragePaths (private val context: Context) : ConfigStrings {
    override fun getPrimaryText() =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()

    override fun getSecondaryText() = "${getFallbackText()}/background.jpg"

    /**
     * getExternalFilesDir can return null, and toString on a null File? then yields the text
     * "null".
     */
    override fun getFallbackText() =  context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
}
