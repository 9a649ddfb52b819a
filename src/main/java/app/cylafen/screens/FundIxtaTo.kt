/*
 * Navigation action that asks the router to show the repayment panic warning, passing the possibly
 * null entity unchanged.
 */
package app.cylafen.screens

import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.evrilio.presentation.navigation.Router

data class FundIxtaTo(
    val repaymentPanicWarn: RepaymentPanicWarnEntity?
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.showRepaymentPanicWarning(repaymentPanicWarn)
    }

}
