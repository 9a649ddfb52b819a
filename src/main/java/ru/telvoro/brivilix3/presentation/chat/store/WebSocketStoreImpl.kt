package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import ru.telvoro.brivilix3.data.network.model.websocket.OutgoingMessage
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.framework.exception.NoSocketConnectionException
import ru.telvoro.brivilix3.presentation.FeatureNews

/**
 * The limit counts consecutive reconnects. The reducer raises retryCounter on each ConnectionRetry
 * and resets it to 0 only on CONNECTED, so after three reconnects with no CONNECTED in between
 * (counter 0 → 1 → 2 → 3), the next restart closes the session instead.
 */
private const val MAX_RETRY_ATTEMPTS = 3

/**
 * A store responsible for managing the WebSocket connection for the chat.
 * This store handles reconnection logic, message syncing,
 * and real-time event processing based on authentication and server state.
 */
class WebSocketStoreImpl internal constructor(
    storeFactory: WebSocketStoreFactory,
    debug: Boolean
) : WebSocketStore, Store<WebSocketStore.Intent, WebSocketStore.State, FeatureNews> by storeFactory.storeFactory.create(
    name = "WebSocketStore",
    autoInit = debug,
    initialState = WebSocketStore.State(),
    executorFactory = coroutineExecutorFactory<WebSocketStore.Intent, WebSocketStoreFactory.Action, WebSocketStore.State, WebSocketStoreFactory.Msg, FeatureNews>(
        storeFactory.dispatchers.main
    ) {
        onAction<WebSocketStoreFactory.Action.StartSession> { startSession(storeFactory) }
        onAction<WebSocketStoreFactory.Action.RestartSession> { restartSession(storeFactory) }
        onAction<WebSocketStoreFactory.Action.ObserveServerEvents> { observeServerEvents(storeFactory) }
        onAction<WebSocketStoreFactory.Action.ObserveMessagingCommands> { observeMessagingCommands(storeFactory) }
        onAction<WebSocketStoreFactory.Action.MarkQueuedMessagesAsRead> { markQueuedMessagesAsRead(storeFactory) }
        onIntent<WebSocketStore.Intent.HandleUserAuthorization> { handleUserAuthorization() }
        onIntent<WebSocketStore.Intent.SendTextMessage> { intent -> sendTextMessage(storeFactory, intent) }
        onIntent<WebSocketStore.Intent.SendAttachments> { intent -> sendAttachments(storeFactory, intent) }
        onIntent<WebSocketStore.Intent.SendUserTypedText> { intent -> sendUserTypedText(storeFactory, intent) }
        onIntent<WebSocketStore.Intent.HandleResumed> { handleResumed() }
        onIntent<WebSocketStore.Intent.HandlePaused> { handlePaused() }
        onIntent<WebSocketStore.Intent.HandleMessageRead> { intent -> handleMessageRead(storeFactory, intent) }
        onIntent<WebSocketStore.Intent.HandleButtonClick> { intent -> handleButtonClick(storeFactory, intent) }
    },
    reducer = { msg -> reduce(msg) }
)

/**
 * Initiates a new WebSocket session, refreshing the token if needed.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.startSession(
    factory: WebSocketStoreFactory
) {
    with(factory) {
        launchWithTokenRefresh {
            webSocketRepository.connect()
        }
    }
}

/**
 * Begins a reconnection process for the WebSocket session after a failure.
 *
 * If the retry limit has not been exceeded, and no other retry is currently active,
 * it records the retry attempt and launches a reconnection. Otherwise the current session is closed
 * and a [NoSocketConnectionException] is published.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.restartSession(
    factory: WebSocketStoreFactory
) {
    if (state().retryCounter < MAX_RETRY_ATTEMPTS && !state().retryingActive) {
        // The ConnectionRetry is dispatched before reconnect is launched, so retryingActive is
        // already true and a second RestartSession arriving meanwhile takes the else branch.
        dispatch(WebSocketStoreFactory.Msg.ConnectionRetry)

        launch {
            factory.webSocketRepository.reconnect()
        }
    } else {
        // This branch runs when the limit is reached and also when a retry is still in flight. It
        // closes the session and reports NoSocketConnectionException through news.
        LoggerHolder.tag("BrivilixLogSocket")
        LogBroadcaster.broadcast()
        factory.webSocketRepository.closeSession()
        publish(
            FeatureNews.Common.HandleError(
                error = NoSocketConnectionException(null)
            )
        )
    }
}

/**
 * Marks the chat session as paused by dispatching a corresponding message.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.handlePaused() {
    dispatch(WebSocketStoreFactory.Msg.ChatPaused)
}

/**
 * Processes a message read intent by dispatching an acknowledgment to the WebSocket server
 * if connection is active or queues it for later dispatch.
 *
 * @param intent item to be processed.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.handleMessageRead(
    factory: WebSocketStoreFactory,
    intent: WebSocketStore.Intent.HandleMessageRead
) {
    // While disconnected, read marks are queued and flushed on the next CONNECTED event. When
    // connected, the UpdateHistory with READ is published only after the send succeeds.
    if (state().connected) {
        with(factory) {
            launchWithTokenRefresh(
                success = { _ ->
                    val status = MessagingCommand.UpdateStatus(intent.item.idempotencyId, ChatMessageStatus.READ)
                    publish(FeatureNews.WebSocket.UpdateHistory(status))
                }
            ) {
                webSocketRepository.sendMessages(
                    listOf(
                        OutgoingMessage.StatusUpdateMessage(
                            idempotencyId = intent.item.idempotencyId,
                            status = ChatMessageStatus.READ
                        )
                    )
                )
            }
        }
    } else {
        // The item is appended without checking for duplicates, so the same item read twice is
        // queued twice.
        dispatch(WebSocketStoreFactory.Msg.QueueMessageRead(intent.item))
    }
}

/**
 * Sends the user's selected option from an interactive message.
 *
 * @param intent The [WebSocketStore.Intent.HandleButtonClick] containing the button click data.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.handleButtonClick(
    factory: WebSocketStoreFactory,
    intent: WebSocketStore.Intent.HandleButtonClick
) {
    with(factory) {
        launchWithTokenRefresh(
            success = {
                publish(FeatureNews.WebSocket.MessageSent)
                launch {
                    webSocketRepository.clearProcessedTabs()
                }
            }
        ) {
            webSocketRepository.sendMessages(
                listOf(
                    OutgoingMessage.ButtonClickMessage(
                        value = intent.item.value,
                        idempotencyId = intent.item.idempotencyId,
                        tag = intent.item.tag
                    )
                )
            )
        }
    }
}

/**
 * Subscribes to incoming WebSocket server events and dispatches them to the reducer.
 * If the event indicates successful socket connection, it requests the pending message read queue to be sent.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.observeServerEvents(
    factory: WebSocketStoreFactory
) {
    with(factory) {
        launchWithTokenRefresh {
            // onStart dispatches before the first event is collected, so eventsObservingStarted is
            // already set when events arrive.
            webSocketRepository.serverEventsFlow.onStart {
                dispatch(
                    WebSocketStoreFactory.Msg.EventsObservingStarted
                )
            }
                .collect {
                    // Each CONNECTED event, reconnects included, forwards
                    // MarkQueuedMessagesAsRead, which sends the read marks queued while
                    // disconnected. This happens before the state is updated for the event.
                    if (it == WebSocketState.CONNECTED) forward(WebSocketStoreFactory.Action.MarkQueuedMessagesAsRead)

                    dispatch(
                        WebSocketStoreFactory.Msg.ConnectionEventReceived(it)
                    )
                }
        }
    }
}

/**
 * Collects and publishes messaging commands from the WebSocket connection.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.observeMessagingCommands(
    factory: WebSocketStoreFactory
) {
    with(factory) {
        launchWithTokenRefresh {
            webSocketRepository.messagingCommandsFlow
                .onStart {
                    dispatch(WebSocketStoreFactory.Msg.CommandsObservingStarted)
                }
                .collect {
                    publish(FeatureNews.WebSocket.UpdateHistory(it))
                }
        }
    }
}

/**
 * Attempts to send read-status messages for the queued messages and clears the queue on success.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.markQueuedMessagesAsRead(
    factory: WebSocketStoreFactory
) {
    with(factory) {
        launchWithTokenRefresh(
            success = { queuedMessagesCleared() }
        ) {
            // The queue is read when the send block runs, not when the action was forwarded. With
            // an empty queue, an empty list is passed to sendMessages. Only on success is the
            // whole queue emptied via QueuedMessagesCleared.
            webSocketRepository.sendMessages(
                state().messageReadQueue.map { msg ->
                    OutgoingMessage.StatusUpdateMessage(idempotencyId = msg.idempotencyId, status = ChatMessageStatus.READ)
                }
            )
        }
    }
}

private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.queuedMessagesCleared() {
    dispatch(WebSocketStoreFactory.Msg.QueuedMessagesCleared)
}

/**
 * Marks the user as authorized and starts a session if the chat is resumed but not connected.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.handleUserAuthorization() {
    dispatch(WebSocketStoreFactory.Msg.UserAuthorized)

    // UserAuthorized has just been reduced, so the state already has authorized set. The session
    // starts here only if the chat is resumed. Otherwise handleResumed starts it later.
    if (state().resumed && !state().connected) {
        forward(WebSocketStoreFactory.Action.StartSession)
    }
}

/**
 * Sends a plain text message to the server with its idempotency ID.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.sendTextMessage(
    factory: WebSocketStoreFactory,
    intent: WebSocketStore.Intent.SendTextMessage
) {
    with(factory) {
        launchWithTokenRefresh(
            success = {
                publish(FeatureNews.WebSocket.MessageSent)
                launch {
                    webSocketRepository.clearProcessedTabs()
                }
            }
        ) {
            webSocketRepository.sendMessages(
                listOf(
                    OutgoingMessage.StringMessage(
                        value = intent.item.message,
                        idempotencyId = intent.item.idempotencyId
                    )
                )
            )
        }
    }
}

/**
 * Sends the attachments of the given message item.
 *
 * @param intent contains a list of uris and message item.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.sendAttachments(
    factory: WebSocketStoreFactory,
    intent: WebSocketStore.Intent.SendAttachments
) {
    with(factory) {
        launchWithTokenRefresh(
            success = {
                publish(FeatureNews.WebSocket.MessageSent)
                launch {
                    webSocketRepository.clearProcessedTabs()
                }
            }
        ) {
            webSocketRepository.sendMessages(
                listOf(
                    OutgoingMessage.FileMessage(
                        idempotencyId = intent.item.idempotencyId,
                        filesUri = intent.item.filesUri
                    )
                )
            )
        }
    }
}

/**
 * Sends a TYPED status for the item's idempotency ID. Success needs no follow-up, so no news is
 * published.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.sendUserTypedText(
    factory: WebSocketStoreFactory,
    intent: WebSocketStore.Intent.SendUserTypedText
) {
    with(factory) {
        launchWithTokenRefresh(
            success = {}
        ) {
            webSocketRepository.sendMessages(
                listOf(
                    OutgoingMessage.StatusUpdateMessage(
                        idempotencyId = intent.item.idempotencyId,
                        status = ChatMessageStatus.TYPED
                    )
                )
            )
        }
    }
}

/**
 * Resumes the current chat session state.
 *
 * If the user is authorized and no active connection exists, it starts a new session,
 * or restarts it when the previous connection failed.
 */
private fun CoroutineExecutorScope<WebSocketStore.State, WebSocketStoreFactory.Msg, WebSocketStoreFactory.Action, FeatureNews>.handleResumed() {
    // ChatResumed is reduced before the checks below, so the state already has resumed set when
    // handleUserAuthorization later reads it.
    dispatch(WebSocketStoreFactory.Msg.ChatResumed)
    publish(FeatureNews.WebSocket.ChatResumed)

    // Both branches require authorization and no live connection. When unauthorized or already
    // connected, resuming only updates state and publishes ChatResumed.
    if (state().authorized && !state().connected && !state().connectionFailed) {
        forward(WebSocketStoreFactory.Action.StartSession)
    } else if (state().authorized && !state().connected && state().connectionFailed) {
        forward(WebSocketStoreFactory.Action.RestartSession)
    }
}

/**
 * Reducer logic handling [WebSocketStoreFactory.Msg] and returning a new state for the [WebSocketStore],
 * according to message type.
 */
private fun WebSocketStore.State.reduce(msg: WebSocketStoreFactory.Msg): WebSocketStore.State {
    // Msg types not listed here leave the state unchanged.
    return when (msg) {
        is WebSocketStoreFactory.Msg.UserAuthorized -> copy(authorized = true)
        is WebSocketStoreFactory.Msg.ChatPaused -> copy(resumed = false)
        is WebSocketStoreFactory.Msg.ChatResumed -> copy(resumed = true)
        is WebSocketStoreFactory.Msg.EventsObservingStarted -> {
            copy(eventsObservingStarted = true)
        }
        is WebSocketStoreFactory.Msg.CommandsObservingStarted -> {
            copy(commandsObservingStarted = true)
        }
        is WebSocketStoreFactory.Msg.ConnectionEventReceived -> {
            // Any connection event clears retryingActive, so the next RestartSession is allowed
            // again. Both FAILURE and CLOSED count as failed, which makes handleResumed choose
            // RestartSession over StartSession. retryCounter is kept unless the event is
            // CONNECTED.
            copy(
                connected = msg.event == WebSocketState.CONNECTED,
                connectionFailed = msg.event == WebSocketState.FAILURE || msg.event == WebSocketState.CLOSED,
                retryingActive = false,
                retryCounter = if (msg.event == WebSocketState.CONNECTED) 0 else retryCounter,
            )
        }
        is WebSocketStoreFactory.Msg.QueueMessageRead -> copy(messageReadQueue = messageReadQueue + listOf(msg.message))
        is WebSocketStoreFactory.Msg.ConnectionRetry -> copy(retryCounter = retryCounter + 1, retryingActive = true)
        is WebSocketStoreFactory.Msg.QueuedMessagesCleared -> copy(
            messageReadQueue = emptyList()
        )
        else -> this
    }
}
