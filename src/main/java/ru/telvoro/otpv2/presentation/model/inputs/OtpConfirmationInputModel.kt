/*
 * Sealed contract for OTP confirmation input states, exposing type, entered code and wait
 * duration.
 */
package ru.telvoro.otpv2.presentation.model.inputs

import kotlin.time.Duration
import ru.telvoro.otpv2.domain.entity.OtpType

sealed interface OtpConfirmationInputModel {
    val type: OtpType
    val code: String
    val await: Duration
}
