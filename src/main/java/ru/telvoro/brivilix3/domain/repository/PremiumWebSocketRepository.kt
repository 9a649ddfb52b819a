package ru.telvoro.brivilix3.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem

/**
 * Drives a WebSocket session: openSession and closeSession bound it, and two flows report
 * connection state and incoming messaging commands. Suspend calls send text with an optional reply
 * id, typing events, attachments, button presses and read events for whole MessageItem objects.
 * Its members match WebSocketRepository one for one, but the two interfaces are unrelated types.
 */
interface PremiumWebSocketRepository {
    fun openSession()

    fun closeSession()

    fun observeConnectionState(): Flow<WebSocketState>

    fun observeMessagingCommands(): Flow<MessagingCommand>

    suspend fun sendMessage(
        text: String,
        replyId: Long?,
    )

    /**
     * Если пользователь печатает, то отправляем событие набора текста на сервер.
     */
    suspend fun sendUserTypedText(text: String)

    suspend fun sendAttachments(upload: ChatAttachments)

    suspend fun sendButtonCommand(button: ChatButton)

    suspend fun sendReadEvents(messages: List<MessageItem>)
}
