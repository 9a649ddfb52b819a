package androidx.room

import android.app.ActivityManager
import android.content.Context

public enum class l0_2 {
    AUTOMATIC,

    TRUNCATE,

    WRITE_AHEAD_LOGGING;

    /**
     * Resolves [AUTOMATIC] to [WRITE_AHEAD_LOGGING], or to [TRUNCATE] on low-RAM devices and when
     * no [ActivityManager] is available. Other modes are returned unchanged.
     */
    internal fun resolve(context: Context): l0_2 {
        if (this != AUTOMATIC) {
            return this
        }
        // The as? cast gives null instead of throwing when the service is missing or of another
        // type.
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A null manager makes this comparison true.
        return if (manager?.isLowRamDevice != false) {
            TRUNCATE
        } else {
            WRITE_AHEAD_LOGGING
        }
    }
}
