/*
 * Observes the web socket connection state and turns each event into store messages, news and
 * follow-up actions. The state is read before and after each event's dispatch, so the order of
 * steps matters.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import java.util.Objects
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import logging.LogTree
import logging.Logger
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumWebSocketStoreFactory.observeConnectionState(
    scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>
) {
    // Marks in the state that observing has begun, before any event is collected.
    scope.dispatch(PremiumWebSocketStoreFactory.Msg.EventsObservingStarted)

    // flowOn moves only the upstream to the IO dispatcher. catch placed before collect handles
    // upstream errors only, not ones thrown inside the collect block.
    webSocketRepository.observeConnectionState()
        .flowOn(dispatchers.io)
        .catch { th ->
            handleConnectionError(scope, th)
        }
        .collect {
            // Log the received connection event
            Logger.tree.tag("BrivilixLogSocket")
            Objects.toString(it)
            LogTree.log()
            // Notify about connection restoration
            if (scope.state().connectionFailed && it == WebSocketState.CONNECTED) {
                Logger.tree.tag("BrivilixLogSocket")
                LogTree.log()
                scope.publish(FeatureNews.PremiumWebSocket.Restored)
            }
            // Update the internal state
            scope.dispatch(PremiumWebSocketStoreFactory.Msg.ConnectionEventReceived(it))
            // Execute other actions
            if (scope.state().connected && scope.state().messageReadQueue.isNotEmpty()) {
                scope.forward(PremiumWebSocketStoreFactory.Action.MarkQueuedMessagesAsRead)
            }
            when (it) {
                WebSocketState.CONNECTED -> {
                    scope.publish(FeatureNews.PremiumWebSocket.Connected)
                    // The guard means a reconnect does not start a second command observer.
                    if (!scope.state().commandObservingStarted) {
                        scope.forward(PremiumWebSocketStoreFactory.Action.ObserveMessagingCommands)
                    }
                }

                WebSocketState.FAILURE -> {
                    when {
                        // On failure the session is restarted only when the store is resumed and
                        // no retry is running. Otherwise the session is just closed.
                        scope.state().resumed && !scope.state().retryingActive -> {
                            Logger.tree.tag("BrivilixLogSocket")
                            LogTree.log()
                            scope.forward(PremiumWebSocketStoreFactory.Action.RestartSession)
                        }

                        else -> {
                            Logger.tree.tag("BrivilixLogSocket")
                            LogTree.log()
                            webSocketRepository.closeSession()
                        }
                    }
                }

                else -> Unit
            }
        }
}
