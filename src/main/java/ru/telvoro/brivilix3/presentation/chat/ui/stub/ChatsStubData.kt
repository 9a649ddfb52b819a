/*
 * Builds fixed sample chat content for stub screens and previews. A template Message, dummy, is
 * made from shared defaults, and every other message is a copy() of it that changes only id, type,
 * owner, position, text, status or media. The public lists combine a date header with these
 * messages and are reversed, so the item written last comes first. The object's vals are set up in
 * declaration order, so any val that another val uses must be declared above it.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.stub

import java.time.LocalDateTime
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

internal object ChatsStubData {

    const val LOREM1 = "Lorem ipsum dolor sit amet, consectetur"
    const val LOREM2 = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
    const val LOREM3 = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam"

    val dummyFile = ChatMediaUrl(
        mainUrl = "url",
        thumbnailUrl = "url",
        width = 0,
        height = 0,
        mimeType = "",
        fileName = "Some doc.docx",
        fileSize = 123,
        sizeLabel = "123Kb"
    )

    /**
     * Fixed timestamp used by the header and by every message, since no copy overrides dateTime,
     * so stub output does not depend on the clock.
     */
    private val currentDateTime = LocalDateTime.of(2026, 3, 23, 12, 34, 56)

    private val type = ContentType.TEXT
    private val owner = ContentOwner.NONE
    private val position = ContentPosition.NORMAL
    private val user = ChatUser(firstName = "Здесь имя", title = "Кто-то")
    private val status = ChatMessageStatus.WAITING

    /**
     * Template for all messages below. Any field a copy does not set keeps this value: chatId,
     * idempotencyId, dateTime, author, empty text and status WAITING.
     */
    val dummy = ChatsContentItem.Message(
        id = 123L,
        type = type,
        owner = owner,
        position = position,
        status = status,
        chatId = "chatId",
        idempotencyId = "123",
        messageText = "",
        dateTime = currentDateTime,
        author = user,
    )

    val media = ChatMediaUrl(mimeType = "", mainUrl = "", width = 256, height = 256, thumbnailUrl = "", fileName = "", sizeLabel = "", fileSize = 123)

    val header = ChatsContentItem.Header(time = currentDateTime, text = "3 сентября", isToday = true)

    /**
     * Only media changes here, so type stays TEXT from dummy even though a file is attached.
     */
    val file = dummy.copy(
        media = media.copy(fileName = "Some file name.docx", sizeLabel = "123Kb")
    )

    /**
     * A system-owned message keeps dummy's WAITING status.
     */
    private val message = dummy.copy(
        id = 101L,
        owner = ContentOwner.SYSTEM,
        messageText = LOREM1
    )

    private val owner1 = ContentOwner.OPERATOR
    /**
     * Setting type and position to their current values leaves them unchanged. The id and the
     * operator owner are what mark this message apart.
     */
    private val message1 = dummy.copy(
        id = 102L,
        type = type,
        owner = owner1,
        position = ContentPosition.NORMAL,
        messageText = LOREM1
    )
    private val position1 = ContentPosition.LAST
    private val message2 = dummy.copy(
        id = 103L,
        type = type,
        owner = owner1,
        position = position1,
        messageText = LOREM2
    )
    private val owner2 = ContentOwner.USER
    /**
     * Written in reading order with the header first, then reversed. For example, [header, 101,
     * 102, …, 106] becomes [106, 105, …, 101, header], so the newest user message comes first. Ids
     * are unique within the list.
     */
    val messagesList: List<ChatsContentItem> = listOf(
        header, message, message1, message2,
        dummy.copy(id = 104L, type = type, owner = owner2, position = ContentPosition.NORMAL, messageText = LOREM1, status = status),
        dummy.copy(id = 105L, type = type, owner = owner2, position = ContentPosition.NORMAL, messageText = LOREM2, status = ChatMessageStatus.RECEIVED),
        dummy.copy(id = 106L, type = type, owner = owner2, position = ContentPosition.LAST, messageText = LOREM3, status = ChatMessageStatus.READ),
    ).reversed()

    private val type1 = ContentType.IMAGE
    /**
     * Reuses id 101 from messagesList. Ids only need to be unique within one list.
     */
    private val message3 = dummy.copy(
        id = 101L,
        type = type1,
        owner = owner1,
        position = ContentPosition.NORMAL,
        media = dummyFile
    )
    private val type2 = ContentType.FILE
    /**
     * Image then file from the operator, reversed so that the file marked LAST comes first.
     */
    val messagesListWithFilesOperator: List<ChatsContentItem.Message> = listOf(
        message3,
        dummy.copy(id = 102L, type = type2, owner = owner1, position = ContentPosition.LAST, media = dummyFile)
    ).reversed()
    /**
     * The same image and file pair as the operator list, but owned by the user and reversed in the
     * same way.
     */
    val messagesListWithFilesUser: List<ChatsContentItem.Message> = listOf(
        dummy.copy(id = 101L, type = type1, owner = owner2, position = ContentPosition.NORMAL, media = dummyFile),
        dummy.copy(id = 102L, type = type2, owner = owner2, position = ContentPosition.LAST, media = dummyFile)
    ).reversed()

}
