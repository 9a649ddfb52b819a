/*
 * Navigation action that carries fund operation parameters and optional analytics data and opens
 * the fund operation flow with them.
 */
package app.cylafen.screens

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.evrilio.presentation.navigation.Router

data class FundAccountDocsSign(
    val fundParams: FundOperationParams,
    val analyticsData: FundFormAnalyticsData?
) : NavigationAction() {

    /**
     * A null analyticsData is passed on unchanged.
     */
    override fun navigate(router: Router) {
        router.navigateToFundOperation(fundParams, analyticsData)
    }

}
