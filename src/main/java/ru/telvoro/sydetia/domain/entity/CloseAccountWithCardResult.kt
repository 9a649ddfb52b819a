/*
 * Groups the OTP confirmation outcome of an account closing with the validated card entities.
 */
package ru.telvoro.sydetia.domain.entity

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

data class CloseAccountWithCardResult(
    val otpConfirmationResult: OtpConfirmationResult<Unit>,
    val validatedCardInfoEntityList: List<CardInfoEntity>,
)
