/*
 * Forwards every messaging command from the socket to the UI as a history-update news event,
 * logging it first.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.presentation.FeatureNews

internal class MessagingCommandCollector(
    private val scope: CoroutineExecutorScope<WebSocketStore.State, Any, Any, FeatureNews>,
) : FlowCollector<MessagingCommand> {

    override suspend fun emit(value: MessagingCommand) {
        LoggerHolder.tag("BrivilixLogSocket")
        LogBroadcaster.logDebug(value.toString())
        // The command is passed through unchanged, and nothing is written to store state.
        scope.publish(FeatureNews.WebSocket.UpdateHistory(value))
    }

}
