/*
 * Immutable value holding one chat-list row: identifiers, display strings, a priority number, an
 * optional image, unread and write-permission flags, and a nullable pin time and last message id.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ChatItemType
import java.time.ZonedDateTime

data class ChatsListItem(
    val chatId: String,
    val chatType: ChatItemType,
    val externalId: String,
    val icon: String,
    val title: String,
    val subtitle: String,
    val shortText: String,
    val priority: Int,
    val image: ChatMediaUrl?,
    val dateTimeLabel: String,
    val isNew: Boolean,
    val allowedToWrite: Boolean,
    val pinnedAt: ZonedDateTime?,
    val lastMessageId: String?
)
