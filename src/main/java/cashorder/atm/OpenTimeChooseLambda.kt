/*
 * Opens the time-choosing page: loads the branch schedule in the given scope, logs the cash_order
 * flow, sets the page, clears the back stack and refreshes navigation steps.
 */
package cashorder.atm

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.cashorder.presentation.model.PageName

class OpenTimeChooseLambda(
    private val presenter: CashOrderAtmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.loadBranchSchedule(scope)
        presenter.analyticsEventHandler.trackFlow("cash_order")
        val page = PageName.PAGE_TIME_CHOOSE
        presenter.setPage(page)
        presenter.router.clearBackStack()
        presenter.updateNavigationSteps(presenter.navigationSteps, page)
    }
}
