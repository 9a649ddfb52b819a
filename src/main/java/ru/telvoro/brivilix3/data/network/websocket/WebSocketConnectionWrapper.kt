/*
 * Wraps an OkHttp WebSocket as a cold flow of WebSocketEvent values and lets callers send
 * JSON-encoded user messages over it. Each collection of eventsFlow builds a fresh listener, takes
 * the URL and client from their providers, opens a socket and stores client and socket in shared
 * fields. sendMessage writes to whatever socket was stored last, so it does nothing until a
 * collection has started. close shuts the stored client's dispatcher down and cancels the socket.
 */
package ru.telvoro.brivilix3.data.network.websocket

import javax.inject.Provider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ru.telvoro.brivilix3.data.network.model.messaging.MessageFromUser
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketEvent
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState

internal class WebSocketConnectionWrapper(
    private val httpUrlProvider: Provider<HttpUrl>,
    private val clientProvider: Provider<OkHttpClient>,
    private val json: Json,
) {
    private var client: OkHttpClient? = null
    private var websocket: WebSocket? = null

    /**
     * A getter, so every access returns a new flow and every collector opens its own socket,
     * overwriting the shared fields.
     */
    val eventsFlow: Flow<WebSocketEvent>
        get() = callbackFlow {
            val listener = object : WebSocketListener() {
                // Decode failures are logged and the frame is dropped; the debug line is written
                // only after a successful decode and send.
                override fun onMessage(webSocket: WebSocket, text: String) =
                    try {
                        trySend(WebSocketEvent.Message(json.decodeFromString(MessageToUser.serializer(), text)))

                        Logger.t(TAG).d {
                            "onMessage: message is received"
                        }
                    } catch (e: IllegalStateException) {
                        Logger.e { e.message.orEmpty() }
                    } catch (e: SerializationException) {
                        Logger.e { e.message.orEmpty() }
                    }

                // None of the lifecycle callbacks close the flow, so a collector keeps running
                // after CLOSED or FAILURE until it is cancelled.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    trySend(
                        WebSocketEvent.Connection(WebSocketState.CLOSING)
                    )
                }

                // The throwable and HTTP response are discarded; collectors see only the FAILURE
                // state.
                override fun onFailure(
                    webSocket: WebSocket,
                    t: Throwable,
                    response: Response?
                ) {
                    trySend(
                        WebSocketEvent.Connection(WebSocketState.FAILURE)
                    )
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    trySend(
                        WebSocketEvent.Connection(WebSocketState.CLOSED)
                    )
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    trySend(
                        WebSocketEvent.Connection(WebSocketState.CONNECTED)
                    )
                }
            }

            val httpUrl = httpUrlProvider.get()

            val request = Request.Builder()
                .url(url = httpUrl).build()

            client = clientProvider.get()
            // With a null client the socket stays null and the flow just waits without emitting
            // anything.
            websocket = client?.newWebSocket(
                request = request,
                listener = listener
            )

            // Suspends until the collector cancels; the block closes only the flow's channel, and
            // the socket stays open until close is called.
            awaitClose { close(cause = null) }
        }

    fun sendMessage(message: MessageFromUser) {
        // An encoding failure is logged and the message is skipped.
        val messageJson = try {
            json.encodeToString(
                serializer = MessageFromUser.serializer(),
                value = message
            )
        } catch (e: SerializationException) {
            Logger.e { e.message.orEmpty() }
            null
        }

        messageJson?.let {
            // The Boolean from send is ignored, and the log line is written even when no socket
            // exists.
            websocket?.send(text = messageJson)
            Logger.t(TAG).d { "--> $messageJson" }
        }
    }

    fun close() {
        // Shutting down the dispatcher's executor stops this client from running further queued
        // work; the next collection takes a new client from the provider.
        client?.dispatcher?.executorService?.shutdown()

        client = null
        websocket?.cancel()
        websocket = null
    }

    companion object {
        private const val TAG = "BrivilixLogSocket"
    }
}
