/*
 * Declares one callback that opens operations for a given strategy contract.
 */
package ru.telvoro.norlafen

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

interface CylaFenCylaLiaActions {

    fun openOperations(contract: StrategyContractEntity)
}
