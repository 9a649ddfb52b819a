package ru.telvoro.evrilio

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams

interface IxveRenActions {

    fun startFundOperation(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData
    )

    fun startFundOperationFlow(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData
    )

    fun createFundFragment(
        fund: Fund,
        analyticsData: FundFormAnalyticsData
    ): g0_2

    fun createFundDetailsFragment(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ): g0_2
}
