/*
 * Navigation action that opens the fund details edit screen for a FundDetailsEntity with non-null
 * analytics data; as a data class, two instances with equal fields compare equal.
 */
package app.cylafen.screens

import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.evrilio.presentation.navigation.Router

data class FundRedeem(
    val fundDetails: FundDetailsEntity,
    val analyticsData: FundFormAnalyticsData
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToFundDetailsEdit(fundDetails, analyticsData)
    }

}
