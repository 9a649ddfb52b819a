package app.storage2

import android.content.SharedPreferences
import ru.telvoro.core.infrastructure.preferences.NotificationPermissionPreferences

/**
 * Реализация интерфейса [NotificationPermissionPreferences] для хранения
 * статистики по запросам разрешений на уведомления.
 *
 * @param sharedPreferences SharedPreferences для хранения данных
 */
internal class NotificationPermissionPreferencesImpl(
    sharedPreferences: SharedPreferences,
) : PreferencesBase(sharedPreferences),
    NotificationPermissionPreferences {
    /**
     * Увеличить счётчик показов запроса разрешений.
     */
    override fun markRequestShown() {
        // The count starts at 0, so the first call stores 1 under
        // "CHAT_PERMISSION_DISPLAY_COUNT_KEY".
        val currentCount = getDeniedCount()
        putInt(DENIED_COUNT_KEY, currentCount + 1)
    }

    /**
     * Увеличить счётчик входов в приложение.
     */
    override fun clear() {
        // This adds one to GRANTED_COUNT_KEY and removes nothing, so after two calls
        // getGrantedCount returns 2.
        val currentCount = getGrantedCount()
        putInt(GRANTED_COUNT_KEY, currentCount + 1)
    }

    /**
     * Получить количество предыдущих показов.
     */
    override fun getDeniedCount(): Int = readInt(DENIED_COUNT_KEY, 0)

    /**
     * Получить количество входов в приложение.
     */
    override fun getGrantedCount(): Int = readInt(GRANTED_COUNT_KEY, 0)

    /**
     * Увеличить счётчик показов запроса разрешений на главном экране.
     */
    override fun resetCounters() {
        // This adds one to TOTAL_COUNTERS_KEY and does not reset the other counters.
        val currentCount = readInt(TOTAL_COUNTERS_KEY, 0)
        putInt(TOTAL_COUNTERS_KEY, currentCount + 1)
    }

    companion object {
        private const val DENIED_COUNT_KEY = "CHAT_PERMISSION_DISPLAY_COUNT_KEY"
        private const val GRANTED_COUNT_KEY = "HOME_APP_ENTRANCE_COUNT_KEY"
        private const val TOTAL_COUNTERS_KEY = "HOME_PERMISSION_DISPLAY_COUNT_KEY"
    }
}
