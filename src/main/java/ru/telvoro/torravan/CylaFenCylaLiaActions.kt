/*
 * Contract with one action, openCylaLia, taking a strategy contract.
 */
package ru.telvoro.torravan

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

interface CylaFenCylaLiaActions {

    fun openCylaLia(contract: StrategyContractEntity)
}
