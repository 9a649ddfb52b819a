package ru.telvoro.evrilio.infrastructure.analytics

import analytics6.OperationSource

interface StrategyIiaAnalytics {

    fun trackIiaBrokerAccountOperationScreen(
        analyticsSource: OperationSource
    )

    /**
     * Tracked by the contract number string, not by a StrategyContractEntity.
     */
    fun trackIiaBrokerAccountContractOpened(
        contractNumber: String
    )
}
