/*
 * Navigation contract that starts an OTP flow from information and configs, returning an untyped
 * Any result, and closes.
 */
package ru.telvoro.otpv2.presentation.navigation

import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity

interface Router {
    suspend fun startOtpFlow(
        otpInformationEntity: OtpInformationEntity,
        otpConfigs: OtpConfigsEntity,
    ): Any

    fun close()
}
