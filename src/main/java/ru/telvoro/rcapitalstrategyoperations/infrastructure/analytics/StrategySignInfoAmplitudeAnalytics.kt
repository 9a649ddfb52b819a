/*
 * Tracks sign info opening, closing and operation params through three separate calls.
 */
package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface StrategySignInfoAmplitudeAnalytics {
    fun trackSignInfoParams(params: StrategyOperationParams)

    fun trackSignInfoClose()

    fun trackSignInfoOpen()
}
