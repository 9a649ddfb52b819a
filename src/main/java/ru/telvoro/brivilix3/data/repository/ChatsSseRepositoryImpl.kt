/*
 * Relays server-sent chat events from a lazily created ChatSseService into two domain flows, one
 * for chat-list changes and one for message changes. startService starts the service and then
 * launches a collector on an IO scope owned by the repository. The collector translates each
 * network event type to a domain type, maps the payload with ChatsSseMapper and pushes it into the
 * matching StateFlow. stopService cancels that collector before stopping the service. Connection
 * state is passed straight through from the service.
 */
package ru.telvoro.brivilix3.data.repository

import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.data.mapper.ChatsSseMapper
import ru.telvoro.brivilix3.data.network.model.EventType
import ru.telvoro.brivilix3.data.network.sse.ChatSseService
import ru.telvoro.brivilix3.domain.SseEvent
import ru.telvoro.brivilix3.domain.SseEventConnection
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.type.SseEventType
import ru.telvoro.brivilix3.framework.exception.ChatSseException

class ChatsSseRepositoryImpl @Inject constructor(
    private val service: Lazy<ChatSseService>,
    private val mapper: ChatsSseMapper,
    dispatchers: DispatchersProvider,
) : ChatsSseRepository {

    /**
     * The scope lives as long as the repository; nothing here cancels the scope itself, only the
     * job launched in it.
     */
    private val scope = CoroutineScope(dispatchers.io)
    /**
     * Holds the single running collector, so that it can be replaced on restart or cancelled on
     * stop.
     */
    private var observerJob: Job? = null

    /**
     * A StateFlow keeps only the latest value, so a slow collector sees only the newest event, and
     * a new collector gets the last event at once; the null start value is filtered out by the
     * getters.
     */
    private val _chatsListEvents =
        MutableStateFlow<SseEvent.Chat?>(null)

    private val _messagingEvents =
        MutableStateFlow<SseEvent.Message?>(null)

    override fun getChatsListFlow(): Flow<SseEvent.Chat> = _chatsListEvents.filterNotNull()

    override fun getMessagingFlow(): Flow<SseEvent.Message> = _messagingEvents.filterNotNull()

    /**
     * Not cached here: each call asks the service for its connection flow, and the first
     * Lazy.get() creates the service.
     */
    override fun getConnectionFlow(): Flow<SseEventConnection> = service.get().observeConnection()

    private fun observeServerEvents() {
        // Cancelling the old job first means calling startService twice leaves one collector, not
        // two emitting every event twice.
        observerJob?.cancel()
        observerJob = scope.launch {
            service.get().observeMessages()
                .collect { response ->
                    val eventType = when (response.eventType) {
                        EventType.CHAT_CREATED -> SseEventType.CHAT_CREATED
                        EventType.CHAT_UPDATED -> SseEventType.CHAT_UPDATED
                        EventType.CHAT_DELETED -> SseEventType.CHAT_DELETED
                        EventType.MESSAGE_CREATED -> SseEventType.MESSAGE_CREATED
                        EventType.MESSAGE_UPDATED -> SseEventType.MESSAGE_UPDATED
                        EventType.MESSAGE_DELETED -> SseEventType.MESSAGE_DELETED
                        EventType.CHAT_ERROR -> SseEventType.CHAT_ERROR
                        else -> SseEventType.UNKNOWN
                    }
                    when (eventType) {
                        SseEventType.CHAT_CREATED,
                        SseEventType.CHAT_UPDATED,
                        SseEventType.CHAT_DELETED -> {
                            val chat = mapper.mapChatItem(response)
                            // Trace the received chat event
                            LoggerHolder.tag("BrivilixLogSse").logTrace(chat.title)
                            // tryEmit on a StateFlow does not suspend or fail; it replaces the
                            // current value.
                            _chatsListEvents.tryEmit(
                                SseEvent.Chat(eventType, chat)
                            )
                        }

                        SseEventType.MESSAGE_CREATED,
                        SseEventType.MESSAGE_UPDATED,
                        SseEventType.MESSAGE_DELETED -> {
                            val message = mapper.mapMessage(response)
                            // Trace the received message event
                            LoggerHolder.tag("BrivilixLogSse").logTrace(message.messageText)
                            _messagingEvents.tryEmit(
                                SseEvent.Message(eventType, message)
                            )
                        }

                        SseEventType.CHAT_ERROR -> {
                            val error = mapper.mapError(response)
                            // Throwing inside collect ends this collection, and the exception
                            // leaves the launched coroutine instead of reaching either event flow.
                            throw ChatSseException(error)
                        }

                        SseEventType.UNKNOWN -> Unit
                    }
                }
        }
    }

    /**
     * The service is started before the collector is launched.
     */
    override fun startService() {
        service.get().startService()
        observeServerEvents()
    }

    /**
     * The collector is cancelled before the service stops, so no events from a stopping service
     * are mapped or emitted.
     */
    override fun stopService() {
        cancelEventsObserving()
        service.get().stopService()
    }

    private fun cancelEventsObserving() {
        observerJob?.cancel()
    }
}
