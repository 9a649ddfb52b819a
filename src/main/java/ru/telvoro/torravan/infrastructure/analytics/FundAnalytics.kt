/*
 * Declares fund analytics events for orders, tabs and form data, with separate start and result
 * events around an order.
 */
package ru.telvoro.torravan.infrastructure.analytics

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.FundOrderType
import ru.telvoro.businessmodel.cylafen.fund.FundSourceScreen

interface FundAnalytics {

    fun trackFundOrder(
        fundId: String,
        sourceScreen: FundSourceScreen,
        amount: Long,
        orderType: FundOrderType,
    )

    fun trackFundTab(tab: String)

    /**
     * The start and result events take the same arguments, so both ends of one order can be
     * reported with matching ids, type and direction.
     */
    fun trackFundOrderStart(fundId: String, orderType: String, isBuy: Boolean)

    fun trackFundOrderResult(fundId: String, orderType: String, isBuy: Boolean)

    fun trackFundForm(data: FundFormAnalyticsData)
}
