package fund.exchange

import ru.telvoro.ixveren.presentation.navigation.Router

internal object ShowFundPickingRef {
    /**
     * Forwards the list to the router unchanged.
     */
    operator fun invoke(router: Router, fundWithAccounts: List<out Any?>) = router.showFundPicking(fundWithAccounts)
}
