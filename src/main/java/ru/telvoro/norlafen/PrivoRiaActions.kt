/*
 * Groups navigation calls for hints, contract details, operation details and strategy types with
 * three suspend loaders. Each loader wraps a list of StrategyOperationEntity in a Result, so
 * callers check success or failure on the returned value and must call the loaders from a
 * coroutine.
 */
package ru.telvoro.norlafen

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

interface PrivoRiaActions {

    fun openHideHint(contractId: String)

    fun openContractDetails(investmentId: String)

    fun openOperationDetails(operation: StrategyOperationEntity)

    fun openStrategyType(strategyType: StrategyType)

    suspend fun loadOperationsPage(contract: StrategyContractEntity): Result<List<StrategyOperationEntity>>

    suspend fun loadPartialWithdrawInfo(contract: StrategyContractEntity): Result<List<StrategyOperationEntity>>

    suspend fun loadStrategyHistory(contract: StrategyContractEntity): Result<List<StrategyOperationEntity>>
}
