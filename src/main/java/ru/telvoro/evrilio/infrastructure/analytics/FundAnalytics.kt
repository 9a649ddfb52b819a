package ru.telvoro.evrilio.infrastructure.analytics

import analytics6.OperationSource
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

interface FundAnalytics {

    /**
     * Screen tracking needs only the source, while operation start takes the full form analytics
     * data.
     */
    fun trackFundOperationScreen(
        analyticsSource: OperationSource
    )

    fun trackFundOperationStart(
        formAnalyticsData: FundFormAnalyticsData
    )
}
