/*
 * Connects the domain's premium chat repository to a websocket session manager, which is injected
 * through dagger.Lazy and so is only created on first use. Incoming messaging events from the
 * manager lose nulls and any event with an unknown status or type, and the rest are mapped into
 * domain commands. Each outgoing action is turned into one or more wire messages by a mapper and
 * sent on the IO dispatcher. Connection state, opening and closing go straight through to the
 * manager.
 */
package ru.telvoro.brivilix3.data.repository

import kotlinx.coroutines.withContext
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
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
import ru.telvoro.brivilix3.domain.repository.PremiumWebSocketRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider

/**
 * Every method calls get() on the Lazy, and dagger returns the same manager instance each time, so
 * all calls share one session.
 */
class ChatPremiumWebSocketRepository @Inject constructor(
    @Named private val webSocketSessionManager: Lazy<WebSocketSessionManager>,
    private val mapperFromUser: MessageFromUserMapper,
    private val mapperToUser: MessageToUserMapper,
    private val dispatchers: DispatchersProvider,
) : PremiumWebSocketRepository {

    override fun observeConnectionState(): Flow<WebSocketState> =
        webSocketSessionManager.get().connectionState

    override fun openSession() {
        webSocketSessionManager.get().openSession()
    }

    override fun closeSession() {
        webSocketSessionManager.get().closeSession()
    }

    /**
     * Nulls are dropped before the unknown-field check, so hasNoUnknownFields never sees a null
     * event and the mapper only gets recognised ones.
     */
    override fun observeMessagingCommands(): Flow<MessagingCommand> =
        webSocketSessionManager
            .get()
            .messagingEvents
            .filterNotNull()
            .filter { hasNoUnknownFields(it) }
            .map { mapperToUser.map(it) }

    // Events whose status or type could not be recognised are not passed on.
    private fun hasNoUnknownFields(message: MessageToUser): Boolean =
        message.payload.messageStatus != MessageStatus.UNKNOWN &&
            message.payload.messageType != ServerMessageType.UNKNOWN

    override suspend fun sendMessage(
        text: String,
        replyId: Long?
    ) {
        // The send runs on the IO dispatcher, and the caller suspends until it returns or throws.
        withContext(dispatchers.io) {
            webSocketSessionManager
                .get()
                .sendMessage(
                    mapperFromUser.mapMessage(
                        text,
                        replyId
                    )
                )
        }
    }

    /**
     * One upload can become several wire messages, sent one by one in the mapper's order, and an
     * empty result sends nothing.
     */
    override suspend fun sendAttachments(upload: ChatAttachments) {
        withContext(dispatchers.io) {
            mapperFromUser
                .mapAttachments(upload)
                .forEach { webSocketSessionManager.get().sendMessage(it) }
        }
    }

    override suspend fun sendButtonCommand(button: ChatButton) {
        withContext(dispatchers.io) {
            webSocketSessionManager
                .get()
                .sendMessage(
                    mapperFromUser.mapButton(button)
                )
        }
    }

    /**
     * Sends one READ status update per item, in list order. If one send throws, the later items
     * are not sent.
     */
    override suspend fun sendReadEvents(messages: List<MessageItem>) {
        withContext(dispatchers.io) {
            messages.forEach { item ->
                webSocketSessionManager
                    .get()
                    .sendMessage(
                        mapperFromUser.mapStatusUpdate(
                            item,
                            MessageStatus.READ
                        )
                    )
            }
        }
    }

    /**
     * Sends a separate message on every call, so the caller decides how often typed text goes out.
     */
    override suspend fun sendUserTypedText(text: String) {
        withContext(dispatchers.io) {
            webSocketSessionManager
                .get()
                .sendMessage(
                    mapperFromUser.mapUserTypedText(text)
                )
        }
    }
}
