/*
 * Implements the chats repository on top of a lazily obtained ChatsApi. Read calls fetch network
 * responses and pass them to the list or history mappers. Write calls build request models and
 * turn an unsuccessful HTTP response into a domain exception. Every call goes through api.get(),
 * so the API instance is first created on its first use rather than at injection. The chat list
 * and the unread counter both send the same supportedChatTypes filter.
 */
package ru.telvoro.brivilix3.data.repository

import dagger.Lazy
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.telvoro.brivilix3.data.mapper.ChatsHistoryPageMapper
import ru.telvoro.brivilix3.data.mapper.ChatsListItemMapper
import ru.telvoro.brivilix3.data.network.ChatsApi
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.data.network.model.request.CreateMessagesRequest
import ru.telvoro.brivilix3.data.network.model.request.PinChatRequest
import ru.telvoro.brivilix3.data.network.model.request.ReadMessagesRequest
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsHistoryPage
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.repository.ChatsRepository
import ru.telvoro.brivilix3.domain.type.ChatItemType
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.exception.ChatsPinException
import ru.telvoro.brivilix3.framework.exception.MessageSendingException
import ru.telvoro.brivilix3.framework.extension.toMediaUrl

class ChatsRepositoryImpl @Inject constructor(
    private val api: Lazy<ChatsApi>,
    private val historyMapper: ChatsHistoryPageMapper,
    private val listMapper: ChatsListItemMapper
) : ChatsRepository {

    /**
     * Label strings of the only chat types requested from the server; getChats and getUnreadCount
     * both use this list.
     */
    private val supportedChatTypes = listOf(
        ChatItemType.DELIVERY.label,
        ChatItemType.OUTBOUND.label
    )

    private val zonedTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    override suspend fun getChats(): List<ChatsListItem> {
        val apiResponse = api.get().getChats(supportedChatTypes)

        return listMapper.map(apiResponse)
    }

    override suspend fun getHistoryPage(chatId: String, startMessageId: Long): ChatsHistoryPage {
        // Zero means no start message and is sent as a null offset; any other id, for example
        // 1234, is passed through unchanged.
        val offset = if (startMessageId == 0L) null else startMessageId

        val apiResponse = api.get().getChatMessages(chatId, offset)

        return historyMapper.map(apiResponse)
    }

    override suspend fun getSingleChat(chatId: String): ChatsListItem {
        val chat = api.get().getChatItem(chatId)

        return listMapper.mapSingleItem(chat)
    }

    override suspend fun getUnreadCount(): Int =
        api.get().getChatsUnreadCount(supportedChatTypes).count

    @Throws(MessageSendingException::class)
    override suspend fun sendMessages(chatId: String, messages: List<ChatsContentItem.Message>) {
        // Each domain message becomes one request entry, in the same order; richMedia is built
        // only when the message has non-null media.
        val apiMessages = messages.map {
            CreateMessagesRequest.Message(
                chatId = chatId,
                idempotencyId = it.idempotencyId,
                messageText = it.messageText,
                richMedia = it.media?.let { media ->
                    RichMedia(
                        type = if (it.type == ContentType.IMAGE) {
                            // Only ContentType.IMAGE yields an image attachment; every other type
                            // that carries media takes the FILE branch below.
                            RichMediaType.IMAGE
                        } else {
                            RichMediaType.FILE
                        },
                        media = listOf(media.toMediaUrl())
                    )
                }
            )
        }

        // All messages go in one request, so a single unsuccessful response throws for the whole
        // batch; the response body is not read.
        val sendRequest = api.get().createMessages(CreateMessagesRequest(apiMessages))
        if (!sendRequest.isSuccessful) throw MessageSendingException()
    }

    @Throws(ChatsPinException::class)
    override suspend fun updatePinStatus(chatId: String, pin: Boolean) {
        // Converting to OffsetDateTime first means the formatted pin time carries only the offset,
        // without the bracketed region id ISO_ZONED_DATE_TIME adds for a ZonedDateTime; unpinning
        // sends a null date.
        val pinDate = if (pin) zonedTimeFormatter.format(ZonedDateTime.now().toOffsetDateTime()) else null
        val pinRequest = PinChatRequest(pinDate)

        val statusRequest = api.get().updatePinStatus(chatId, pinRequest)
        if (!statusRequest.isSuccessful) throw ChatsPinException()
    }

    override suspend fun updateReadStatus(ids: List<Long>) {
        // Unlike the other writes, this response is not checked, so a failed read-status update
        // raises no exception here.
        api.get().updateReadStatus(ReadMessagesRequest(ids))
    }
}
