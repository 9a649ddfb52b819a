/*
 * Lists the connection states that a web socket connection event can carry.
 */
package ru.telvoro.brivilix3.data.network.model.websocket

enum class WebSocketState {

    NOT_CONNECTED, CONNECTED, CLOSING, CLOSED, FAILURE

}
