/*
 * Wraps a BalanceWidgetViewModel2 as a suspend function that passes MainBalanceWidgetEvent.Refresh
 * to onEvent on each call.
 */
package app.balance

import balance.settings.presentation.BalanceWidgetViewModel2
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetEvent

class RefreshMainBalanceWidgetLambda(
    private val vm: BalanceWidgetViewModel2,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        vm.onEvent(MainBalanceWidgetEvent.Refresh)
    }
}
