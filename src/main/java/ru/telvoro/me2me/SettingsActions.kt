/*
 * Clears settings, and confirms an OTP code for a transaction, reporting the outcome as a Result.
 */
package ru.telvoro.me2me

interface SettingsActions {
    fun clearSettings()
    suspend fun confirmOtp(transactionId: String, code: String): Result<Unit>
}
