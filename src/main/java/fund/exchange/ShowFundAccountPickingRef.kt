/*
 * Casts the list unchecked to fund account items and hands it to the router's observeTemplates.
 */
package fund.exchange

import ru.telvoro.ixveren.presentation.model.FundAccountListItem
import ru.telvoro.ixveren.presentation.navigation.Router

internal object ShowFundAccountPickingRef {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(router: Router, p2: List<out Any?>) =
        router.observeTemplates(p2 as List<FundAccountListItem>)
}
