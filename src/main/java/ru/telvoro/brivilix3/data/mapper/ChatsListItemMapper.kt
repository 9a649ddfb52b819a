/*
 * Converts a chat list response into ChatsListItem entries for display. map drops UNKNOWN chats
 * and numbers the rest. mapSingleItem fills each item, using the two sender checks to decide isNew
 * and the public user id stored in preferences to decide allowedToWrite.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable

import javax.inject.Inject

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.ChatType
import ru.telvoro.brivilix3.data.network.model.MessageType
import ru.telvoro.brivilix3.data.network.model.response.ChatsListResponse
import ru.telvoro.brivilix3.data.network.model.response.ChatsListResponse.Item
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ChatItemType
import ru.telvoro.brivilix3.framework.extension.formatDateTime
import ru.telvoro.brivilix3.framework.extension.toMediaUrl

@Reusable
class ChatsListItemMapper @Inject constructor(
    private val config: ChatConfig,
    private val preferences: InternalPreferences
) {

    /**
     * Returns false when the chat has no last message.
     */
    private fun isFromBot(item: Item): Boolean {
        return item.lastMessage?.messageType == MessageType.BOT || item.lastMessage?.messageType == MessageType.OUTBOUND
    }

    /**
     * A USER message counts as coming from an operator only when its userInfo has no
     * publicUserData. A message whose userInfo is missing also passes this check.
     */
    private fun isFromOperator(item: Item): Boolean {
        return item.lastMessage?.messageType == MessageType.USER && item.lastMessage.userInfo?.publicUserData == null
    }

    /**
     * UNKNOWN chats are dropped before indexing, so priority runs 0..n-1 without gaps, in response
     * order.
     */
    fun map(from: ChatsListResponse) = from.chats.filter { it.chatType != ChatType.UNKNOWN }.mapIndexed { index, item ->
        mapSingleItem(item, index)
    }

    /**
     * When this is called directly without an index, the item gets priority 0.
     */
    fun mapSingleItem(
        from: Item,
        index: Int = 0
    ): ChatsListItem {
        // Finds the current user among the chat's users by the id stored in preferences. A chat
        // where that user is absent is read-only.
        val allowedToWrite = from.users.find { it.userId == preferences.publicUserId }?.allowedToWrite ?: false
        // isNew needs an unread last message from an operator or a bot. A chat with no last
        // message is never new, because both sender checks fail. lastMessageId takes the last
        // message's externalId, not its message id.
        return ChatsListItem(
            chatId = from.chatId,
            chatType = when (from.chatType) {
                ChatType.DELIVERY -> ChatItemType.DELIVERY
                ChatType.OUTBOUND -> ChatItemType.OUTBOUND
                ChatType.PREMIUM -> ChatItemType.PREMIUM
                ChatType.SUPPORT -> ChatItemType.SUPPORT
                ChatType.UNKNOWN -> error("Unknown chat item type") // зачем это, если выше есть filter убирающий такие чаты ?
            },
            externalId = from.externalId,
            icon = from.icon,
            title = from.title,
            subtitle = from.subtitle,
            shortText = from.shortText,
            priority = index,
            image = from.image.toMediaUrl(config),
            dateTimeLabel = from.lastMessage?.createdAt.formatDateTime(),
            isNew = from.lastMessage?.readAt == null && (isFromOperator(from) || isFromBot(from)),
            allowedToWrite = allowedToWrite,
            pinnedAt = from.pinnedAt,
            lastMessageId = from.lastMessage?.externalId
        )
    }
}
