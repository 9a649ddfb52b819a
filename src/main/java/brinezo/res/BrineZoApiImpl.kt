/*
 * Exposes fund operations through IxveRenApi. Refill and repayment go to a Router, exchange and
 * redemption return new fragments whose arguments are bundled under string keys, and
 * submitOperation goes to a repayment interactor. Both collaborators are held as untyped provider
 * functions that are called and cast on each use, so a provider returning another type makes that
 * call throw.
 */
package brinezo.res

import app.bundle.BundleFactory
import java.math.BigDecimal
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.IxveRenApi
import ru.telvoro.ixveren.domain.interactor.BrasaVoFundRepaymentInteractor
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.ixveren.presentation.ui.operations.exchange.ExchangeFragment
import ru.telvoro.ixveren.presentation.ui.operations.redemption.RedemptionFragment

class BrineZoApiImpl(
    private val router: () -> Any?,
    private val brasaVoFundRepaymentInteractor: () -> Any?,
) : IxveRenApi {

    override fun openRefill(
        fundParams: FundOperationParams,
        analyticsData: FundFormAnalyticsData?
    ) = (router.invoke() as Router).openOperationForm(fundParams, analyticsData)

    override fun openRepayment(
        fundParams: FundOperationParams,
        analyticsData: FundFormAnalyticsData?
    ) = (router.invoke() as Router).openConfirmation(fundParams, analyticsData)

    override fun openExchange(
        fund: Fund,
        analyticsData: FundFormAnalyticsData
    ): ExchangeFragment {
        val fragment = ExchangeFragment()
        // Inputs travel as fragment arguments under these keys, so renaming a key here must be
        // matched wherever the arguments are read.
        fragment.arguments = BundleFactory.bundleOf("fund" to fund, "analytics_data" to analyticsData)
        return fragment
    }

    override fun openRedemption(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ): RedemptionFragment {
        val fragment = RedemptionFragment()
        // The value stored under redeem_fund_id is the whole FundDetailsEntity, not a bare id.
        fragment.arguments = BundleFactory.bundleOf("redeem_fund_id" to fundDetails, "analytics_data" to analyticsData)
        return fragment
    }

    override suspend fun submitOperation(
        fundId: String?,
        accountId: String?,
        appNumber: Long,
        amount: BigDecimal?
    ) = (brasaVoFundRepaymentInteractor.invoke() as BrasaVoFundRepaymentInteractor).repayBrasaVoFund(
        fundId = fundId,
        accountBrokerId = accountId,
        appNumber = appNumber,
        amount = amount
    )
}
