package ru.telvoro.bravanix.domain.repo

import app.model.payment.C2GRequest
import app.model.payment.C2GCompleteResponse
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface BravaNixRepository {

    /**
     * Получение лимитов на операцию по qr-коду
     *
     * @return параметры с максимальным и минимальным лимитами
     */
    suspend fun getLimits(): List<Account>?

    /**
     * Suspends until saving finishes, then returns the confirmation result to the caller.
     */
    suspend fun saveAmount(request: C2GRequest): OtpConfirmationResult<C2GCompleteResponse>

}
