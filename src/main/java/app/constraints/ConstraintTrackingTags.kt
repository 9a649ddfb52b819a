package app.constraints

import androidx.work.Logger

internal abstract class ConstraintTrackingTags {
    /**
     * The init block runs once, on first access to the companion.
     */
    companion object {
        const val requestCode: Int = 0

        init {
            // Builds the prefixed log tag; the result is not kept
            Logger.tagWithPrefix("ConstraintTrkngWrkr")
        }
    }
}
