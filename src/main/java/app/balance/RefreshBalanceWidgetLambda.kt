/*
 * Wraps a BalanceWidgetViewModel as a suspend function that sends the view model a Refresh event
 * on each call.
 */
package app.balance

import balance.settings.presentation.BalanceWidgetViewModel
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetEvent

class RefreshBalanceWidgetLambda(
    private val vm: BalanceWidgetViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        vm.handleEvent(BalanceWidgetEvent.Refresh)
    }
}
