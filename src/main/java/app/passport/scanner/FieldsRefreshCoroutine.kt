/*
 * Coroutine run after editing finishes: it pushes the current field list into state, waits 100 ms,
 * then applies StateReducer(5).
 */
package app.passport.scanner

import app.coroutines12.DelayHelper
import kotlinx.coroutines.CoroutineScope
import cytelix.amountchange.StateReducer

class FieldsRefreshCoroutine(
    private val viewModel: PassportDataViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(FieldsListUpdate(viewModel, 1))
        DelayHelper.delay(100L)
        viewModel.updateState(StateReducer(5))
    }
}
