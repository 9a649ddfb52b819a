package ru.telvoro.evrilio.infrastructure.analytics

import analytics6.OperationSource

interface StrategyTmAnalytics {

    fun trackTmOperation(
        source: OperationSource,
        keyWord: Boolean
    )

    /**
     * productName is required, while strategyId may be null.
     */
    fun trackTmError(
        productName: String,
        strategyId: String?
    )

    fun trackTmScreen(
        source: OperationSource
    )
}
