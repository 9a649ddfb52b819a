/*
 * Exposes a strategy's history as an untyped Flow keyed by strategy id.
 */
package ru.telvoro.torravan.domain.repo.strategy

import kotlinx.coroutines.flow.Flow

interface StrategyHistoryRepository {
    fun getStrategyHistory(strategyId: String): Flow<*>
}
