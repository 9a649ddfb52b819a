/*
 * Stands in for a websocket session. Opening sets the state to CONNECTED and starts collecting raw
 * frames from the messaging mocker on the IO scope, decoding each frame into a MessageToUser and
 * publishing it on messagingEvents. Closing sets the state to CLOSED and cancels that collection,
 * and outgoing messages are dropped. openSession can be called more than once, because it cancels
 * any earlier collector before it starts a new one.
 */
package ru.telvoro.brivilix3.data.network.mock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ru.telvoro.brivilix3.data.network.model.messaging.MessageFromUser
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.mock.ChatMessagingMocker

internal class WebSocketSessionManagerMock(
    private val chatMessagingMocker: ChatMessagingMocker,
    private val jsonBuilder: Json,
    dispatchers: DispatchersProvider
) : WebSocketSessionManager {

    private val scope = CoroutineScope(dispatchers.io)

    private var messagingObserveJob: Job? = null

    private val _connectionState = MutableStateFlow(WebSocketState.NOT_CONNECTED)
    /**
     * Exposed as a read-only Flow, it reads NOT_CONNECTED until openSession runs.
     */
    override val connectionState: Flow<WebSocketState> = _connectionState

    /**
     * A StateFlow starts at null (skipped for collectors) and keeps only the latest value, so a slow collector can miss
     * messages and an equal consecutive message is not emitted again.
     */
    private val _messagingEvents = MutableStateFlow<MessageToUser?>(null)
    override val messagingEvents: Flow<MessageToUser> = _messagingEvents.filterNotNull()

    override fun openSession() {
        _connectionState.value = WebSocketState.CONNECTED
        // Cancelling the previous job keeps two collectors from decoding the same frames into the
        // shared flow.
        messagingObserveJob?.cancel()
        messagingObserveJob = scope.launch {
            chatMessagingMocker.messagesWebsocket.collect {
                // Decodes the raw websocket frame into a MessageToUser
                val messageToUser: MessageToUser = jsonBuilder.decodeFromString(MessageToUser.serializer(), it)
                _messagingEvents.value = messageToUser
            }
        }
    }

    override fun sendMessage(message: MessageFromUser) {}

    override fun closeSession() {
        _connectionState.value = WebSocketState.CLOSED
        messagingObserveJob?.cancel()
        // Clearing the reference means a later openSession finds no job and simply starts a new
        // one.
        messagingObserveJob = null
    }
}
