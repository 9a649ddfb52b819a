/*
 * Every call here suspends and wraps its outcome in Result, so callers read failures from the
 * returned value.
 */
package ru.telvoro.ccinstallmentv2.domain.repo

import java.math.BigDecimal
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferDto
import ru.telvoro.ccinstallmentv2.domain.entity.CreateAccReqEntity
import ru.telvoro.ccinstallmentv2.domain.entity.InstallmentOptionEntity
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity

/**
 * Интерфейс для работы с данными рассрочки.
 */
internal interface QualeTraRepository {
    suspend fun loadSetupDetails(): Result<ValvoRixEntity>
    /**
     * Overload of the no-argument load that also takes an account id and a feature-switch
     * parameter string.
     */
    suspend fun loadSetupDetails(olbAccountId: String, featureSwitchParams: String): Result<ValvoRixEntity>

    /**
     * Takes amount and loanAmount as separate values and can return several options.
     */
    suspend fun calculateInstallmentOption(accountId: String, amount: BigDecimal, loanAmount: BigDecimal): Result<List<InstallmentOptionEntity>>

    suspend fun createInstallment(accountId: String, loanTerm: Int, amount: BigDecimal, loanAmount: BigDecimal): Result<CreateAccReqEntity.InstallmentCreatedResult>

    suspend fun fetchAccountDetails(accountId: String): Result<ValvoRixEntity.AccountDetails>

    suspend fun transfer(transferDto: TransferDto): Result<Unit>
}
