/*
 * Holds the WorkManager log tag for battery not low tracking.
 */
package app.constraints2

import androidx.work.Logger

internal object BatteryNotLowTag {
    val tag = Logger.tagWithPrefix("BatteryNotLowTracker")
}
