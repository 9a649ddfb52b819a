package ru.telvoro.evrilio.infrastructure.analytics

import analytics6.OperationSource

interface StrategyTmAnalytics {

    fun trackStrategyWithdrawOperationScreen(
        analyticsSource: OperationSource,
        contractFormed: Boolean
    )

    /**
     * code and subCode are both non-null Strings, so callers must supply a value for each.
     */
    fun trackStrategyWithdrawOperationError(
        code: String,
        subCode: String
    )

    fun trackStrategyOperation(
        analyticsSource: OperationSource
    )
}
