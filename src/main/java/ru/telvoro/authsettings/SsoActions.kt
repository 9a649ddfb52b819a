/*
 * Declares the single sign-on contract that the auth settings module depends on. Availability
 * checks and session queries are synchronous, while work such as code exchange, token refresh and
 * OTP confirmation is done through suspend functions. Results come back in three ways: plain
 * return values, nullable strings from exchange and refresh, and paired success and failure
 * callbacks.
 */
package ru.telvoro.authsettings

import android.content.Context
import kotlinx.coroutines.flow.Flow
import app.authsettings.flow.ConfirmChangePasswordOtp
import app.authsettings.flow.PasswordChangeCallback
import ru.telvoro.core.exception.RmException
import app.authsettings.ui.StateUpdateAction

/**
 * Действия единого входа (SSO).
 */
interface SsoActions {
    fun isSsoAvailable(): Boolean

    fun isBrowserAvailable(): Boolean

    /**
     * @param context Контекст для запуска activity
     */
    fun launchSso(context: Context)

    fun hasSsoSession(): Boolean

    fun saveSsoToken(token: String)

    /**
     * The result is nullable, so callers must handle getting no token back; refreshSsoToken below
     * works the same way.
     */
    suspend fun exchangeCode(code: String, machineId: String): String?

    suspend fun refreshSsoToken(oldToken: String, machineId: String): String?

    fun getCurrentSsoProvider(): String

    fun getAvailableProviders(): List<String>

    /**
     * @param phone телефон клиента
     */
    fun getLinkedProviders(phone: String): List<String>

    fun registerSsoCallback(onSuccess: StateUpdateAction, onFailure: StateUpdateAction)

    fun unregisterSsoCallback(onSuccess: StateUpdateAction, onFailure: StateUpdateAction)

    fun formatError(exception: RmException): String

    /**
     * Unlike formatError, this accepts a null exception.
     */
    fun getErrorData(exception: RmException?): String

    suspend fun confirmOtp(
        otp: String,
        onSuccess: PasswordChangeCallback,
        request: ConfirmChangePasswordOtp,
        onFailure: PasswordChangeCallback,
    )

    fun isSsoEnabled(): Boolean

    /**
     * The Flow element type is unspecified, so collectors receive values typed as Any?.
     */
    fun observeSsoState(): Flow<*>

    fun startSso()

    fun cancelSso()

    fun clearSsoSession()

    fun enableSso()

    fun disableSso()
}
