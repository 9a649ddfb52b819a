package ru.telvoro.brivilix3.presentation.chat.ui.stub

import java.time.LocalDateTime
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

/**
 * Fixed sample chat content. Every message below is a copy of dummy, so a field changed there
 * reaches every item that does not override it.
 */
internal object ChatsStubData {

    const val LOREM1 = "Lorem ipsum dolor sit amet, consectetur"
    const val LOREM2 = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
    const val LOREM3 = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam"

    val dummyFile = ChatMediaUrl(
        url = "url",
        preview = "url",
        width = 0,
        height = 0,
        extension = "",
        name = "Some doc.docx",
        size = 123,
        sizeText = "123Kb"
    )

    /**
     * A fixed timestamp keeps the stub output identical between runs instead of depending on the
     * clock.
     */
    private val currentDateTime = LocalDateTime.of(2026, 3, 23, 12, 34, 56)

    private val type = ContentType.TEXT
    private val owner = ContentOwner.NONE
    private val position = ContentPosition.NORMAL
    private val user = ChatUser(firstName = "Здесь имя", role = "Кто-то")
    private val status = ChatMessageStatus.WAITING

    val dummy = ChatsContentItem.Message(
        id = 123L,
        contentType = type,
        owner = owner,
        position = position,
        status = status,
        chatId = "chatId",
        messageId = "123",
        text = "",
        date = currentDateTime,
        user = user,
    )

    val media = ChatMediaUrl(extension = "", url = "", width = 256, height = 256, preview = "", name = "", sizeText = "", size = 123)

    val header = ChatsContentItem.Header(date = currentDateTime, text = "3 сентября", isDate = true)

    val file = dummy.copy(
        media = media.copy(name = "Some file name.docx", sizeText = "123Kb")
    )

    /**
     * The only SYSTEM-owned message. It keeps dummy's WAITING status.
     */
    private val message = dummy.copy(
        id = 101L,
        owner = ContentOwner.SYSTEM,
        text = LOREM1
    )

    private val owner1 = ContentOwner.OPERATOR
    private val message1 = dummy.copy(
        id = 102L,
        contentType = type,
        owner = owner1,
        position = ContentPosition.NORMAL,
        text = LOREM1
    )
    private val position1 = ContentPosition.LAST
    private val message2 = dummy.copy(
        id = 103L,
        contentType = type,
        owner = owner1,
        position = position1,
        text = LOREM2
    )
    private val owner2 = ContentOwner.USER
    /**
     * Written top to bottom in reading order, then reversed, so index 0 is id 106 and the header
     * sits last. Each owner's run ends with a LAST position, and the three user messages step
     * through WAITING, RECEIVED and READ.
     */
    val messagesList: List<ChatsContentItem> = listOf(
        header, message, message1, message2,
        dummy.copy(id = 104L, contentType = type, owner = owner2, position = ContentPosition.NORMAL, text = LOREM1, status = status),
        dummy.copy(id = 105L, contentType = type, owner = owner2, position = ContentPosition.NORMAL, text = LOREM2, status = ChatMessageStatus.RECEIVED),
        dummy.copy(id = 106L, contentType = type, owner = owner2, position = ContentPosition.LAST, text = LOREM3, status = ChatMessageStatus.READ),
    ).reversed()

    private val type1 = ContentType.IMAGE
    private val message3 = dummy.copy(
        id = 101L,
        contentType = type1,
        owner = owner1,
        position = ContentPosition.NORMAL,
        media = dummyFile
    )
    private val type2 = ContentType.FILE
    /**
     * Ids 101 and 102 repeat those in messagesList, so ids are unique only within one list.
     */
    val messagesListWithFilesOperator: List<ChatsContentItem.Message> = listOf(
        message3,
        dummy.copy(id = 102L, contentType = type2, owner = owner1, position = ContentPosition.LAST, media = dummyFile)
    ).reversed()
    val messagesListWithFilesUser: List<ChatsContentItem.Message> = listOf(
        dummy.copy(id = 101L, contentType = type1, owner = owner2, position = ContentPosition.NORMAL, media = dummyFile),
        dummy.copy(id = 102L, contentType = type2, owner = owner2, position = ContentPosition.LAST, media = dummyFile)
    ).reversed()

}
