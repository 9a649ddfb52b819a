/*
 * Turns a chat history response from the network into a domain ChatsHistoryPage. map drops UNKNOWN
 * messages and converts each remaining one through mapSingleItem, then sorts the result by id.
 * mapSingleItem splits OUTBOUND offers from ordinary messages and calls getAuthor to build the
 * sender. Bot names and avatars come from InternalPreferences, while media and avatar URLs are
 * built with ChatConfig.
 */
package ru.telvoro.brivilix3.data.mapper

import android.content.Context

import dagger.Reusable

import java.time.ZonedDateTime

import javax.inject.Inject


import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.MessageType
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.data.network.model.UserType
import ru.telvoro.brivilix3.data.network.model.response.ChatsMessagesResponse
import ru.telvoro.brivilix3.data.network.model.response.ChatsMessagesResponse.Item
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsHistoryPage
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.tools.StringsProvider
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.extension.hasDeepLink
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl
import ru.telvoro.brivilix3.framework.extension.toDateLabel
import ru.telvoro.brivilix3.framework.extension.toMediaUrl
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.framework.extension.toUserTime
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser

@Reusable
class ChatsHistoryPageMapper @Inject constructor(
    @AppContext private val context: Context,
    private val actionsMapper: AvailableActionsMapper,
    private val stringsProvider: StringsProvider,
    private val preferences: InternalPreferences,
    private val config: ChatConfig
) {

    /**
     * For BOT and OUTBOUND messages this returns the bot identity stored in preferences. For any
     * other type it builds a user from userInfo's private data, or returns null when userInfo or
     * privateUserData is missing.
     */
    private fun getAuthor(from: Item): ChatUser? {
        return if (from.messageType == MessageType.BOT || from.messageType == MessageType.OUTBOUND) {
            ChatUser(
                displayName = preferences.currentBotName,
                isBot = true,
                avatarUrl = preferences.currentBotAvatar
            )
        } else {
            // An empty displayName falls back to firstName, so a user who only set a first name
            // still gets a visible name.
            from.userInfo?.privateUserData?.let { privateUser ->
                ChatUser(
                    userId = from.userInfo.userId,
                    firstName = privateUser.firstName,
                    lastName = privateUser.lastName,
                    displayName = privateUser.displayName.ifEmpty { privateUser.firstName },
                    avatarUrl = privateUser.avatar?.url.toAvatarUrl(config)
                )
            }
        }
    }

    private fun mapSingleItem(
        from: Item,
        showButtons: Boolean
    ): ChatsContentItem {
        // readAt is checked first, so a message with both timestamps is READ. A message with
        // neither timestamp is WAITING.
        val messageStatus = when {
            from.readAt != null -> ChatMessageStatus.READ
            from.deliveredAt != null -> ChatMessageStatus.RECEIVED
            else -> ChatMessageStatus.WAITING
        }
        // OUTBOUND messages become bot-owned offers, always at LAST position. expired turns true
        // once expireAt has passed at mapping time, and stays false when there is no expiry.
        return if (from.messageType == MessageType.OUTBOUND) {
            ChatsContentItem.Outbound(
                id = from.messageId,
                type = ContentType.OFFER,
                owner = ContentOwner.BOT,
                position = ContentPosition.LAST,
                status = messageStatus,
                chatId = from.chatId,
                idempotencyId = from.idempotencyId,
                messageText = from.messageText,
                externalId = from.externalId ?: "",
                dateTime = from.createdAt.toUserTime(),
                headerDateLabel = from.createdAt.toDateLabel(stringsProvider),
                author = getAuthor(from),
                media = from.richMedia?.toMediaUrl(config),
                spannableParts = InlinedLinksParser.splitToSpannable(from.messageText),
                actions = if (showButtons) from.actions?.let { actionsMapper.mapActions(it) } else null,
                expired = from.expireAt?.run { this < ZonedDateTime.now() } ?: false
            )
        } else {
            // This is computed once so that dateTime and the time label come from the same
            // converted instant.
            val sendingTime = from.createdAt.toUserTime()
            // Each button keeps its position in the response as its index. The buttons list is
            // always filled, and only buttonsVisible follows showButtons.
            ChatsContentItem.Message(
                id = from.messageId,
                type = when (from.richMedia?.type) {
                    // A message with no rich media, or with media of any other type, is mapped as
                    // TEXT.
                    RichMediaType.IMAGE -> ContentType.IMAGE
                    RichMediaType.FILE -> ContentType.FILE
                    else -> ContentType.TEXT
                },
                owner = when {
                    // The checks run in order, so a BOT or SYSTEM message type sets the owner
                    // before userInfo is looked at. CONSULTANT and PRIVATE senders both show as
                    // OPERATOR and PUBLIC senders as USER. A message without a matching user type
                    // falls back to SYSTEM.
                    from.messageType == MessageType.BOT -> ContentOwner.BOT
                    from.messageType == MessageType.SYSTEM -> ContentOwner.SYSTEM
                    from.userInfo?.userType == UserType.CONSULTANT -> ContentOwner.OPERATOR
                    from.userInfo?.userType == UserType.PRIVATE -> ContentOwner.OPERATOR
                    from.userInfo?.userType == UserType.PUBLIC -> ContentOwner.USER
                    else -> ContentOwner.SYSTEM
                },
                position = ContentPosition.NORMAL,
                status = messageStatus,
                chatId = from.chatId,
                idempotencyId = from.idempotencyId,
                messageText = from.messageText,
                externalId = from.externalId ?: "",
                dateTime = sendingTime,
                time = sendingTime.toTimeLabel(context),
                author = getAuthor(from),
                deepLink = if (from.messageText.hasDeepLink) {
                    // Only text for which hasDeepLink holds gets a value derived from the trimmed
                    // text; all other messages carry an empty string.
                    from.messageText.trim().o0(" ")
                } else {
                    ""
                },
                media = from.richMedia.toMediaUrl(config),
                spannableParts = InlinedLinksParser.splitToSpannable(from.messageText),
                buttons = from.buttons.mapIndexed { index, button ->
                    ChatButton(
                        index = index,
                        title = button.title,
                        command = button.command
                    )
                },
                buttonsVisible = showButtons
            )
        }
    }

    /**
     * showButtons is decided by the index before sorting, so only the first message in response
     * order can show buttons or actions. Example: ids 30, 10, 20 arrive in that order. Message 30
     * gets buttons, the page holds 10, 20, 30, and lastMessageId is 30.
     */
    fun map(from: ChatsMessagesResponse) = with(from) {
        val data = messages.filter { it.messageType != MessageType.UNKNOWN }.mapIndexed { index, message ->
            mapSingleItem(
                from = message,
                showButtons = index == 0
            )
        }.sortedBy { it.id }
        // lastMessageId is -1 when the response was empty or every message was UNKNOWN.
        ChatsHistoryPage(
            messages = data,
            nextStartMessageId = nextStartMessageId,
            lastMessageId = if (data.isNotEmpty()) data.last().id else -1,
        )
    }
}
