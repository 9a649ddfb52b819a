/*
 * Reads and writes sign-in preferences: first launch, PIN, auto login, biometrics, login state,
 * remember me, push and notifications, plus separate resets for attempts, session, settings and
 * everything.
 */
package ru.telvoro.sso.infrastructure

interface SsoPreferences {

    fun setFirstLaunch(value: Boolean)

    fun setPinEnabled(value: Boolean)

    fun setAutoLoginEnabled(value: Boolean)

    fun isPinSet(): Boolean

    fun isBiometricEnabled(): Boolean

    fun isLoggedIn(): Boolean

    fun resetAttempts()

    fun clearSession()

    fun clear()

    fun resetSettings()

    fun isRememberMe(): Boolean

    fun isPushEnabled(): Boolean

    fun isNotificationsEnabled(): Boolean

}
