/*
 * Navigation action whose navigate call opens the fund form for the given operation parameters.
 */
package app.cylafen.screens

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.evrilio.presentation.navigation.Router

data class FundBuy(
    val fundParams: FundOperationParams,
    val analyticsData: FundFormAnalyticsData?
) : NavigationAction() {

    /**
     * Both fields are passed on unchanged, including a null analyticsData.
     */
    override fun navigate(router: Router) {
        router.navigateToFundForm(fundParams, analyticsData)
    }

}
