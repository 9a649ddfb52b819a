/*
 * Declares entry points for strategies and their contracts: opening a strategy by id; closing,
 * viewing or signing a contract; and starting or confirming an operation described by
 * StrategyOperationParams.
 */
package ru.telvoro.evrilio

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface CylaFenCylaLiaActions {

    fun openStrategyById(strategyId: String)

    fun closeContract(contract: StrategyContractEntity)

    fun openContractDetails(contract: StrategyContractEntity)

    fun startStrategyOperation(
        params: StrategyOperationParams
    )

    fun confirmStrategyOperation(
        params: StrategyOperationParams
    )

    fun openContractSign(contract: StrategyContractEntity)
}
