/*
 * Declares the WebSocket session contract: open or close a session, send user messages, and
 * observe incoming messages and connection state as separate flows.
 */
package ru.telvoro.brivilix3.data.network.websocket

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.data.network.model.messaging.MessageFromUser
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState

interface WebSocketSessionManager {

    val messagingEvents: Flow<MessageToUser>

    val connectionState: Flow<WebSocketState>

    fun openSession()

    fun closeSession()

    fun sendMessage(message: MessageFromUser)
}
