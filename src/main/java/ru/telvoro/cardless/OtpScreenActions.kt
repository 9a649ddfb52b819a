package ru.telvoro.cardless

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/** Поток ответов от экрана OTP. */
interface OtpScreenActions {
    /**
     * Emits null as well as results, so collectors must handle null.
     */
    val otpFlow: Flow<OtpConfirmationResult<Unit>?>
}
