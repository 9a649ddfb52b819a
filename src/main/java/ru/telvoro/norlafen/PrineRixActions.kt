/*
 * Declares a composable that renders PrineRix for a contract, receiving an onLoadPrineRix callback
 * that takes a StrategyContractEntity.
 */
package ru.telvoro.norlafen

import androidx.compose.runtime.Composable

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

interface PrineRixActions {

    @Composable
    fun showPrineRix(
        contract: StrategyContractEntity,
        onLoadPrineRix: (StrategyContractEntity) -> Unit
    )
}
