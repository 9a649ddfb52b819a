/*
 * Holds the WorkManager log tag for battery charging tracking.
 */
package app.constraints2

import androidx.work.Logger

internal object BatteryChargingTag {
    val tag = Logger.tagWithPrefix("BatteryChrgTracker")
}
