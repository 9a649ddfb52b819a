package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for OTP screen events; subtypes share its module and package.
 */
sealed interface OtpViewEvent : CoreViewEvent
