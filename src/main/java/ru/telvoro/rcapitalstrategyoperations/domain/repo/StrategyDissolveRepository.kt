/*
 * Covers dissolving a strategy: request, confirm with an operation id and tax deduction type,
 * dissolve with a verification code, resend the code, check status and fetch the result. Every
 * suspending call here returns Unit, and cancelDissolve and setDissolveTaxDeduction do not
 * suspend. The only readable state is observeDissolveStatus, a flow of nullable tax deduction type
 * per strategy id.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity

interface StrategyDissolveRepository {
    fun cancelDissolve(strategyId: String)

    suspend fun confirmDissolve(strategyId: String, operationId: Long, taxDeductionType: TaxDeductionTypeEntity)

    suspend fun dissolveStrategy(operationId: Long, verificationCode: String)

    suspend fun requestDissolve(strategyId: String)

    fun observeDissolveStatus(strategyId: String): Flow<TaxDeductionTypeEntity?>

    fun setDissolveTaxDeduction(strategyId: String, taxDeductionType: TaxDeductionTypeEntity)

    suspend fun checkDissolveStatus(strategyId: String)

    suspend fun resendDissolveCode(operationId: Long, strategyId: String)

    suspend fun getDissolveResult(operationId: Long, strategyId: String)
}
