package ru.telvoro.evrilio.infrastructure.analytics

import analytics6.OperationSource
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

interface FundAnalytics {

    /**
     * Screen tracking needs only the source, while the form submit takes the full form analytics
     * data.
     */
    fun trackFundScreen(
        source: OperationSource
    )

    fun trackFundFormSubmit(
        formData: FundFormAnalyticsData?
    )
}
