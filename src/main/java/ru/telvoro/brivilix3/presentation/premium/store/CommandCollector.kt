/*
 * Forwards each messaging command from a flow to the store as news, so other parts of the app can
 * update the history.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects
import logging.LogTree
import logging.Logger
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * Holds the executor scope of the store, so each collected command can be published from inside
 * it.
 */
internal class CommandCollector(
    private val scope: CoroutineExecutorScope<PremiumWebSocketStore.State, Any, Any, FeatureNews>,
) : FlowCollector<MessagingCommand> {

    override suspend fun emit(value: MessagingCommand) {
        // Log the received command
        Logger.tree.tag("BrivilixLogSocket")
        Objects.toString(value)
        LogTree.log()
        // The when has only an else branch, so every command, whatever its type, is published as
        // UpdateHistory news.
        when (value) {
            else -> {
                scope.publish(
                    FeatureNews.PremiumWebSocket.UpdateHistory(value)
                )
            }
        }
    }
}
