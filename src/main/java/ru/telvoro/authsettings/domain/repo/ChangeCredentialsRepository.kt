/*
 * Declares suspending operations that change the login or the password, so callers must invoke
 * them from a coroutine.
 */
package ru.telvoro.authsettings.domain.repo

import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordOtpEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface ChangeCredentialsRepository {

    suspend fun changeLogin(login: ChangeLoginEntity)

    suspend fun changePassword(passwordEntity: ChangePasswordEntity)

    /**
     * Unlike changePassword, this returns an OTP confirmation result wrapping Unit rather than
     * returning nothing.
     */
    suspend fun changePasswordOtp(passwordEntity: ChangePasswordOtpEntity): OtpConfirmationResult<Unit>
}
