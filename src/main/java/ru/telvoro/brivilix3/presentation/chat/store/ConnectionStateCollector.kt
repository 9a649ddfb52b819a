/*
 * Reacts to each websocket connection state from the repository: it announces a restored link,
 * records the state in the store, flushes queued read marks once connected, starts command
 * observation on a connect, and on failure either restarts or closes the session. Only the restore
 * check reads the state before dispatching; every later check calls scope.state() again after the
 * dispatch.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.presentation.FeatureNews

internal class ConnectionStateCollector(
    private val scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
    private val factory: WebSocketStoreFactory,
) : FlowCollector<WebSocketState> {

    override suspend fun emit(value: WebSocketState) {
        val logger = LoggerHolder
        logger.tag("BrivilixLogSocket")
        value.toString()
        LogBroadcaster.logDebug()

        // состояние переподключения
        if (scope.state().connectionFailed && value == WebSocketState.CONNECTED) {
            logger.tag("BrivilixLogSocket")
            LogBroadcaster.logDebug()
            scope.publish(FeatureNews.WebSocket.Restored)
        }
        scope.dispatch(WebSocketStoreFactory.Msg.ConnectionEventReceived(value))

        // Both conditions are read after the event was dispatched, so a queue filled while
        // disconnected is sent as soon as connected becomes true.
        if (scope.state().connected && scope.state().messageReadQueue.isNotEmpty()) {
            scope.forward(WebSocketStoreFactory.Action.MarkQueuedMessagesAsRead)
        }

        when (value) {
            WebSocketState.CONNECTED -> {
                scope.publish(FeatureNews.WebSocket.Connected)
                // The flag keeps reconnects from opening a second command subscription.
                if (scope.state().commandObservingStarted.not()) {
                    scope.forward(WebSocketStoreFactory.Action.ObserveMessagingCommands)
                }
            }
            WebSocketState.FAILURE -> {
                // A restart needs resumed true and no retry running; in any other case the session
                // is closed.
                if (scope.state().resumed && scope.state().retryingActive.not()) {
                    // переподключение
                    logger.tag("BrivilixLogSocket")
                    LogBroadcaster.logDebug()
                    scope.forward(WebSocketStoreFactory.Action.RestartSession)
                } else {
                    // закрытие сессии
                    logger.tag("BrivilixLogSocket")
                    LogBroadcaster.logDebug()
                    factory.webSocketRepository.closeSession()
                }
            }
            else -> Unit
        }
    }

}
