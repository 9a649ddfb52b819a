/*
 * Declares the persisted-state contract: tokens, user and device identity, language and locale,
 * PIN and biometric settings, timeouts, and assorted counters and attempt limits.
 */
package ru.telvoro.core.infrastructure.preferences

interface CorePreferences {
    fun saveToken(token: String)
    /**
     * String and Int getters are non-null, so an implementation must return some value even when
     * nothing has been stored yet.
     */
    fun getAccessToken(): String
    fun getSessionToken(): String
    fun setAccessToken(userId: String)
    fun getUserId(): String
    fun getLoginAttempts(): Int
    fun setLoginAttempts(value: Int)
    fun clearSensitiveData()
    fun clearAll()
    fun isNotificationPromptShown(): Boolean
    fun getOnboardingStep(): Int
    fun setLanguage(language: String)
    fun getLanguage(): String
    fun isFirstLaunch(): Boolean
    fun setDeviceId(deviceId: String)
    fun getDeviceId(): String
    /**
     * Trusted devices are written and read as a whole list, not one entry at a time.
     */
    fun setTrustedDevices(devices: List<String>)
    fun getTrustedDevices(): List<String>
    fun setBiometricEnabled(enabled: Boolean)
    fun isPinEnabled(): Boolean
    fun getPinLength(): Int
    fun getFailedPinCount(): Int
    fun getLockTimeout(): Int
    fun getSessionTimeout(): Int
    /**
     * Session timeout is the only timeout with a setter here; lock timeout can only be read
     * through this interface.
     */
    fun setSessionTimeout(timeout: Int)
    fun getMaxPinAttempts(): Int
    fun setPhoneNumber(phone: String)
    fun getPhoneNumber(): String
    fun getBiometricType(): Int
    fun resetSession()
    fun getFingerprintAttempts(): Int
    fun isRegistered(): Boolean
    fun getRetryCount(): Int
    fun getLocale(): String
    fun getBlockedUntil(): Int
    fun setLocale(locale: String)
    fun setUserName(name: String)
    fun getSmsCodeLength(): Int
    fun getStoredVersion(): Int
    fun setStoredVersion(v: Int)
    fun getLastErrorCode(): Int
    fun getAppVersionCode(): Int
    fun getCounter(): Int
    fun getStartCount(): Int
    fun getRetryDelay(): Int
    fun getRefreshInterval(): Int
}
