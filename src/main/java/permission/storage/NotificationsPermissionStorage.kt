/*
 * Stores notification-permission state in SharedPreferences through the read and put helpers of
 * PreferencesBase, and exposes it as NotificationsPermissionRepository. Each timestamp is a Long
 * under its own key, and -1 is returned when nothing has been stored under that key.
 */
package permission.storage

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.notificationspermission.domain.repo.NotificationsPermissionRepository

internal class NotificationsPermissionStorage(sharedPreferences: SharedPreferences) :
    PreferencesBase(sharedPreferences),
    NotificationsPermissionRepository {

    /**
     * Reads the boolean under IS_FEATURE_ENABLED_KEY and returns true when that key has never been
     * written.
     */
    override val isPermissionDenied: Boolean
        get() = readBoolean(IS_FEATURE_ENABLED_KEY, true)

    override var skipTimestamp: Long
        get() = readLong(PERMISSION_SKIPPED_TIMESTAMP_KEY, -1)
        set(value) {
            putLong(PERMISSION_SKIPPED_TIMESTAMP_KEY, value)
        }

    override var grantTimestamp: Long
        get() = readLong(PERMISSION_GRANTED_TIMESTAMP_KEY, -1)
        set(value) {
            putLong(PERMISSION_GRANTED_TIMESTAMP_KEY, value)
        }

    /**
     * Writes the same key as the grantTimestamp setter, so either route produces the same stored
     * value.
     */
    override fun updateGrantTimestamp(timestamp: Long) {
        putLong(PERMISSION_GRANTED_TIMESTAMP_KEY, timestamp)
    }

    override fun saveAskTimestamp(timestamp: Long) {
        putLong(PERMISSION_ASKED_TIMESTAMP_KEY, timestamp)
    }

    /**
     * Returns true once saveAskTimestamp has stored any value other than -1. A stored -1 still
     * reads back as not requested.
     */
    override fun hasRequestedPermission(): Boolean {
        return readLong(PERMISSION_ASKED_TIMESTAMP_KEY, -1) != -1L
    }

    private companion object {
        const val PERMISSION_SKIPPED_TIMESTAMP_KEY = "PERMISSION_SKIPPED_TIMESTAMP_KEY"
        const val PERMISSION_ASKED_TIMESTAMP_KEY = "PERMISSION_ASKED_TIMESTAMP_KEY"
        const val PERMISSION_GRANTED_TIMESTAMP_KEY = "PERMISSION_GRANTED_TIMESTAMP_KEY"
        const val IS_FEATURE_ENABLED_KEY = "IS_FEATURE_ENABLED_KEY"
    }
}
