/*
 * Casts the list unchecked to fund list items and hands it to the router's observePaymentMethods.
 */
package fund.exchange

import ru.telvoro.ixveren.presentation.model.FundListItem
import ru.telvoro.ixveren.presentation.navigation.Router

internal object ShowFundPickingRef {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(router: Router, fundWithAccounts: List<out Any?>) =
        router.observePaymentMethods(fundWithAccounts as List<FundListItem>)
}
