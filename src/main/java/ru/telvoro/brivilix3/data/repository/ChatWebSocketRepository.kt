/*
 * Connects the domain chat repository contract to a lazily created websocket session manager.
 * Incoming server messages are filtered and mapped into domain messaging commands. Outgoing
 * actions (text, button clicks, attachments, read receipts, typed text) are mapped into wire
 * messages by the outgoing mapper and sent on the IO dispatcher. Dagger's Lazy keeps the session
 * manager unbuilt until one of these methods first calls get(), and every later get() returns that
 * same instance.
 */
package ru.telvoro.brivilix3.data.repository

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.telvoro.brivilix3.data.mapper.MessageFromUserMapper
import ru.telvoro.brivilix3.data.mapper.MessageToUserMapper
import ru.telvoro.brivilix3.data.network.model.MessageStatus
import ru.telvoro.brivilix3.data.network.model.ServerMessageType
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.repository.WebSocketRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider

class ChatWebSocketRepository @Inject constructor(
    @param:Named private val webSocketSessionManager: Lazy<WebSocketSessionManager>,
    private val mapperFromUser: MessageFromUserMapper,
    private val mapperToUser: MessageToUserMapper,
    private val dispatchers: DispatchersProvider,
) : WebSocketRepository {
    /**
     * A message passes only if both its status and its type are known; one UNKNOWN value is enough
     * to discard it.
     */
    private fun MessageToUser.hasNoUnknownFields(): Boolean {
        return payload.messageStatus != MessageStatus.UNKNOWN &&
            payload.messageType != ServerMessageType.UNKNOWN
    }
    override fun observeConnectionState(): Flow<WebSocketState> = webSocketSessionManager.get().connectionState

    /**
     * drop(1) discards the first value each collector receives, before filtering. The remaining
     * values go to the incoming mapper only after the unknown-field check.
     */
    override fun observeMessagingCommands(): Flow<MessagingCommand> = webSocketSessionManager.get()
        .messagingEvents
        .drop(1)
        .filter { it.hasNoUnknownFields() }
        .map { mapperToUser.map(it) }

    override fun openSession(): Unit = webSocketSessionManager.get().openSession()

    override fun closeSession(): Unit = webSocketSessionManager.get().closeSession()

    /**
     * Mapping and sending both run inside withContext on the IO dispatcher, and the caller
     * suspends until the send returns.
     */
    override suspend fun sendMessage(text: String, replyId: Long?): Unit = withContext(dispatchers.io) {
        val message = mapperFromUser.mapMessage(text, replyId)
        webSocketSessionManager.get().sendMessage(message)
    }

    override suspend fun sendButtonCommand(button: ChatButton): Unit = withContext(dispatchers.io) {
        val buttonClick = mapperFromUser.mapButton(button)
        webSocketSessionManager.get().sendMessage(buttonClick)
    }

    /**
     * One upload can map to several messages, which are sent in list order. If a send throws, the
     * rest of the list is not sent.
     */
    override suspend fun sendAttachments(upload: ChatAttachments): Unit = withContext(dispatchers.io) {
        val messages = mapperFromUser.mapAttachments(upload)
        messages.forEach { message ->
            webSocketSessionManager.get().sendMessage(message)
        }
    }

    /**
     * Each item gets its own READ status update, sent one at a time; an empty list sends nothing.
     */
    override suspend fun sendReadEvents(messages: List<MessageItem>): Unit = withContext(dispatchers.io) {
        messages.forEach { message ->
            val readEvent = mapperFromUser.mapStatusUpdate(message, MessageStatus.READ)
            webSocketSessionManager.get().sendMessage(readEvent)
        }
    }

    override suspend fun sendUserTypedText(text: String): Unit = withContext(dispatchers.io) {
        val typedText = mapperFromUser.mapUserTypedText(text)
        webSocketSessionManager.get().sendMessage(typedText)
    }
}
