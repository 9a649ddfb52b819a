/*
 * Runs as a suspend function over a coroutine scope: it can wait first, then for a positive price
 * it posts a loading state, stores the order through CreationStateUpdater, maps the view-model
 * state plus the order to an entity and posts the commission fetched for it.
 */
package broker

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

import app.coroutines12.DelayHelper
import app.result2.ChartLoadedState
import app.result2.InfoLoading

import ru.telvoro.brinenor.presentation.model.OrderCreateState

/**
 * Loads the commission for [orderData] once its price is positive,
 * optionally waiting a second first.
 */
internal class CommissionCheckCoroutine(
    private val forceLoad: Boolean,
    private val orderData: OrderCreateState.OrderDataState.Creation,
    private val viewModel: OrderCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (forceLoad) {
            DelayHelper.delay(1000L)
        }
        // compareTo ignores BigDecimal scale, so 0.00 also counts as zero and returns here before
        // any state is changed.
        if (orderData.price.value.compareTo(BigDecimal.ZERO) <= 0) {
            return
        }
        viewModel.postState(InfoLoading)
        viewModel.updateState(CreationStateUpdater(orderData, 4))
        val entity = viewModel.mapper.map(viewModel.stateData, orderData)
        val commission = viewModel.repository.getCommission(entity)
        viewModel.postState(ChartLoadedState(commission))
    }
}
