package extensions

import android.text.format.DateUtils
import java.util.Date

/**
 * How far the date lies from now, in whole days, as the travel list shows it on each row:
 * "Tomorrow", "In 3 days".
 */
fun Date.formatDuration() =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
