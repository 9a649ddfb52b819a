/*
 * Stands in for the server-sent events service by replaying JSON strings from the messaging mocker
 * as decoded events. startService marks the connection open and launches an IO-dispatcher
 * collector that decodes each string into an SseEventResponse and publishes it; stopService marks
 * it closed and cancels that collector. Both outputs are state flows, so observers get the current
 * value on subscription.
 */
package ru.telvoro.brivilix3.data.network.mock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ru.telvoro.brivilix3.data.network.model.sse.SseEventResponse
import ru.telvoro.brivilix3.data.network.sse.ChatSseService
import ru.telvoro.brivilix3.domain.SseEventConnection
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.mock.ChatMessagingMocker

internal class ChatSseServiceMock(
    private val chatMessagingMocker: ChatMessagingMocker,
    private val jsonBuilder: Json,
    dispatchers: DispatchersProvider,
) : ChatSseService {

    private val scope = CoroutineScope(dispatchers.io)

    private val _connectionState = MutableStateFlow<SseEventConnection>(SseEventConnection.Closed)
    /**
     * Starts as null so observers see no message until the first decoded event; being a StateFlow,
     * it keeps only the latest value and skips one equal to the current.
     */
    private val _messagingEvents = MutableStateFlow<SseEventResponse?>(null)

    override fun observeConnection(): Flow<SseEventConnection> = _connectionState
    override fun observeMessages(): Flow<SseEventResponse> = _messagingEvents.filterNotNull()

    private var messagingObserveJob: Job? = null

    override fun startService() {
        _connectionState.value = SseEventConnection.Opened

        messagingObserveJob = scope.launch {
            chatMessagingMocker.messagesSse
                .collect { jsonString ->
                    val message = jsonBuilder
                        .decodeFromString(SseEventResponse.serializer(), jsonString)
                    _messagingEvents.value = message
                }
        }
    }

    override fun stopService() {
        _connectionState.value = SseEventConnection.Closed
        messagingObserveJob?.cancel()
        messagingObserveJob = null
    }
}
