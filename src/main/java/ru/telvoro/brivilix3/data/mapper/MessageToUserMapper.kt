/*
 * Turns one incoming server message into a MessagingCommand that tells the chat what to do with
 * it. map first builds a complete MessageItem through mapMessage, which fills each field from a
 * small helper. It then picks a command from that item's status, creator and owner. The owner
 * comes from the author's user type first and the server message type second, and getAuthor,
 * getDeeplink and getMessageText each work it out again. When a message has a deep link and was
 * not sent by a public user, its trimmed text is split at the first space: the part before is
 * shown and the part after becomes the deep link.
 */
package ru.telvoro.brivilix3.data.mapper

import dagger.Reusable
import java.time.LocalDateTime
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.MessageStatus
import ru.telvoro.brivilix3.data.network.model.ServerMessageType
import ru.telvoro.brivilix3.data.network.model.UserType
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUser
import ru.telvoro.brivilix3.data.network.model.messaging.MessageToUserBase
import ru.telvoro.brivilix3.domain.MessagingCommand
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.MessageItemWidget
import ru.telvoro.brivilix3.domain.model.SelectionWidgetBundle
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ChatMessageCreator
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.framework.extension.hasDeepLink
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl
import ru.telvoro.brivilix3.framework.extension.toChatButtons
import ru.telvoro.brivilix3.framework.extension.toMediaList
import ru.telvoro.brivilix3.framework.extension.toUserTime
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser

@Reusable
class MessageToUserMapper @Inject constructor(
    private val widgetMapperAccounts: WidgetAccountPayloadMapper,
    private val widgetMapperCards: WidgetCardsPayloadMapper,
    private val config: ChatConfig,
    private val preferences: InternalPreferences,
) {

    /**
     * The branches are checked in order, and the first match wins. Example: status RECEIVED with
     * creator BOT gives UpdateStatus(id, READ). RECEIVED with an operator owner gives
     * UpdateStatus(id, RECEIVED). RECEIVED from any other sender, and also WAITING and UNKNOWN,
     * fall through to Insert.
     */
    fun map(from: MessageToUser): MessagingCommand {
        val messageItem: MessageItem = mapMessage(from.payload)

        return when {
            // This must come before the general READ branch below. Without it, a bot message that
            // arrives already read would only update a status and would never be inserted.
            messageItem.status == ChatMessageStatus.READ && messageItem.creator == ChatMessageCreator.BOT ->
                MessagingCommand.Insert(messageItem)

            messageItem.status == ChatMessageStatus.RECEIVED && messageItem.creator == ChatMessageCreator.BOT ->
                MessagingCommand.UpdateStatus(messageItem.idempotencyId, ChatMessageStatus.READ)
            messageItem.status == ChatMessageStatus.READ ->
                MessagingCommand.UpdateStatus(messageItem.idempotencyId, ChatMessageStatus.READ)
            // This test uses owner, which comes from the author's user type, while the bot tests
            // above use creator, which comes from messageType. A message can match one and not the
            // other.
            messageItem.status == ChatMessageStatus.RECEIVED && messageItem.owner == ContentOwner.OPERATOR ->
                MessagingCommand.UpdateStatus(messageItem.idempotencyId, ChatMessageStatus.RECEIVED)
            messageItem.status == ChatMessageStatus.UPDATED -> MessagingCommand.Update(messageItem)
            messageItem.status == ChatMessageStatus.DELETED -> MessagingCommand.Delete(messageItem.idempotencyId)
            messageItem.status == ChatMessageStatus.FAILED ->
                MessagingCommand.UpdateStatus(messageItem.idempotencyId, ChatMessageStatus.FAILED)
            // This is the typing indicator. When the message has no author, getAuthor returns null
            // and an empty avatar string is passed.
            messageItem.status == ChatMessageStatus.KEYPRESS ->
                MessagingCommand.OperatorTypes(messageItem.author?.avatarUrl ?: "")
            else -> MessagingCommand.Insert(messageItem)
        }
    }

    /**
     * The fields are computed independently from the same server payload. The only order that
     * matters is that the text is derived before the inline links are parsed from it.
     */
    private fun mapMessage(from: MessageToUserBase): MessageItem {
        val messageText = getMessageText(from)

        // The links are parsed from the text that is actually shown: trimmed, and with the deep
        // link part removed. This keeps the spannable parts in line with message.
        val inlineLinks: List<SpannablePart> = InlinedLinksParser.splitToSpannable(messageText)

        val messageToShow: String = messageText
        val attachmentType: ContentType = getContentType(from)
        val owner: ContentOwner = getContentOwner(from)
        // Every message mapped here gets position NORMAL.
        val position: ContentPosition = ContentPosition.NORMAL
        val remoteId: Long = from.id
        val idempotencyId: String = from.idempotencyId
        val dialogId: Long = from.dialogId
        val timestamp: LocalDateTime = from.receiveDatetime.toUserTime()
        val attachments: List<ChatMediaUrl> = from.richMedia.toMediaList(config)
        val inlineAttachments: List<SpannablePart> = inlineLinks
        val messageStatus = getMessageStatus(from)
        val messageCreator = getMessageCreator(from)
        val deeplink: String = getDeeplink(from)
        val author = getAuthor(from)

        val buttons: ChatButtonsBundle = from.buttons.toChatButtons(
            from.id,
            from.dialogId,
            from.idempotencyId,
            false,
        )
        // Both widget mappers read the same widget object along with the message id. When the
        // message has no widget, both results are null, but the buttons are still set.
        val widgetAccount: SelectionWidgetBundle? = from.widget?.let { widgetMapperAccounts.map(it, from.id) }
        val widgetCardsPayload = from.widget?.let { widgetMapperCards.map(it, from.id) }

        val widgetPayload = MessageItemWidget(
            accounts = widgetAccount,
            buttons = buttons,
            cards = widgetCardsPayload,
        )

        // A replyId of zero or below means there is no quote. Example: replyId 42 gives quoteId 42
        // and NOT_LOADED, so the quote is still to be fetched. replyId -1 gives quoteId 0 and
        // NO_QUOTE.
        val replyToMessageId = if (from.replyId > 0) from.replyId else 0
        val replyStatus = when {
            from.replyId > 0 -> QuoteState.NOT_LOADED
            else -> QuoteState.NO_QUOTE
        }

        return MessageItem(
            owner = owner,
            author = author,
            type = attachmentType,
            id = remoteId,
            idempotencyId = idempotencyId,
            dialogId = dialogId,
            message = messageToShow,
            dateTime = timestamp,
            media = attachments,
            spannableParts = inlineAttachments,
            creator = messageCreator,
            status = messageStatus,
            position = position,
            deepLink = deeplink,
            widget = widgetPayload,
            quoteId = replyToMessageId,
            quoteState = replyStatus,
        )
    }

    /**
     * Returns null for SYSTEM messages, and also for operator or user owners when author is
     * missing.
     */
    private fun getAuthor(from: MessageToUserBase): ChatUser? {
        val owner = getContentOwner(from)
        return when (owner) {
            // A BOT owner only arises when the message has no public or private author. Its name
            // and avatar come from the stored preferences, not from the message.
            ContentOwner.BOT -> ChatUser(displayName = preferences.currentBotName, avatarUrl = preferences.currentBotAvatar)
            // Missing name parts become empty strings. The avatar url is passed to toAvatarUrl
            // even when it is null.
            ContentOwner.OPERATOR -> from.author?.let {
                val userId = it.userId
                ChatUser(
                    userId = userId,
                    firstName = it.privateUserData?.firstName.orEmpty(),
                    lastName = it.privateUserData?.lastName.orEmpty(),
                    displayName = it.privateUserData?.displayName.orEmpty(),
                    avatarUrl = it.privateUserData?.avatar?.url.toAvatarUrl(config),
                )
            }
            // Public users get only an id and names from publicUserData.meta. No display name or
            // avatar is set.
            ContentOwner.USER -> from.author?.let {
                ChatUser(
                    userId = it.userId,
                    firstName = it.publicUserData?.meta?.firstName.orEmpty(),
                    lastName = it.publicUserData?.meta?.lastName.orEmpty(),
                )
            }
            else -> null
        }
    }

    /**
     * The author's user type is checked before messageType. Example: a FROM_BOT message with a
     * PUBLIC author maps to USER. An author of any other user type on a non-bot message maps to
     * SYSTEM.
     */
    private fun getContentOwner(from: MessageToUserBase): ContentOwner {
        return when {
            from.author != null && from.author.userType == UserType.PUBLIC -> ContentOwner.USER
            from.author != null && from.author.userType == UserType.PRIVATE -> ContentOwner.OPERATOR
            from.messageType == ServerMessageType.FROM_BOT -> ContentOwner.BOT
            else -> ContentOwner.SYSTEM
        }
    }

    /**
     * The deep link check comes before the media type, so a message that has a deep link and also
     * an image is typed DEEPLINK.
     */
    private fun getContentType(from: MessageToUserBase): ContentType {
        val mediaType = from.richMedia?.type
        val messageToShow = from.message
        return when {
            messageToShow.hasDeepLink -> ContentType.DEEPLINK
            mediaType == RichMediaType.FILE -> ContentType.FILE
            mediaType == RichMediaType.IMAGE -> ContentType.IMAGE
            else -> ContentType.TEXT
        }
    }

    /**
     * This pairs with getMessageText. Example: the trimmed text "abc def ghi" gives the deep link
     * "def ghi". If there is no space at all, substringAfter returns the whole string, so the deep
     * link and the shown text are the same.
     */
    private fun getDeeplink(from: MessageToUserBase): String {
        val messageToShow = from.message
        return when {
            messageToShow.hasDeepLink && getContentOwner(from) != ContentOwner.USER ->
                messageToShow.trim().substringAfter(" ")
            else -> ""
        }
    }

    /**
     * This looks only at messageType, unlike getContentOwner, which prefers the author.
     */
    private fun getMessageCreator(from: MessageToUserBase): ChatMessageCreator {
        return when (from.messageType) {
            ServerMessageType.FROM_BOT -> ChatMessageCreator.BOT
            ServerMessageType.PRIVATE_USER -> ChatMessageCreator.OPERATOR
            ServerMessageType.PUBLIC_USER -> ChatMessageCreator.USER
            else -> ChatMessageCreator.SYSTEM
        }
    }

    /**
     * Both keypress kinds collapse into one KEYPRESS status. A newly created message (CREATE)
     * becomes WAITING, which map then inserts.
     */
    private fun getMessageStatus(from: MessageToUserBase): ChatMessageStatus {
        return when (from.messageStatus) {
            MessageStatus.FAIL -> ChatMessageStatus.FAILED
            MessageStatus.RECEIVE -> ChatMessageStatus.RECEIVED
            MessageStatus.READ -> ChatMessageStatus.READ
            MessageStatus.UPDATE -> ChatMessageStatus.UPDATED
            MessageStatus.DELETE -> ChatMessageStatus.DELETED
            MessageStatus.CREATE -> ChatMessageStatus.WAITING
            MessageStatus.KEYPRESS -> ChatMessageStatus.KEYPRESS
            MessageStatus.KEYPRESS_CLIENT -> ChatMessageStatus.KEYPRESS
            MessageStatus.UNKNOWN -> ChatMessageStatus.UNKNOWN
        }
    }

    /**
     * Example: with a deep link and a sender that is not a public user, "abc def ghi" is shown as
     * "abc". Otherwise the whole trimmed text is shown.
     */
    private fun getMessageText(from: MessageToUserBase): String {
        val messageToShow = from.message
        return when {
            messageToShow.hasDeepLink && getContentOwner(from) != ContentOwner.USER ->
                messageToShow.trim().substringBefore(" ")
            else -> messageToShow.trim()
        }
    }
}
