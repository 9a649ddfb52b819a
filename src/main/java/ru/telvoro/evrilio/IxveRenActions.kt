/*
 * Declares fund entry points: two ways to start an operation from FundOperationParams, and
 * factories that build a Fragment for a fund or for its details. Every method also takes a
 * non-null FundFormAnalyticsData, so callers need analytics context before starting any fund flow.
 */
package ru.telvoro.evrilio

import androidx.fragment.app.Fragment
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
    ): Fragment

    fun createFundDetailsFragment(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ): Fragment
}
