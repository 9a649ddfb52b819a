/*
 * Models web socket events as either a connection state change or a received user message.
 */
package ru.telvoro.brivilix3.data.network.model.websocket

import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser

internal sealed class WebSocketEvent {

    internal data class Connection(
        val state: WebSocketState
    ) : WebSocketEvent()

    internal data class Message(
        val data: MessageToUser
    ) : WebSocketEvent()

}
