/*
 * Domain contract for saving a C2G amount under OTP confirmation and fetching accounts as limits.
 */
package ru.telvoro.bravanix.domain.interactor

import app.model.payment.C2GRequest
import app.model.payment.C2GCompleteResponse
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface BravaNixInteractor {

    suspend fun saveAmount(
        request: C2GRequest
    ): OtpConfirmationResult<C2GCompleteResponse>

    /**
     * May return null instead of a list.
     */
    suspend fun getLimits(): List<Account>?

}
