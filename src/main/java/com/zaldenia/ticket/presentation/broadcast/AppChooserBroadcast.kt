package com.zaldenia.ticket.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import timber.log.Timber

class AppChooserBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Only a ComponentName extra is acted on; without one the broadcast does nothing.
        val chosenComponent = extractChosenComponent(intent) ?: return
        val packageName = chosenComponent.packageName

        // Re-send every pending intent to the package picked in the chooser
        val handler = Handler(Looper.getMainLooper())
        chooserIntents.forEachIndexed { index, it ->
            it.setPackage(packageName)
            // Each start is posted to the main looper about one second after the previous one,
            // so onReceive returns without waiting.
            handler.postDelayed({
                // Failures to start the activity are only logged
                runCatching {
                    context.startActivity(it)
                }.onFailure { error ->
                    Timber.e(error)
                }
            }, 1000L * (index + 1))
        }
    }

    private fun extractChosenComponent(intent: Intent): ComponentName? {
        // API 33 added the typed getParcelableExtra; older releases need the untyped call and a
        // type check.
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        } else {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT)
            when (parcelableExtra) {
                is ComponentName -> parcelableExtra
                else -> null
            }
        }
    }


    companion object {

        /**
         * Shared across receiver instances; whoever shows the chooser must fill this first, and an
         * empty list makes a pick do nothing.
         */
        var chooserIntents: List<Intent> = emptyList()
    }
}
