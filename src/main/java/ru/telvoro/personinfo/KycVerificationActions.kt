/*
 * Mixes suspending calls with untyped results, a Composable dialog that reports through onConfirm
 * and onDismiss, and plain open and close calls.
 */
package ru.telvoro.personinfo

import androidx.compose.runtime.Composable

interface KycVerificationActions {
    suspend fun confirmOtp(): Any?
    suspend fun startVerificationFlow(): Any?
    @Composable
    fun VerificationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit)
    suspend fun checkVerificationStatus(): Any?


    fun openKycVerification()

    fun closeKycVerification()
}
