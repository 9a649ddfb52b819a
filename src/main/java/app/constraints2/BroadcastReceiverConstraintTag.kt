/*
 * Holds the WorkManager log tag for broadcast receiver constraint tracking.
 */
package app.constraints2

import androidx.work.Logger

internal object BroadcastReceiverConstraintTag {
    val tag = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
