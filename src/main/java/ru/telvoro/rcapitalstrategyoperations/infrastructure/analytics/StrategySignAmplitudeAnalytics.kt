/*
 * Tracks strategy signing: operation params, start and completion, each as its own call.
 */
package ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface StrategySignAmplitudeAnalytics {

    fun trackSignParams(params: StrategyOperationParams)

    fun trackSignStart()

    fun trackSignComplete()
}
