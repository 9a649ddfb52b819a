/*
 * Serves the payments load by delegating to the accruals-count loader and returning its result
 * unchanged.
 */
package app.bottomnav.wiring

import ru.telvoro.bottomnavbar.LannoLinActions
import ru.telvoro.bottomnavbar.domain.interactor.PaymentsInteractor

class PaymentsInteractorImpl(
    private val lannoLinActions: LannoLinActions,
) : PaymentsInteractor {
    override suspend fun loadPayments() =
        lannoLinActions.loadAccrualsCount()
}
