/*
 * Forwards every balance event from the router to handleEvent inside the given scope; it returns
 * right after launching the collection.
 */
package balance.settings.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun BalanceWidgetViewModel.balanceWidgetFlowLambda(scope: CoroutineScope) {
    router.flowOfBalance()
        .onEach {
            handleEvent(it)
        }
        .launchIn(scope)
}
