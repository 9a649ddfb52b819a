/*
 * Bundles several view-model coroutine bodies into one suspending function, picked by an integer
 * variant: loading currencies and starting the flow, loading branches, submitting a branch order
 * built from the current input state, or showing stories. Each branch works only through the view
 * model's interactor, router, analytics handler and state.
 */
package cashorder.atm

import app.velsavel.compose.StateUpdateFunction
import banner2.CardNameTransform
import cashorder.tasks.CashOrderTask
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.cashorder.domain.entity.OrderEntity
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency
import ru.telvoro.cashorder.presentation.model.ScreenState

// variant selects which of the view model's coroutine blocks is run
class CashOrderFlowLambda(
    private val presenter: CashOrderAtmViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val bundle = presenter.cashOrderInteractor.loadCurrencies()
                // An empty currency list skips the flow start and only posts a different state
                // update.
                if (bundle.isNotEmpty()) {
                    // RUR is preselected when available, otherwise the first currency
                    val selected = bundle.firstOrNull { it.currency == CashOrderCurrency.RUR } ?: bundle.first()
                    val fn = StateUpdateFunction(16, bundle, selected)
                    presenter.updateState(fn)
                    // Further work is launched only after the currency state has been posted.
                    presenter.launchCoroutine(CashOrderAtmAction(presenter, 5), CashOrderTask(presenter, null, 7))
                    presenter.analyticsEventHandler.trackEntryPoint(presenter.entryPoint)
                    presenter.startFlow()
                } else {
                    presenter.updateState(CardNameTransform(15))
                }
            }
            1 -> {
                presenter.loadBranches()
            }
            2 -> {
                // Input data is converted afresh for each field; a null conversion yields empty
                // branch id, time and currency name, but the text "null" for date and amount,
                // since toString is called on a nullable value.
                val containerType = presenter.state.convertInputData()
                val hash = containerType?.branch?.branchId ?: ""
                val series = presenter.state.convertInputData()
                val guid = series?.date.toString()
                val timeFormat = presenter.state.convertInputData()
                // Start time is formatted as 24-hour hours, minutes and seconds, e.g. 09:05:00.
                val format = timeFormat?.startTime?.format(DateTimeFormatter.ofPattern("HH:mm:ss")) ?: ""
                val startTime = presenter.state.convertInputData()
                val service = startTime?.amount.toString()
                val decimal = presenter.state.convertInputData()
                val interactor = decimal?.selectedCurrency?.currency?.name ?: ""
                val entity = OrderEntity(hash, guid, format, service, interactor)
                // Navigation and analytics run only after submitOrder returns; if it throws,
                // neither happens.
                presenter.cashOrderInteractor.submitOrder(entity)
                presenter.router.navigateTo(ScreenState.FINAL_SCREEN_BRANCH_START)
                presenter.analyticsEventHandler.trackOrder(false)
            }
            else -> {
                // Every variant other than 0, 1 and 2 falls through to showing stories.
                presenter.storiesActions.showStories(AccessViaEmailViewEventHandler(presenter, 2))
            }
        }
    }
}
