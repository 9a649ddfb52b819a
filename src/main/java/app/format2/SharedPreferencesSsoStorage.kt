/*
 * Persists login and session state for SsoPreferences in SharedPreferences through the
 * PreferencesBase put and read helpers. Boolean flags are written by one method and read back by
 * another under the same companion key. Two timestamp keys drive time windows: one is stamped by
 * resetSettings and checked against a 90-day term, the other is stamped by resetAttempts and
 * checked against 15 minutes.
 */
package app.format2

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.infrastructure.SsoPreferences

internal class SharedPreferencesSsoStorage(
    private val sharedPreferences: SharedPreferences,
    private val ssoRepository: SsoRepository
) : PreferencesBase(sharedPreferences),
    SsoPreferences {

    /**
     * Stamps LOGIN_TIMESTAMP with the current time, starting the window isPinSet measures, and
     * turns remember-me off in the repository.
     */
    override fun resetSettings() {
        putLong(LOGIN_TIMESTAMP, System.currentTimeMillis())
        ssoRepository.setRememberMe(false)
    }

    /**
     * isNotificationsEnabled reads this same key back, defaulting to false.
     */
    override fun setPinEnabled(enable: Boolean) {
        putBoolean(BIOMETRICS_INVALIDATED, enable)
    }

    override fun isNotificationsEnabled(): Boolean {
        return readBoolean(BIOMETRICS_INVALIDATED, false)
    }

    /**
     * Removes three keys in one editor batch. Afterwards isLoggedIn falls back to true,
     * isBiometricEnabled to false, and isPushEnabled returns true because the missing time reads
     * as 0.
     */
    override fun clear() {
        sharedPreferences.edit().also {
            it.remove(INTRODUCTION_SHOWN)
            it.remove(PIN_SET)
            it.remove(INTENT_LATEST_GENERATION)
        }.apply()
    }

    override fun isBiometricEnabled(): Boolean {
        return readBoolean(PIN_SET, false)
    }

    /**
     * Sets the key that isBiometricEnabled reads.
     */
    override fun clearSession() {
        putBoolean(PIN_SET, true)
    }

    /**
     * isLoggedIn reads this key back, defaulting to true.
     */
    override fun setFirstLaunch(firstLaunch: Boolean) {
        putBoolean(INTRODUCTION_SHOWN, firstLaunch)
    }

    override fun resetAttempts() {
        putLong(INTENT_LATEST_GENERATION, System.currentTimeMillis())
    }

    override fun isLoggedIn(): Boolean {
        return readBoolean(INTRODUCTION_SHOWN, true)
    }

    override fun isPinSet(): Boolean {
        val loginTimestamp = readLong(LOGIN_TIMESTAMP, 0L)
        // A stored 0 means no stamp yet, so the first call writes one and returns false. Example:
        // a stamp 91 days old returns true, while one 89 days old returns false.
        if (loginTimestamp == 0L) {
            resetSettings()
            return false
        } else {
            val termOfPinProtection = 1000L * 60 * 60 * 24 * 90
            return System.currentTimeMillis() >= (loginTimestamp + termOfPinProtection)
        }
    }

    override fun isPushEnabled(): Boolean {
        // Returns true once 900,000 ms (15 minutes) have passed since resetAttempts, or when no
        // time is stored, since the default is 0.
        return readLong(INTENT_LATEST_GENERATION, 0L) + 1000 * 60 * 15 <= System.currentTimeMillis()
    }

    /**
     * isRememberMe reads this key back, defaulting to false.
     */
    override fun setAutoLoginEnabled(enable: Boolean) {
        putBoolean(NOTIFICATIONS_ENABLED, enable)
    }

    override fun isRememberMe(): Boolean {
        return readBoolean(NOTIFICATIONS_ENABLED, false)
    }

    private companion object {
        private const val INTRODUCTION_SHOWN = "auth_wizard_finger"
        private const val PIN_SET = "auth_one_pin_set"
        private const val INTENT_LATEST_GENERATION = "intent_token_latest_generation"
        private const val NOTIFICATIONS_ENABLED = "is_notifications_permissions_blocked"
        private const val BIOMETRICS_INVALIDATED = "biometrics_invalidated"
        private const val LOGIN_TIMESTAMP = "full_entrance_timestamp"
    }
}
