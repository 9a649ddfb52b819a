package ru.telvoro.brivilix3.domain.model

import java.time.LocalDateTime
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.type.ChatMessageCreator
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState

/**
 * A message to chat user
 */
data class MessageItem(
    override val type: ContentType,
    override val owner: ContentOwner,
    override val position: ContentPosition,
    /**
     * ID of Message
     */
    val id: Long,
    /**
     * ID of Idempotency
     */
    val idempotencyId: String,
    /**
     * ID of Dialog
     */
    val dialogId: Long,
    /**
     * Text of the message
     */
    val message: String,
    /**
     * Date and time of the message
     */
    val dateTime: LocalDateTime,
    /**
     * Message of status
     */
    val status: ChatMessageStatus,
    /**
     * Message of creator
     */
    val creator: ChatMessageCreator,
    /**
     * Message of deepLink
     */
    val deepLink: String = "",
    /**
     * Message of author
     */
    val author: ChatUser? = null,
    /**
     * Message of widget
     */
    val widget: MessageItemWidget? = null,
    /**
     * True when selected
     */
    val selected: Boolean = false,
    /**
     * True when selectionActive
     */
    val selectionActive: Boolean = false,
    /**
     * True when animateSelection
     */
    val animateSelection: Boolean = false,
    /**
     * True when progressVisible
     */
    val progressVisible: Boolean = false,
    /**
     * True when highlightSearchResult
     */
    val highlightSearchResult: Boolean = false,
    /**
     * Highlighted ranges as pairs of integers
     */
    val highlightSpans: List<Pair<Int, Int>> = emptyList(),
    /**
     * Message of media with url
     */
    val media: List<ChatMediaUrl> = emptyList(),
    /**
     * Parts of the message text
     */
    val spannableParts: List<SpannablePart> = emptyList(),
    /**
     * ID of quote
     */
    val quoteId: Long = 0L,
    /**
     * Quote message
     */
    val quotedMessage: MessageItem? = null,
    /**
     * State of quote
     */
    val quoteState: QuoteState = QuoteState.NO_QUOTE,
    /**
     * Label of the header date
     */
    val headerDateLabel: String = ""
) : ChatItem {
    /**
     * Declared as a getter in the class body, so it is not stored and never drifts from id, even
     * after copy(id = ...). Data class equals, hashCode, copy and toString use only constructor
     * properties, so they ignore it. Two items with the same id share one itemId but are unequal
     * if any other field differs, for example selected, highlightSpans or a nested quotedMessage.
     */
    override val itemId: Long
        get() = id
}
