/*
 * Forwards connectivity-change broadcasts to one listener held in the companion object, reporting
 * ConnectivityUtils.isConnected. A listener must be assigned before broadcasts arrive. Other
 * actions, a null context or a missing listener are ignored.
 */
package com.zaldenia.kit.data.net.interceptor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import network.ConnectivityUtils

class ConnectivityReceiver : BroadcastReceiver() {

    interface NetworkChangeListener {
        fun onConnectionChanged(state: Boolean)
    }

    companion object {
        /**
         * There is one listener for the whole process, and assigning a new one replaces the
         * previous one.
         */
        var listener: NetworkChangeListener? = null
        const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ACTION_CONNECTIVITY_CHANGE -> {
                listener?.let {
                    if (context != null) {
                        it.onConnectionChanged(ConnectivityUtils.isConnected(context))
                    }
                }
            }
        }
    }

}
