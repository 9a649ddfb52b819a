/*
 * Suspending contract that requests an OTP of a given OtpType and returns nothing.
 */
package ru.telvoro.authentication.domain.interactor

import ru.telvoro.authentication.domain.entity.OtpType

interface OtpInteractor {

    suspend fun requestOtp(otpType: OtpType)
}
