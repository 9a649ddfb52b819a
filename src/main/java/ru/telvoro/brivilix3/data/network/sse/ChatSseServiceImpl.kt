/*
 * Connects to the server's user-events SSE endpoint through okhttp-sse and turns the listener
 * callbacks into two buffered channels, one for connection state and one for decoded events. The
 * single listener object pushes Opened, Closed or Failed into the connection channel and
 * JSON-decoded SseEventResponse values into the messaging channel with trySend, so OkHttp threads
 * never suspend. The observe methods expose those channels through receiveAsFlow, so each element
 * reaches only one collector. Nothing is received until startService runs; stopService cancels the
 * latest event source and drops the client reference.
 */
package ru.telvoro.brivilix3.data.network.sse

import java.io.IOException
import java.net.SocketException
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException
import okhttp3.sse.EventSources
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.sse.SseEventResponse
import ru.telvoro.brivilix3.domain.SseEventConnection

internal class ChatSseServiceImpl(
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val config: ChatConfig,
    private val json: Json,
) : ChatSseService {

    /**
     * The trySend result is ignored everywhere, so once a buffer is full further items are
     * silently dropped instead of waiting.
     */
    private val _connectionChannel: Channel<SseEventConnection> = Channel(BUFFERED)
    private val _messagingChannel: Channel<SseEventResponse> = Channel(BUFFERED)

    private var okHttpClient: OkHttpClient? = null
    /**
     * Replaced on every startService without cancelling the earlier source, so stopService cancels
     * only the most recent one.
     */
    private var eventSource: EventSource? = null

    /**
     * Built once at construction, so config.baseUrl is read a single time and later config changes
     * do not affect the URL.
     */
    private val request: Request = Request.Builder().apply {
        url("${config.baseUrl}/sse/events/user-events")
        addHeader("Accept", "text/event-stream")
    }.build()

    private val eventSourceListener: EventSourceListener = object : EventSourceListener() {
        override fun onOpen(eventSource: EventSource, response: Response) {
            Logger.t(TAG).d {
                "onOpen: Connection to SSE is opened"
            }
            // trySend never suspends, so the OkHttp callback thread is not held up by a slow
            // collector.
            _connectionChannel.trySend(SseEventConnection.Opened)
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            Logger.t(TAG).d { "onEvent: SSE event is received" }
            try {
                // Only the data payload is decoded; the event id and type are ignored.
                val response = json.decodeFromString(
                    deserializer = SseEventResponse.serializer(),
                    string = data
                )
                _messagingChannel.trySend(response)
            } catch (e: SerializationException) {
                Logger.t(TAG).e { e.message.orEmpty() }
            } catch (e: IllegalArgumentException) {
                Logger.t(TAG).e { e.message.orEmpty() }
            }
        }

        override fun onClosed(eventSource: EventSource) {
            Logger.t(TAG).d {
                "onClosed: Connection to SSE is closed"
            }
            _connectionChannel.trySend(SseEventConnection.Closed)
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            Logger.t(TAG).d {
                t.toString()
            }

            // Only a stream reset or a socket error becomes Failed with its cause; a null
            // throwable or any other exception, such as a read timeout, is reported as a plain
            // Closed.
            val connectionError: SseEventConnection = when (t) {
                is StreamResetException, is SocketException -> SseEventConnection.Failed(cause = t)
                else -> SseEventConnection.Closed
            }
            _connectionChannel.trySend(connectionError)
        }
    }

    override fun observeConnection(): Flow<SseEventConnection> {
        return _connectionChannel.receiveAsFlow()
    }

    override fun observeMessages(): Flow<SseEventResponse> {
        return _messagingChannel.receiveAsFlow()
    }

    override fun startService() {
        // If the provider yields null the method returns with no source created and no state sent
        // to the connection channel.
        okHttpClient = okHttpClientProvider.get()
        if (okHttpClient == null) {
            return
        }

        // The event stream needs the text/event-stream Accept header
        val eventSourceRequest = if (request.header("Accept") == null) {
            request.newBuilder().addHeader("Accept", "text/event-stream").build()
        } else {
            request
        }

        // The listener is shared, so every started source reports into the same two channels.
        // The okhttp-sse factory builds the real event source and connects it through the client.
        val realEventSource = EventSources.createFactory(okHttpClient!!)
            .newEventSource(eventSourceRequest, eventSourceListener)
        // Kept so stopService can cancel this source later.
        eventSource = realEventSource

        // A separate plain call with the same request; its result is only logged and never reaches
        // either channel.
        okHttpClient!!.newCall(request = request).enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Logger.t(TAG).w { e.toString() }
                }

                override fun onResponse(call: Call, response: Response) {
                    Logger.t(TAG).d { "onResponse: ${response.code}" }
                }
            }
        )
    }

    override fun stopService() {
        // eventSource is not cleared, so a later stop cancels the same source again.
        eventSource?.cancel()
        okHttpClient = null
    }

    companion object {
        private const val TAG = "BrivilixLogSse"
    }
}
