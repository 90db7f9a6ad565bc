/*
 * Maps the screen density in dpi to a fixed image size, from 360x800 up to 1440x3200.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import app.booking.model.ImageHomeSizes
import app.contracts.ProviderHolder

class ScreenSizeProvider(private val context: Context): ProviderHolder {

    override fun getProvider(): ImageHomeSizes {
        val density = context.resources.displayMetrics.densityDpi
        // Ranges share endpoints and the first match wins, so 160 dpi gives 360x800 and 240 dpi
        // gives 540x1200; anything above 640 or below 0 gets 1440x3200.
        return when(density) {
            in 0.. 160 -> ImageHomeSizes(width = 360, height = 800)
            in 160..240 -> ImageHomeSizes(width = 540, height = 1200)
            in 240..320 -> ImageHomeSizes(width = 720, height = 1600)
            in 320..480 -> ImageHomeSizes(width = 1080, height = 2400)
            in 480..640 -> ImageHomeSizes(width = 1440, height = 3200)
            else -> ImageHomeSizes(width = 1440, height = 3200)
        }
    }

}
