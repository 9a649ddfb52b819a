/*
 * Declares the single outward call, which opens EldaDex with given StrategyParams.
 */
package ru.telvoro.norlafen

import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams

interface NorlaFenApi {

    fun openEldaDex(strategyParams: StrategyParams)
}
