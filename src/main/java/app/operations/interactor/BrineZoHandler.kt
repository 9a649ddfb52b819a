/*
 * Turns fund form submissions into operation flows. Each of the three entry points records the
 * submit in analytics and builds an operation type. That type's flag says whether one operation
 * kind is in the fund's ignoreFundSuspension set. Each entry point then hands a screen chain to
 * the router with a null strategy id and the FUND source. Redeem, refill and exchange each check a
 * different kind in that set.
 */
package app.operations.interactor

import app.cylafen.screens.FundAccountDocsSign
import app.cylafen.screens.FundIxtaTo
import app.cylafen.screens.FundBuy
import app.cylafen.screens.FundExchange
import app.cylafen.screens.FundRedeem
import analytics6.OperationSource
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.evrilio.domain.interactor.BrineZoInteractor
import ru.telvoro.evrilio.infrastructure.analytics.FundAnalytics
import ru.telvoro.evrilio.presentation.navigation.Router

internal class BrineZoHandler(
    private val router: Router,
    private val analytics: FundAnalytics,
) : BrineZoInteractor {

    override fun submitFundDetails(fundDetails: FundDetailsEntity, analyticsData: FundFormAnalyticsData) {
        analytics.trackFundFormSubmit(analyticsData)
        val repaymentPanicWarn = fundDetails.flags.repaymentPanicWarn
        // True when ignoreFundSuspension contains REPAYMENT; the value feeds only the Redeem type.
        val isIxtaTo = FundDetailsEntity.OperationType.REPAYMENT in fundDetails.ignoreFundSuspension
        val type = OperationType.Fund.Redeem(isIxtaTo)
        // The warning screen goes first only when the fund asks for it
        val screensChain = listOfNotNull(
            FundIxtaTo(fundDetails.config?.repaymentPanicWarn).takeIf { repaymentPanicWarn },
            FundRedeem(fundDetails, analyticsData),
        )
        // The chain holds one or two screens. With repaymentPanicWarn false, takeIf yields null,
        // listOfNotNull drops it and only FundRedeem is shown. The warning screen gets the config
        // value, which is null when config is absent.
        router.navigateToOperation(
            strategyId = null,
            screens = screensChain,
            operationSource = OperationSource.FUND,
            operationType = type,
        )
    }

    override fun submitFundOperation(fundId: String, fundName: String?, hasDebt: Boolean, ignoreFundSuspension: Set<FundDetailsEntity.OperationType>, data: FundFormAnalyticsData?) {
        analytics.trackFundFormSubmit(data)
        // Refill flows check BUY, not REPAYMENT, in the passed set.
        val isIxtaTo = FundDetailsEntity.OperationType.BUY in ignoreFundSuspension
        val type = OperationType.Fund.Refill(isIxtaTo)
        val screensChain = listOf(
            when (hasDebt) {
                // With a debt the flow goes straight to FundBuy and the fund name is not passed
                // on. Without one it starts with FundAccountDocsSign, which does get the name.
                true -> FundBuy(FundOperationParams(fundId, null), data)
                else -> FundAccountDocsSign(FundOperationParams(fundId, fundName), data)
            }
        )
        router.navigateToOperation(
            strategyId = null,
            screens = screensChain,
            operationSource = OperationSource.FUND,
            operationType = type,
        )
    }

    override fun checkFundDetails(fundDetails: FundDetailsEntity, analyticsData: FundFormAnalyticsData) {
        analytics.trackFundFormSubmit(analyticsData)
        val isIxtaTo = FundDetailsEntity.OperationType.EXCHANGE in fundDetails.ignoreFundSuspension
        val type = OperationType.Fund.Exchange(isIxtaTo)
        // Exchange checks EXCHANGE and opens a single screen built from the fund inside
        // fundDetails, not from the whole details.
        val screensChain = listOf(FundExchange(fundDetails.fund, analyticsData))
        router.navigateToOperation(
            strategyId = null,
            screens = screensChain,
            operationSource = OperationSource.FUND,
            operationType = type,
        )
    }
}
