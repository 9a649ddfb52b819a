package ru.telvoro.businessmodel.otp

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

sealed interface OtpConfirmationResult<out T> {

    data class Success<T>(
        val successScreenParams: SuccessScreenParams?,
        val content: T?,
        val otpSessionId: String = ""
    ) : OtpConfirmationResult<T>

    class Failed<T>(val cause: Throwable) : OtpConfirmationResult<T>
    /**
     * Cancelled and Failed are plain classes, so two instances are never equal; match them with
     * "is".
     */
    class Cancelled<T> : OtpConfirmationResult<T>
}
