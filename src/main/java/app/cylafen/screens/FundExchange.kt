/*
 * Navigation action that opens fund details for a Fund; unlike FundBuy, the analytics data here
 * cannot be null.
 */
package app.cylafen.screens

import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.evrilio.presentation.navigation.Router

data class FundExchange(
    val fund: Fund,
    val analyticsData: FundFormAnalyticsData
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToFundDetails(fund, analyticsData)
    }

}
