package ru.telvoro.otpv2.domain.entity

sealed interface OtpActivationStatus {

    data object NotStarted : OtpActivationStatus

    data object ActivationInProgress : OtpActivationStatus

    /**
     * A plain class, so two Failed values are equal only if they are the same instance.
     */
    class Failed(val error: Throwable) : OtpActivationStatus

    data object Activated : OtpActivationStatus
}
