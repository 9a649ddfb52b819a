/*
 * Declares the domain calls for fund operations. One call submits a buy or non-buy operation with
 * an amount string and options. Two others check and submit fund details, and every call carries
 * form analytics data.
 */
package ru.telvoro.evrilio.domain.interactor

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity

interface BrineZoInteractor {

    fun submitFundOperation(
        fundId: String,
        amount: String,
        isBuy: Boolean,
        options: Set<*>,
        formAnalyticsData: FundFormAnalyticsData
    )

    fun checkFundDetails(details: FundDetailsEntity, formAnalyticsData: FundFormAnalyticsData)

    fun submitFundDetails(details: FundDetailsEntity, formAnalyticsData: FundFormAnalyticsData)
}
