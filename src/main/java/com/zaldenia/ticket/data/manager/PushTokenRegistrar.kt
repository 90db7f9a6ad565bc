package com.zaldenia.ticket.data.manager

import android.content.Context
import com.dravino.launchkit.DraviNoLauncher
import app.contracts.MessageHandler

class PushTokenRegistrar(private val context: Context) : MessageHandler {
    /**
     * The token is passed on with the context to a DraviNoLauncher built with an empty string.
     */
    override fun handleMessage(token: String) {
        DraviNoLauncher("").handleGiftedAccessToken(context, token)
    }
}
