/*
 * Keeps one websocket session, turning its events into a state flow of the connection status and a
 * flow of incoming messages. openSession builds the connection wrapper and starts a collector on
 * the main dispatcher. Each connection event updates connectionState and then flushes any outgoing
 * messages queued while the socket was not connected. closeSession marks the state CLOSED, stops
 * the collector and closes and drops the wrapper.
 */
package ru.telvoro.brivilix3.data.network.websocket

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json
import ru.telvoro.brivilix3.data.network.model.messaging.MessageFromUser
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketEvent
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import vq.b0_2

class WebSocketSessionManagerImpl(
    private val httpUrlProvider: Provider<b0_2>,
    private val clientProvider: Provider<OkHttpClient>,
    private val dispatchers: DispatchersProvider,
    private val json: Json,
) : WebSocketSessionManager {

    private val scope = CoroutineScope(dispatchers.main)

    private var collectionJob: Job? = null

    private var websocketInstance: WebSocketConnectionWrapper? = null

    private val messagesQueue: MutableList<MessageFromUser> = ArrayList()

    /**
     * A rendezvous channel: send suspends until a collector of messagingEvents takes the message,
     * so until then the events collector handles no further events, connection events included.
     */
    private val messagingChannel = Channel<MessageToUser>()

    override val connectionState = MutableStateFlow(WebSocketState.NOT_CONNECTED)

    /**
     * receiveAsFlow hands each message to only one collector, even when several collect this flow.
     */
    override val messagingEvents: Flow<MessageToUser> = messagingChannel.receiveAsFlow()

    override fun openSession() {
        websocketInstance = WebSocketConnectionWrapper(
            httpUrlProvider, clientProvider, json,
        )
        collectionJob = scope.launch {
            websocketInstance?.eventsFlow?.collect { data ->
                when (data) {
                    is WebSocketEvent.Message -> messagingChannel.send(data.data)
                    is WebSocketEvent.Connection -> {
                        // The state is set before the flush, so the sendMessage calls inside it
                        // see CONNECTED and forward to the socket instead of queuing again.
                        connectionState.tryEmit(data.state)
                        checkForPendingMessages(data.state)
                    }
                }
            }
        }
    }

    // Sends the messages queued while the socket was not connected.
    internal fun checkForPendingMessages(state: WebSocketState) {
        if (state == WebSocketState.CONNECTED && messagesQueue.isNotEmpty()) {
            messagesQueue.forEach { sendMessage(it) }
            messagesQueue.clear()
        }
    }

    override fun sendMessage(message: MessageFromUser) {
        // For example, a message sent while NOT_CONNECTED is queued and goes out on the next
        // CONNECTED event.
        if (connectionState.value == WebSocketState.CONNECTED) {
            websocketInstance?.sendMessage(message)
        } else {
            messagesQueue.add(message)
        }
    }

    override fun closeSession() {
        // The queue is left as is, and messages sent after this are queued until a new session
        // reports CONNECTED.
        connectionState.tryEmit(WebSocketState.CLOSED)
        collectionJob?.cancel()
        websocketInstance?.close()
        websocketInstance = null
    }
}
