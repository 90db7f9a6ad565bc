package com.zaldenia.ticket.data.manager

import android.content.Context
import com.dravino.launchkit.b_2
import app.contracts.MessageHandler

class PushTokenRegistrar(private val context: Context) : MessageHandler {
    /**
     * The token is passed on with the context to b_2 built with an empty string.
     */
    override fun handleMessage(token: String) {
        b_2("").e(context, token)
    }
}
