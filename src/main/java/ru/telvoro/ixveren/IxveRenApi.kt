/*
 * Declares the module's entry points for fund operations. Refill and repayment start from
 * FundOperationParams and return nothing. Redemption and exchange return the fragment the caller
 * must show. submitOperation performs a suspending submission that yields a SuccessScreenResult.
 */
package ru.telvoro.ixveren

import java.math.BigDecimal

import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.presentation.ui.operations.exchange.ExchangeFragment
import ru.telvoro.ixveren.presentation.ui.operations.redemption.RedemptionFragment

interface IxveRenApi {
    fun openRefill(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData,
    )

    fun openRepayment(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData,
    )

    fun openRedemption(
        fundDetailsEntity: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData,
    ): RedemptionFragment

    fun openExchange(
        fund: Fund,
        analyticsData: FundFormAnalyticsData,
    ): ExchangeFragment

    /**
     * Suspending, so it must be called from a coroutine or from another suspend function.
     */
    suspend fun submitOperation(
        fundId: String,
        accountId: String,
        amount: Long,
        amountInRub: BigDecimal,
    ): SuccessScreenResult
}
