/*
 * Turns server-sent chat events into domain items. Each public method decodes the event's JSON
 * payload with the injected Json instance into the payload class for one kind of event, then maps
 * its fields. mapChatItem builds a chat-list entry, mapError extracts the error text, and
 * mapMessage builds a chat message, handing author building to getAuthor. Because all three decode
 * the same payload field with different serializers, the caller must pick the method that matches
 * the event kind. Preferences supply the current user id and the bot identity, and config resolves
 * media and avatar URLs.
 */
package ru.telvoro.brivilix3.data.mapper

import android.content.Context

import dagger.Reusable

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.serialization.json.Json

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.ChatType
import ru.telvoro.brivilix3.data.network.model.MessageType
import ru.telvoro.brivilix3.data.network.model.RichMediaType
import ru.telvoro.brivilix3.data.network.model.UserType
import ru.telvoro.brivilix3.data.network.model.sse.SseEventResponse
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.domain.type.ChatItemType
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.extension.hasDeepLink
import ru.telvoro.brivilix3.framework.extension.toAvatarUrl
import ru.telvoro.brivilix3.framework.extension.toMediaUrl
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.framework.extension.toUserTime
import ru.telvoro.brivilix3.framework.util.InlinedLinksParser

@Reusable
class ChatsSseMapper @Inject constructor(
    @AppContext private val context: Context,
    private val preferences: InternalPreferences,
    private val config: ChatConfig,
    private val json: Json
) {

    /**
     * Write permission comes from the entry in users whose userId equals the stored public user
     * id, and is false when no entry matches. The date label is the device's current local time
     * formatted HH:mm (for example 09:05), not a time from the payload. Every item is marked new
     * and has no last message id.
     */
    fun mapChatItem(from: SseEventResponse): ChatsListItem {
        json.decodeFromJsonElement(SseEventResponse.ChatEventPayload.serializer(), from.payload).run {
            val user = users.find { user -> user.userId == preferences.publicUserId }
            return ChatsListItem(
                chatId = chatId,
                chatType = when (chatType) {
                    ChatType.SUPPORT -> ChatItemType.SUPPORT
                    ChatType.PREMIUM -> ChatItemType.PREMIUM
                    ChatType.OUTBOUND -> ChatItemType.OUTBOUND
                    ChatType.DELIVERY -> ChatItemType.DELIVERY
                    // An UNKNOWN chat type throws IllegalStateException through error(), so the
                    // whole mapping fails instead of producing an item.
                    ChatType.UNKNOWN -> error("Unknown chat item type")
                },
                externalId = externalId,
                icon = icon,
                title = title,
                subtitle = subtitle,
                shortText = shortText,
                priority = priority,
                image = image.toMediaUrl(config),
                dateTimeLabel = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
                isNew = true,
                allowedToWrite = user?.allowedToWrite ?: false,
                pinnedAt = pinnedAt,
                lastMessageId = null
            )
        }
    }

    /**
     * Only errorMessage is returned; any other payload fields are ignored.
     */
    fun mapError(from: SseEventResponse): String {
        json.decodeFromJsonElement(SseEventResponse.ChatErrorEventPayload.serializer(), from.payload).run {
            return errorMessage
        }
    }

    fun mapMessage(from: SseEventResponse): ChatsContentItem.Message {
        json.decodeFromJsonElement(SseEventResponse.MessageEventPayload.serializer(), from.payload).run {
            // Image and file rich media map directly; any other rich media type, or no rich media
            // at all, gives TEXT.
            val type = when (richMedia?.type) {
                RichMediaType.IMAGE -> ContentType.IMAGE
                RichMediaType.FILE -> ContentType.FILE
                else -> ContentType.TEXT
            }
            // Branch order matters: the messageType checks run before the user-type checks, so a
            // BOT message sent with a PUBLIC user is still BOT. Consultant and private users both
            // map to OPERATOR. Missing userInfo, or any other user type, falls back to SYSTEM.
            val owner = when {
                messageType == MessageType.BOT -> ContentOwner.BOT
                messageType == MessageType.SYSTEM -> ContentOwner.SYSTEM
                userInfo?.userType == UserType.CONSULTANT -> ContentOwner.OPERATOR
                userInfo?.userType == UserType.PRIVATE -> ContentOwner.OPERATOR
                userInfo?.userType == UserType.PUBLIC -> ContentOwner.USER
                else -> ContentOwner.SYSTEM
            }
            // readAt is checked first, so a message carrying both timestamps counts as READ.
            // Delivered-only gives RECEIVED, and neither gives WAITING.
            val status = when {
                readAt != null -> ChatMessageStatus.READ
                deliveredAt != null -> ChatMessageStatus.RECEIVED
                else -> ChatMessageStatus.WAITING
            }
            // Converted once and reused for both dateTime and the time label, so the two always
            // agree.
            val time = createdAt.toUserTime()
            return ChatsContentItem.Message(
                id = messageId,
                type = type,
                owner = owner,
                position = ContentPosition.NORMAL,
                status = status,
                chatId = chatId,
                idempotencyId = idempotencyId,
                messageText = messageText,
                externalId = externalId,
                dateTime = time,
                time = time.toTimeLabel(context),
                author = getAuthor(this),
                delayed = false,
                isForRating = false,
                isOpenedForRating = false,
                isForwardedForRating = false,
                deepLink = if (messageText.hasDeepLink) messageText.trim().o0(" ") else "",
                media = richMedia.toMediaUrl(config),
                spannableParts = InlinedLinksParser.splitToSpannable(messageText),
                buttons = buttons.mapIndexed { index, button ->
                    ChatButton(
                        index = index,
                        title = button.title,
                        command = button.command
                    )
                },
                buttonsVisible = buttons.isNotEmpty()
            )
        }
    }

    /**
     * Bot messages always get the bot name and avatar currently stored in preferences, whatever
     * the payload says. Other messages are built from userInfo.privateUserData, and the result is
     * null when userInfo or that data is absent.
     */
    private fun getAuthor(from: SseEventResponse.MessageEventPayload): ChatUser? {
        return when {
            from.messageType == MessageType.BOT -> ChatUser(
                displayName = preferences.currentBotName,
                avatarUrl = preferences.currentBotAvatar,
                isBot = true
            )

            else -> {
                from.userInfo?.privateUserData?.run {
                    // displayName falls back to firstName when it is empty, and the avatar URL is
                    // resolved through config.
                    ChatUser(
                        userId = from.userInfo.userId,
                        firstName = firstName,
                        lastName = lastName,
                        displayName = displayName.ifEmpty { firstName },
                        avatarUrl = avatar?.url.toAvatarUrl(config),
                        isBot = false
                    )
                }
            }
        }
    }
}
