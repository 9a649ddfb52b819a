/*
 * Reacts to each SSE connection event inside the store's executor. It logs the event and hands it
 * to the reducer as ConnectionEventReceived. When the event is a failure, the chat is resumed and
 * no retry is already running, it also forwards a connection restart.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.domain.SseEventConnection
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Msg
import timber.log.Timber

internal class ConnectionEventCollector(
    private val scope: CoroutineExecutorScope<State, Msg, Action, FeatureNews>
) : FlowCollector<SseEventConnection> {

    override suspend fun emit(value: SseEventConnection) {
        Timber.tag("BrivilixLogSse").d("Received $value")
        // State is read before this event is dispatched, so connectionFailed still describes
        // earlier events, and the log marks an Opened that follows a failure.
        if (scope.state().connectionFailed && value is SseEventConnection.Opened) {
            Timber.tag("BrivilixLogSse").d("Connection restored, history could contain lost messages")
        }

        scope.dispatch(Msg.ConnectionEventReceived(value))
        // These checks run after dispatch, so they see state that already includes this event, and
        // the retryingActive check stops a new restart from being forwarded while a retry is
        // running.
        if (value is SseEventConnection.Failed && scope.state().resumed && !scope.state().retryingActive) {
            Timber.tag("BrivilixLogSse").d("Connection failed, retrying connection")
            scope.forward(Action.RestartConnection)
        }
    }
}
