package com.zaldenia.ticket.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class AppChooserBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Only a ComponentName extra is acted on; without one the broadcast does nothing.
        val chosenComponent = extractChosenComponent(intent) ?: return
        val packageName = chosenComponent.packageName

        // Re-send every pending intent to the package picked in the chooser
        chooserIntents.forEach {
            it.setPackage(packageName)
            // runBlocking waits for the delayed start, so each intent holds onReceive for about
            // one second; three intents block for about three seconds.
            runBlocking {
                async {
                    delay(1000)

                    // Failures to start the activity are only logged
                    runCatching {
                        context.startActivity(it)
                    }.onFailure { error ->
                        Timber.e(error)
                    }
                }.start()
            }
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
