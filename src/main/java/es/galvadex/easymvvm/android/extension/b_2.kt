/*
 * Converts dp to whole pixels: 10 dp at density 2.75 gives 28.
 */
package es.galvadex.easymvvm.android.extension

import android.content.Context
import kotlin.math.roundToInt

object b_2 {
    /** dp to pixels */
    fun a(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
