/*
 * Every row exposes id, type, owner and position. Message and Outbound take all four from the
 * caller. Header, UploadProgress and LoadMore default their type, owner and position and compute
 * their id in a getter. That id is outside the primary constructor, so it plays no part in their
 * equals or hashCode.
 */
package ru.telvoro.brivilix3.domain.model

import java.time.LocalDateTime
import java.time.ZoneOffset
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

/**
 * One row of a chat's content list: a message, an outbound offer, a date header, the upload
 * progress row or the load more row.
 */
sealed class ChatsContentItem {

    /**
     * For Header the id is derived from its time. Every UploadProgress shares one constant id from
     * ChatItem, and every LoadMore shares another.
     */
    abstract val id: Long
    abstract val type: ContentType
    abstract val owner: ContentOwner
    abstract val position: ContentPosition

    /**
     * Besides the four common fields, only status and chatId are required. dateTime defaults to
     * LocalDateTime.now(), taken at construction, so two otherwise equal messages built at
     * different moments are not equal.
     */
    data class Message(
        override val id: Long,
        override val type: ContentType,
        override val owner: ContentOwner,
        override val position: ContentPosition,
        val status: ChatMessageStatus,
        val chatId: String,
        val idempotencyId: String = "",
        val messageText: String = "",
        val externalId: String = "",
        val dateTime: LocalDateTime = LocalDateTime.now(),
        val time: String = "",
        val headerDateLabel: String = "",
        val author: ChatUser? = null,
        val deepLink: String = "",
        val media: ChatMediaUrl? = null,
        val spannableParts: List<SpannablePart> = emptyList(),
        val buttons: List<ChatButton> = emptyList(),
        val buttonsVisible: Boolean = false,
        val buttonsRequestFocus: Boolean = false,
        val delayed: Boolean = false,
        val isForRating: Boolean = false,
        val isOpenedForRating: Boolean = false,
        val isForwardedForRating: Boolean = false,
        val selected: Boolean = false,
        val selectionActive: Boolean = false,
        val animateSelection: Boolean = false,
        val progressVisible: Boolean = false,
    ) : ChatsContentItem()

    /**
     * Unlike Message, every field up to author must be given; only the selection flags, media,
     * spannableParts, actions and expired have defaults.
     */
    data class Outbound(
        override val id: Long,
        override val type: ContentType,
        override val owner: ContentOwner,
        override val position: ContentPosition,
        val status: ChatMessageStatus,
        val chatId: String,
        val idempotencyId: String,
        val messageText: String,
        val externalId: String,
        val dateTime: LocalDateTime,
        val headerDateLabel: String,
        val author: ChatUser?,
        val selected: Boolean = false,
        val selectionActive: Boolean = false,
        val animateSelection: Boolean = false,
        val media: ChatMediaUrl? = null,
        val spannableParts: List<SpannablePart> = emptyList(),
        val actions: BusinessActions? = null,
        val expired: Boolean = false,
    ) : ChatsContentItem()

    /**
     * Equality covers time, text and the three flags. As an example, a time of 1970-01-01T00:00:01
     * gives the id 1000.
     */
    data class Header(
        val time: LocalDateTime,
        val text: String,
        val isToday: Boolean = false,
        val sticky: Boolean = false,
        val animate: Boolean = false,
        override val type: ContentType = ContentType.HEADER,
        override val owner: ContentOwner = ContentOwner.NONE,
        override val position: ContentPosition = ContentPosition.NORMAL,
    ) : ChatsContentItem() {
        /** Derived from time, read as UTC, so two headers of the same time share an id. */
        override val id: Long
            get() = time.toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    /**
     * Its owner defaults to USER, unlike the NONE default of Header and LoadMore.
     */
    data class UploadProgress(
        val isMultipleFiles: Boolean = false,
        val isUploaded: Boolean = false,
        override val type: ContentType = ContentType.UPLOAD_PROGRESS,
        override val owner: ContentOwner = ContentOwner.USER,
        override val position: ContentPosition = ContentPosition.NORMAL,
    ) : ChatsContentItem() {
        /**
         * Constant, so every upload progress row has the same id whatever its flags.
         */
        override val id: Long
            get() = ChatItem.UPLOAD_PROGRESS_ID
    }

    /**
     * Carries no data of its own, so all instances built with the defaults are equal.
     */
    data class LoadMore(
        override val type: ContentType = ContentType.LOADER,
        override val owner: ContentOwner = ContentOwner.NONE,
        override val position: ContentPosition = ContentPosition.NORMAL,
    ) : ChatsContentItem() {
        /**
         * Constant, so every load more row has the same id.
         */
        override val id: Long
            get() = ChatItem.LOAD_MORE_ITEM_ID
    }
}
