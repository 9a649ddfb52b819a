package ru.telvoro.evrilio.infrastructure.analytics

import analytics6.OperationSource

interface StrategyIiaAnalytics {

    fun trackIiaOperation(
        source: OperationSource?
    )

    /**
     * Tracked by the strategy title string, not by a StrategyContractEntity.
     */
    fun trackIiaContractOpened(
        title: String
    )
}
