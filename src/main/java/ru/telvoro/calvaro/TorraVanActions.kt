/*
 * Declares the operations a host provides: two suspending calls and several plain calls that open
 * screens or links. The first suspending call fetches details and returns an untyped nullable
 * result. The second submits an amount passed as a String and reports a Boolean.
 */
package ru.telvoro.calvaro

import androidx.compose.runtime.Composable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface TorraVanActions {
    suspend fun fetchDetails(
        productId: String,
        linkId: String,
        strategyLinkId: String,
        strategyCurrency: Currency,
    ): Any?

    suspend fun submitInvestment(
        productId: String,
        linkId: String,
        amount: String,
        isActive: Boolean,
        strategyCurrency: Currency,
    ): Boolean

    fun openStrategy(strategyId: StrategyType)

    fun openFundForm(
        productId: String,
        linkId: String,
        fundAnalyticsData: FundFormAnalyticsData,
        isStrategyFund: Boolean,
        isAllocationsLinkedStrategy: Boolean,
    )

    fun navigateToLink(url: String)

    /**
     * Like any Composable, this can only be called from composition.
     */
    @Composable
    fun renderContent(setupFragment: String)
}
