/*
 * Shows or hides a persistent "no connection" snackbar each time setScreenCallback runs, based on
 * live connectivity and the innermost visible fragment. The snackbar reference and the shown flag
 * persist between calls, so a banner is created only when none is showing. connectionState records
 * the outcome of each call. Any exception is swallowed, and in that case only connectionState is
 * updated.
 */
package com.zaldenia.ticket.data.manager

import android.view.View
import connection.ConnectionState
import network.ConnectivityUtils
import app.contracts.AppLifecycleHandler

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketsFragment
import com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr.LoyaltyCardQrFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewFragment
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryFragment
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsFragment

import es.galvadex.easymvvm.android.ui.EmaBaseActivity

class NetworkSnackbarManager(
    private val context: Context
) : AppLifecycleHandler {

    private var snackbar: Snackbar? = null
    /**
     * Prevents stacking a second banner while offline; it goes back to false wherever the held
     * snackbar is dismissed.
     */
    private var snackbarShown = false
    private var connectionState: ConnectionState = ConnectionState.INITIAL

    override fun setScreenCallback(activity: EmaBaseActivity) {
        runCatching {
            when {
                !ConnectivityUtils.isConnected(context) -> {
                    // Takes the last child fragment of the last top-level fragment. If either list
                    // is empty, last() throws, runCatching catches it, the banner is left
                    // untouched and onFailure still sets connectionState.
                    when (activity.supportFragmentManager.fragments.last().childFragmentManager.fragments.last()) {
                        // No offline banner over these ticket screens
                        is TicketSummaryFragment,
                        is TicketDetailViewFragment,
                        is TravelConditionsFragment,
                        is ShowTicketsFragment,
                        is LoyaltyCardQrFragment -> {
                            // Hides the banner on these screens and clears the flag, so it is
                            // rebuilt on the next call from any other screen while still offline.
                            if (snackbar != null) {
                                snackbar?.dismiss()
                                snackbarShown = false
                            }
                        }

                        else -> {
                            if (!snackbarShown) {
                                // A null content view makes the !! throw, which is caught like any
                                // other failure.
                                Snackbar.make(
                                    activity.findViewById<View>(android.R.id.content)!!,
                                    activity.getString(R.string.noConnectionMessage),
                                    Snackbar.LENGTH_LONG
                                ).also { snackbar = it }.apply {
                                    view.translationY =
                                        -context.resources.getDimension(R.dimen.snackbarOffset)
                                    // Overrides the LENGTH_LONG given to make, so the banner stays
                                    // until dismissed here.
                                    setDuration(Snackbar.LENGTH_INDEFINITE)
                                    view.background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.snackbar_background
                                    )
                                    show()
                                }
                                snackbarShown = true
                            }
                        }
                    }
                    connectionState = ConnectionState.DISCONNECTED
                }

                else -> {
                    // Back online, the banner is hidden and the flag is reset, so the next offline
                    // call builds a new one.
                    if (snackbar != null) {
                        snackbar?.dismiss()
                        snackbarShown = false
                    }
                    connectionState = ConnectionState.CONNECTED
                }
            }
        }.onFailure {
            connectionState = if (ConnectivityUtils.isConnected(context)) {
                ConnectionState.CONNECTED
            } else {
                ConnectionState.DISCONNECTED
            }
        }
    }

    /**
     * Checks connectivity directly instead of reading connectionState.
     */
    override fun isActive(): Boolean {
        return ConnectivityUtils.isConnected(context)
    }
}
