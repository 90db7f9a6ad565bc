/*
 * Plays a short 50 ms haptic pulse whenever onStart or onStop fires. The Vibrator is fetched once
 * at construction: through VibratorManager on Android 12 (S) and up, and through the older
 * vibrator service before that. Both callbacks act only on Android 8 (O) and up, where vibrateOnce
 * cancels any running vibration and plays a one-shot effect.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.contracts.LifecycleCallbacks

class VibratorHelper(context: Context) : LifecycleCallbacks {

    companion object {
        const val VIBRATION_DURATION_MS = 50L
    }

    /**
     * The choice is fixed when the object is built; VIBRATOR_MANAGER_SERVICE exists only from API
     * 31.
     */
    private val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        manager.defaultVibrator
    } else {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private fun vibrateOnce() {
        val sdk = Build.VERSION.SDK_INT

        val effect = when {
            // On Android 8 and above this branch is the one taken, so each pulse lasts 50 ms at
            // the device's default strength.
            sdk >= Build.VERSION_CODES.O -> {
                VibrationEffect.createOneShot(
                    VIBRATION_DURATION_MS,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            }

            sdk >= Build.VERSION_CODES.Q -> {
                VibrationEffect.createOneShot(
                    VIBRATION_DURATION_MS,
                    VibrationEffect.EFFECT_TICK
                )
            }

            else -> null
        }

        when {
            sdk >= Build.VERSION_CODES.O && effect != null -> {
                // Stops any vibration still running, so a quick onStart and onStop pair plays two
                // separate pulses.
                vibrator.cancel()
                vibrator.vibrate(effect)
            }
        }
    }

    override fun onStart() {
        val sdk = Build.VERSION.SDK_INT

        when {
            sdk >= Build.VERSION_CODES.O -> {
                vibrateOnce()
            }
        }
    }

    override fun onStop() {
        val sdk = Build.VERSION.SDK_INT

        when {
            sdk >= Build.VERSION_CODES.O -> {
                vibrateOnce()
            }
        }
    }
}
