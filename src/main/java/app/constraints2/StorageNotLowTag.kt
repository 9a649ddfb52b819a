package app.constraints2

import androidx.work.Logger

internal object StorageNotLowTag {
    /**
     * Shared log tag for the storage-not-low tracker, prefixed by WorkManager's Logger.
     */
    val tag = Logger.tagWithPrefix("StorageNotLowTracker")
}
