/*
 * Declares a pluggable, Compose-stable renderer for a strategy contract's diagram that receives
 * the contract and a callback for selected value pairs.
 */
package ru.telvoro.torravan.presentation.ui.strategy.details.tm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity

/**
 * Подключаемое наполнение диаграммы стратегии
 */
@Stable
interface PrineRixContent {

    @Composable
    fun RenderContent(
        contract: StrategyContractEntity,
        valueSelectedListener: (Pair<String, String>?) -> Unit,
    )

}
