package fund.exchange

import ru.telvoro.ixveren.presentation.navigation.Router

internal object ShowFundAccountPickingRef {
    /**
     * Forwards the list to the router unchanged.
     */
    operator fun invoke(router: Router, p2: List<out Any?>) = router.showFundAccountPicking(p2)
}
