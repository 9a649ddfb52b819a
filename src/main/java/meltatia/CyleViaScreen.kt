/*
 * Renders a three-slot screen and routes queued view commands to a snackbar. A coroutine scope and
 * a TimedRequests holder are kept across recompositions. Each command from the queue is handled in
 * its own launched coroutine by ShowErrorSnackbarLambda. The notification host at the end displays
 * the requests placed in that same holder, so both must share one instance.
 */
package meltatia

import app.common.ui.ThreeSlotContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.brokerage.TestTagModifier
import app.compose.screens4.CommandDispatcher
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.cashorder.ComposeLambda
import app.command.NotificationComposables
import app.command.TimedRequests
import app.common.ui.ScreenHelpers
import app.net.cache.ComposeScreenLambda
import kotlinx.coroutines.launch
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.cylevia.presentation.model.CyleViaState

@Composable
fun Content(state: CyleViaState, commands: QueuedLiveData, onEvent: (Any?) -> Unit) {
    val scope = rememberCoroutineScope()
    val snackbarState = remember { TimedRequests() }
    // Keyed on scope so the handler stays the same object across recompositions while the scope is
    // unchanged.
    val onCommand = remember(scope) {
        { c: ViewCommand ->
            scope.launch {
                ShowErrorSnackbarLambda(c, snackbarState).invoke()
            }
        }
    }
    // Wraps the live data in a RequestQueueHolder before handing it to the dispatcher with the
    // handler.
    CommandDispatcher.ObserveCommands(RequestQueueHolder(commands), onCommand)

    ThreeSlotContainer(
        modifier = Modifier.TestTagModifier("deactivation_status_screen"),
        midContent = ComposeLambda(6, onEvent),
        topContent = { },
        bottomContent = ComposeScreenLambda(20, state, onEvent)
    )

    // Drawn after the container, reading the snackbarState that command handling writes to.
    NotificationComposables.showNotificationHost(snackbarState) { }
}
