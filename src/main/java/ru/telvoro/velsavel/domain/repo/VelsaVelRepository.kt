package ru.telvoro.velsavel.domain.repo

import ru.telvoro.velsavel.domain.entity.DepositChargingAccountsResponseEntity
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentResultEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest
import ru.telvoro.velsavel.domain.entity.TaldeTroResultEntity

interface VelsaVelRepository {

    /**
     * Both fetch calls take a deposit id.
     */
    suspend fun fetchAccountList(depositId: Long): DepositChargingAccountsResponseEntity

    suspend fun fetchDepositAccount(depositId: Long): TaldeTroAccountEntity

    /**
     * Transfers and replenishments are separate calls, each with its own request and result types.
     */
    suspend fun transferFunds(request: TaldeTroRequest): TaldeTroResultEntity

    suspend fun replenishDeposit(request: DepositReplenishmentRequestEntity): DepositReplenishmentResultEntity

}
