/*
 * Event carrying optional analytics data, which handleViewEvent forwards to trackFormClosed.
 */
package app.fund.viewmodel

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData

internal data class ScreenShown(
    val analyticsData: FundFormAnalyticsData?,
) : SectionEventBase()
