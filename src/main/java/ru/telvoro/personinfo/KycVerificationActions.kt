package ru.telvoro.personinfo

import androidx.compose.runtime.Composable
import app.kyc.impl.ConfirmOtpContinuation
import app.kyc.impl.VerificationFlowContinuation

interface KycVerificationActions {
    fun confirmOtp(continuation: ConfirmOtpContinuation): Any?
    fun startVerificationFlow(continuation: VerificationFlowContinuation): Any?
    @Composable
    fun VerificationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit)
    suspend fun checkVerificationStatus(): Any?


    fun openKycVerification()

    fun closeKycVerification()
}
