/*
 * Forwards the suspend flag check to SecurityUtils.checkDevice with the held context and returns
 * its nullable Boolean unchanged.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import app.contracts.SuspendFlag
import es.galvadex.cdm.utils.android.security.SecurityUtils

class SecurityChecker(private val context: Context): SuspendFlag {

    override suspend fun checkFlag(): Boolean? = SecurityUtils.checkDevice(context)
}
