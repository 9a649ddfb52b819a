/*
 * Close requests tied to an instruction id: request a close for an account, fetch close info by
 * the same id, and observe the outcome as a ValidateEntity.
 */
package ru.telvoro.accountclose.domain.repo

import ru.telvoro.accountclose.domain.entity.ValidateEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface AccountCloseV2Repository {
    /**
     * Both OTP confirmation results are nullable, so callers must handle a missing result as well
     * as the confirmation outcome.
     */
    suspend fun requestAccountClose(sourceAccount: Account, instructionId: String): OtpConfirmationResult<Unit>?
    suspend fun getAccountCloseInfo(instructionId: String): OtpConfirmationResult<Unit>?
    suspend fun observeAccountClose(
        instructionId: String
    ): ValidateEntity
}
