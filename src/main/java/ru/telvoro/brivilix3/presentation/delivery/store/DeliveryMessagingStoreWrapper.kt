/*
 * Builds an MVIKotlin store that keeps a chat's server-sent-events connection alive and sends
 * outgoing messages, and delegates the Store interface to it. Screen intents become state messages
 * or internal actions. Connection events, observed from bootstrap, update the connected and failed
 * flags and trigger reconnection, limited by a retry counter kept in state. Outgoing messages are
 * inserted into the history through published news before the repository sends them.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import app.logging2.LoggerHolder
import app.logging2.LogBroadcaster
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.domain.ChatsMessagingCommand
import ru.telvoro.brivilix3.domain.SseEventConnection
import ru.telvoro.brivilix3.domain.type.SseEventType
import ru.telvoro.brivilix3.framework.exception.NoSseConnectionException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore.Intent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore.State
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Action
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory.Msg

internal class DeliveryMessagingStoreWrapper(
    factory: DeliveryMessagingStoreFactory,
    autoInit: Boolean,
) : DeliveryMessagingStore, Store<Intent, State, FeatureNews> by factory.storeFactory.create(
    autoInit = autoInit,
    initialState = State(),
    bootstrapper = coroutineBootstrapper(factory.dispatchers.main) {
        /**
         * Only connection observation starts at bootstrap, which is what lets Failed events reach
         * RestartConnection.
         */
        dispatch(Action.ObserveConnection)
    },
    executorFactory = coroutineExecutorFactory(factory.dispatchers.main) {
        onIntent<Intent.StartService> {
            launch {
                factory.sseRepository.startService()
                // Connected becomes true only after startService returns inside the coroutine, so
                // state stays unconnected while the service starts.
                dispatch(Msg.ServiceActivated(true))
            }
        }
        onIntent<Intent.StopService> {
            factory.sseRepository.stopService()
        }
        onIntent<Intent.HandleResumed> {
            dispatch(Msg.ChatResumed)
            with(state()) {
                // Resuming reconnects only when the last connection event was a failure and
                // nothing is open, and the retry limit in RestartConnection still applies.
                if (!connected && connectionFailed) {
                    forward(Action.RestartConnection)
                }
            }
        }
        onIntent<Intent.HandlePaused> {
            dispatch(Msg.ChatPaused)
        }
        onIntent<Intent.NetworkRestored> {
            launch {
                // Resetting before restarting gives a network recovery a fresh set of attempts
                // even after the limit was hit: a counter of 3 becomes 0, then RestartConnection
                // sees 0 < 3 and retries.
                dispatch(Msg.RetryCounterReset)
                forward(Action.RestartConnection)
            }
        }
        onIntent<Intent.SendTextMessage> {
            val message = factory.buildOutgoingTextMessage(state(), it.message)
            forward(Action.SendMessages(listOf(message)))
        }
        onIntent<Intent.SendButton> {
            // a button is sent as a markdown link: [title](command)
            val text = with(it.button) { "[$title]($command)" }
            val message = factory.buildOutgoingTextMessage(state(), text)
            forward(Action.SendMessages(listOf(message)))
        }
        onIntent<Intent.SendAttachments> {
            // Each file URL becomes one outgoing message with the shared attachment type, and the
            // whole list is sent as one batch.
            val messages = it.attachments.files.map { url ->
                factory.buildOutgoingAttachment(state(), it.attachments.type, url)
            }
            forward(Action.SendMessages(messages))
        }

        onAction<Action.ObserveMessages> {
            launch {
                factory.sseRepository.getMessagingFlow().collect { sse ->
                    // only events of the current chat are applied to the history
                    if (sse.item.chatId == factory.chatId) {
                        val command = when (sse.type) {
                            SseEventType.MESSAGE_CREATED -> ChatsMessagingCommand.Insert(sse.item)
                            SseEventType.MESSAGE_UPDATED -> ChatsMessagingCommand.Update(sse.item)
                            else -> ChatsMessagingCommand.Delete(sse.item.idempotencyId)
                        }
                        publish(FeatureNews.Chats.UpdateHistory(command))
                    }
                }
            }
        }
        onAction<Action.ObserveConnection> {
            launch {
                factory.sseRepository.getConnectionFlow().collect { event ->
                    dispatch(Msg.ConnectionEventReceived(event))
                    // The event is reduced first, so on Failed the state already has
                    // connectionFailed true and retryingActive false when RestartConnection checks
                    // it.
                    if (event is SseEventConnection.Failed) {
                        forward(Action.RestartConnection)
                    }
                }
            }
        }
        onAction<Action.RestartConnection> {
            // at most 3 reconnection attempts, and only one at a time
            if (state().retryCounter < 3 && !state().retryingActive) {
                // Counting happens before the launch: three consecutive Failed events raise the
                // counter to 1, 2 and 3, and the fourth falls into the else branch.
                dispatch(Msg.ConnectionRetry)
                launch {
                    factory.sseRepository.startService()
                }
            } else {
                LoggerHolder.tag("BrivilixLogSse")
                LogBroadcaster.logWarn(state().retryCounter)
                // Giving up stops the service and reports the error as news, and no further
                // automatic retry happens until the counter is reset.
                factory.sseRepository.stopService()
                publish(FeatureNews.Common.HandleError(NoSseConnectionException(null)))
            }
        }
        onAction<Action.SendMessages> {
            for (message in it.messages) {
                val insert = ChatsMessagingCommand.Insert(message)
                // Each message is recorded in usedIndexes and shown in the history before the
                // network send, which runs once for the whole batch in a separate coroutine.
                dispatch(Msg.MessageIdCreated(message.id))
                publish(FeatureNews.Chats.UpdateHistory(insert))
            }
            launch {
                factory.chatsRepository.sendMessages(factory.chatId, it.messages)
            }
        }
    },
    reducer = { msg ->
        when (msg) {
            is Msg.ServiceActivated -> copy(connected = msg.active)
            is Msg.MessageIdCreated -> copy(usedIndexes = usedIndexes + listOf(msg.id))
            is Msg.ChatResumed -> copy(resumed = true)
            is Msg.ChatPaused -> copy(resumed = false)
            is Msg.ConnectionEventReceived -> with(msg.event) {
                // Any connection event clears retryingActive so the next failure may retry again,
                // while only Opened resets retryCounter to 0 and other events keep the count.
                copy(
                    connected = this is SseEventConnection.Opened,
                    connectionFailed = this is SseEventConnection.Failed,
                    retryingActive = false,
                    retryCounter = if (msg.event is SseEventConnection.Opened) 0 else retryCounter,
                )
            }
            is Msg.ConnectionRetry -> copy(
                retryingActive = true,
                retryCounter = retryCounter.plus(1),
            )
            is Msg.RetryCounterReset -> copy(
                retryingActive = false,
                retryCounter = 0,
            )
            else -> this
        }
    },
)
