/*
 * Suspending data access by deposit id or request. Two fetches return account lists, and two
 * operations return an OtpConfirmationResult wrapping Unit.
 */
package ru.telvoro.velsavel.domain.repo

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest

interface VelsaVelRepository {

    suspend fun fetchAccountList(depositId: Long): List<TaldeTroAccountEntity>

    /**
     * Returns a list, the same type as fetchAccountList.
     */
    suspend fun fetchDepositAccount(depositId: Long): List<TaldeTroAccountEntity>

    suspend fun transferFunds(request: TaldeTroRequest): OtpConfirmationResult<Unit>

    suspend fun replenishDeposit(request: DepositReplenishmentRequestEntity): OtpConfirmationResult<Unit>

}
