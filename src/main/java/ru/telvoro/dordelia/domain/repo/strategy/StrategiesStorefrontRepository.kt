/*
 * Declares two suspending loads keyed by StrategyType, getStrategy and getEldaDex, each returning
 * its outcome as a Result.
 */
package ru.telvoro.dordelia.domain.repo.strategy

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface StrategiesStorefrontRepository {

    suspend fun getStrategy(strategyType: StrategyType): Result<Any>

    suspend fun getEldaDex(strategyType: StrategyType): Result<Any>
}
