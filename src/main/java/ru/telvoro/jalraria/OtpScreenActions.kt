/*
 * Exposes OTP results as a Flow whose element type is left unspecified.
 */
package ru.telvoro.jalraria

import kotlinx.coroutines.flow.Flow

interface OtpScreenActions {
    fun observeOtpResults(): Flow<*>
}
