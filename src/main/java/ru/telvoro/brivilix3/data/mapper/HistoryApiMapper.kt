/*
 * Converts a server history response into the page of chat items the domain layer uses.
 * mapToDomain runs every payload item through mapSingleItem, sorts the results by id, then
 * flattens them into one list in which each message is followed by its non-empty account and card
 * widgets. Buttons are kept only for the final message. mapSingleItem derives owner, creator,
 * content type, status, deep link and author through the private helpers, which read only the
 * item, the injected config and the bot name and avatar held in preferences.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageAuthor
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageItem
import ru.telvoro.brivilix3.data.network.model.history.HistoryMessageType
import ru.telvoro.brivilix3.data.network.model.response.HistoryResponse
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.HistoryPage
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.MessageItemWidget
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ChatMessageCreator
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState
import ru.telvoro.brivilix3.framework.extension.hasDeepLink
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl
import ru.telvoro.brivilix3.framework.extension.toChatButtons
import ru.telvoro.brivilix3.framework.extension.toMediaList
import ru.telvoro.brivilix3.framework.extension.toUserTime
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser

@Reusable
class HistoryApiMapper @Inject constructor(
    private val config: ChatConfig,
    private val widgetMapperAccounts: WidgetAccountPayloadMapper,
    private val widgetMapperCards: WidgetCardsPayloadMapper,
    private val preferences: InternalPreferences,
) {
    /**
     * Bot messages take their name and avatar from preferences, not from the item. Other messages
     * use the item's author, and the result is null when the item has none.
     */
    private fun getAuthor(from: HistoryMessageItem): ChatUser? {
        if (from.messageType == HistoryMessageType.BOT) {
            return ChatUser(
                avatarUrl = preferences.currentBotAvatar,
                displayName = preferences.currentBotName,
            )
        }
        val user: HistoryMessageAuthor? = from.author
        if (user != null) {
            // The display name falls back to the first name when it is empty. The user id comes
            // from the item's privateUserId, not from the author object.
            return ChatUser(
                userId = from.privateUserId,
                displayName = user.displayName.ifEmpty { user.firstName },
                firstName = user.firstName,
                lastName = user.lastName,
                avatarUrl = user.avatar?.url.toAvatarUrl(config)
            )
        }
        return null
    }

    /**
     * Order settles overlaps: a non-empty privateUserId makes the owner OPERATOR even for a
     * bot-typed item. Direction 0 means USER only when neither earlier case holds, and anything
     * else is SYSTEM.
     */
    private fun getContentOwner(from: HistoryMessageItem): ContentOwner = when {
        from.privateUserId.isNotEmpty() -> ContentOwner.OPERATOR
        from.messageType == HistoryMessageType.BOT -> ContentOwner.BOT
        from.direction == 0 -> ContentOwner.USER
        else -> ContentOwner.SYSTEM
    }

    /**
     * Deep-link detection is checked before rich media, so a file item whose text has a deep link
     * is typed DEEPLINK.
     */
    private fun getContentType(from: HistoryMessageItem): ContentType {
        val richMediaType: RichMediaType? = from.richMedia?.type
        return when {
            from.message.hasDeepLink -> ContentType.DEEPLINK
            richMediaType == RichMediaType.FILE -> ContentType.FILE
            richMediaType == RichMediaType.IMAGE -> ContentType.IMAGE
            else -> ContentType.TEXT
        }
    }

    /**
     * For deep-link messages not owned by the user, the link is the first space-separated word of
     * the trimmed text, and getMessageText returns the rest. Example: trimmed text "L hello" gives
     * link "L" and text "hello".
     */
    private fun getDeeplink(from: HistoryMessageItem): String {
        return if (from.message.hasDeepLink && getContentOwner(from) != ContentOwner.USER)
            from.message.trim().substringBefore(" ")
        else ""
    }

    /**
     * The message type is tested before ownership, so a SYSTEM or BOT item keeps that creator even
     * when privateUserId is set. The operator owner only matters after those checks.
     */
    private fun getMessageCreator(from: HistoryMessageItem): ChatMessageCreator {
        val owner = getContentOwner(from)
        return when {
            from.messageType == HistoryMessageType.SYSTEM -> ChatMessageCreator.SYSTEM
            from.messageType == HistoryMessageType.BOT -> ChatMessageCreator.BOT
            owner == ContentOwner.OPERATOR -> ChatMessageCreator.OPERATOR
            else -> ChatMessageCreator.USER
        }
    }

    /**
     * The first true flag wins: an item that is both read and delivered is READ, and a failed flag
     * outranks both.
     */
    private fun getMessageStatus(from: HistoryMessageItem): ChatMessageStatus {
        return when {
            from.isFailed -> ChatMessageStatus.FAILED
            from.isRead -> ChatMessageStatus.READ
            from.isDelivered -> ChatMessageStatus.RECEIVED
            else -> ChatMessageStatus.WAITING
        }
    }

    /**
     * substringAfter returns the whole string when there is no space, so a one-word deep-link
     * message gets the same string as text and link. User-owned messages keep their full trimmed
     * text.
     */
    private fun getMessageText(from: HistoryMessageItem): String {
        return if (from.message.hasDeepLink && getContentOwner(from) != ContentOwner.USER)
            from.message.trim().substringAfter(" ")
        else
            from.message.trim()
    }

    fun mapSingleItem(from: HistoryMessageItem): MessageItem {
        val messageText = getMessageText(from)
        // The text is computed once, so links are split from the same trimmed, link-stripped
        // string that is stored as the message. Widget accounts and cards are null when the item
        // has no widget, and both mappers get the message id. A replyId of zero or less gives
        // quoteId 0 and NO_QUOTE; a positive one is kept and marked NOT_LOADED.
        return MessageItem(
            message = messageText,
            spannableParts = InlinedLinksParser.splitToSpannable(messageText),
            type = getContentType(from),
            owner = getContentOwner(from),
            position = ContentPosition.NORMAL,
            id = from.id,
            dialogId = from.dialogId,
            idempotencyId = from.idempotencyId,
            status = getMessageStatus(from),
            creator = getMessageCreator(from),
            dateTime = from.changedTimestamp.toUserTime(),
            deepLink = getDeeplink(from),
            media = from.richMedia.toMediaList(config),
            author = getAuthor(from),
            widget = MessageItemWidget(
                accounts = from.widget?.let { widgetMapperAccounts.map(it, from.id) },
                cards = from.widget?.let { widgetMapperCards.map(it, from.id) },
                buttons = from.buttons.toChatButtons(
                    id = from.id,
                    dialogId = from.dialogId,
                    parentId = from.idempotencyId,
                    predictive = false,
                )
            ),
            quoteId = from.replyId.takeIf { it > 0 } ?: 0L,
            quoteState = if (from.replyId > 0 ) QuoteState.NOT_LOADED else QuoteState.NO_QUOTE,
        )
    }

    /**
     * Sorting by id fixes the display order whatever the payload order. lastMessageId is therefore
     * the highest id, or -1 for an empty payload.
     */
    fun mapToDomain(from: HistoryResponse): HistoryPage {
        val messages = from.payload
            .map(this::mapSingleItem)
            .sortedBy { it.id }
        // The list mixes messages, account and card widgets, and buttons, hence ChatItem.
        val items: MutableList<ChatItem> = mutableListOf()
        messages.forEach { message ->
            items.add(message)
            // Account and card widgets with empty item lists are not added as separate rows.
            message.widget?.accounts?.let {
                if (it.items.isNotEmpty()) items.add(it)
            }
            message.widget?.cards?.let {
                if (it.items.isNotEmpty()) items.add(it)
            }
            // Buttons are added only for the message equal to the last one in id order. They also
            // require showButtons on the response and non-empty button content, so earlier
            // messages' buttons stay out of the list.
            if (message == messages.last()) {
                message.widget?.buttons?.let {
                    if (from.showButtons && it.content.isNotEmpty()) items.add(it)
                }
            }
        }
        return HistoryPage(
            messages = items,
            lastMessageId = if (messages.isNotEmpty()) messages.last().id else -1L,
            nextStartMessageId = from.nextStartMessageId,
            prevStartMessageId = from.prevStartMessageId,
        )
    }
}
