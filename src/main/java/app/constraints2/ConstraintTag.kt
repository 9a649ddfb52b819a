/*
 * Holds the WorkManager log tag for general constraint tracking.
 */
package app.constraints2

import androidx.work.Logger

internal object ConstraintTag {
    val tag = Logger.tagWithPrefix("ConstraintTracker")
}
