package ru.telvoro.otpv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/** События для представления на UI */
sealed class OtpConfirmationEvent : CoreViewEvent {
    /** Получение события открытия окна */
    data object Opened : OtpConfirmationEvent()

    /** Пользователь изменил код подтверждения */
    class CodeChanged(val code: String) : OtpConfirmationEvent()

    /** Пользователь подтвердил введённый код */
    data object CodeConfirmed : OtpConfirmationEvent()

    /** Пользователь запросил код повторно */
    data object ResendCode : OtpConfirmationEvent()

    /** Пользователь отменил процесс получения кода */
    data object Canceled : OtpConfirmationEvent()
}
