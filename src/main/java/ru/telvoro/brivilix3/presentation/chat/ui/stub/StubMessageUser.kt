/*
 * Builds a fixed list of chat messages sent by the user, laid out much like the operator list but
 * also setting a delivery status on the text entries. Every entry is a copy of one base message
 * whose sender is USER, so any field an entry does not name comes from StubData.dummy. File and
 * image entries build their attachment in place with ChatMediaUrl instead of reusing
 * StubData.dummyFile. Only the quoted messages use StubData.dummyFile. The list is made once, when
 * the object is first used, and is read-only.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.stub

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState

/**
 * Exposes only the prepared data list, and every reader shares the same instance.
 */
object StubMessageUser {

    /**
     * Entries and the messages they quote all start from this value. This gives each of them USER
     * as the sender, except the quoted messages, which set OPERATOR.
     */
    private val message = StubData.dummy.copy(sender = ContentOwner.USER)

    /**
     * With message as the receiver, every copy(...) here, nested quoteMessage copies included,
     * starts from the base message and not from the entry that holds it. So a quote must set its
     * own id, type, sender and quoteState. Fields it leaves out, such as fileList in the quoted
     * IMAGE entries, come from the base.
     */
    val data: List<MessageItem> = with(message) {
        // The five text entries, ids 100 to 104, show the statuses in turn: WAITING, then RECEIVED
        // three times, including the not-selected and selected pair in selection mode, then READ
        // on the last, multiline one. The entries after them set no status, so they keep the base
        // message's status. Entries 105 to 108 pass ChatMediaUrl arguments by position. The sixth
        // to eighth carry a name, a number and a text label, such as "1.docx", 456L and "456Mb" on
        // the uploading entry 106. The rest are empty strings and zeros. The list ends with nine
        // quote replies, one for each pair of TEXT, FILE or IMAGE reply and TEXT, IMAGE or FILE
        // quote.
        listOf(
            copy(
                id = 100,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "X",
                status = ChatMessageStatus.WAITING
            ),
            copy(
                id = 101,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "Some message",
                status = ChatMessageStatus.RECEIVED
            ),
            copy(
                id = 102,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "Some message not selected",
                status = ChatMessageStatus.RECEIVED,
                isSelectionMode = true,
                isSelected = false,
                isHighlighted = false
            ),
            copy(
                id = 103,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "Some message selected",
                status = ChatMessageStatus.RECEIVED,
                isSelectionMode = true,
                isSelected = true,
                isHighlighted = false
            ),
            copy(
                id = 104,
                type = ContentType.TEXT,
                position = ContentPosition.LAST,
                text = "Some message with a longer text\nmultiline",
                status = ChatMessageStatus.READ
            ),
            copy(
                id = 105,
                type = ContentType.FILE,
                fileList = listOf(ChatMediaUrl("", "", 0, 0, "", "Some doc.docx", 123, "123Kb"))
            ),
            copy(
                id = 106,
                type = ContentType.FILE,
                fileList = listOf(ChatMediaUrl("", "", 0, 0, "", "1.docx", 456L, "456Mb")),
                isUpload = true
            ),
            copy(
                id = 107,
                type = ContentType.IMAGE,
                position = ContentPosition.NORMAL,
                fileList = listOf(ChatMediaUrl("", "", 0, 0, "", "Some doc.docx", 123, "123Kb")),
            ),
            copy(
                id = 108,
                type = ContentType.IMAGE,
                position = ContentPosition.LAST,
                fileList = listOf(ChatMediaUrl("", "", 0, 0, "", "Some doc.docx", 123, "123Kb")),
            ),
            copy(
                id = 3,
                type = ContentType.TEXT,
                position = ContentPosition.LAST,
                text = "Ответ на цитату",
                quoteMessage = copy(
                    id = 4,
                    type = ContentType.TEXT,
                    text = "Цитата",
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 5,
                type = ContentType.TEXT,
                position = ContentPosition.LAST,
                text = "Ответ на цитату с картинкой",
                quoteMessage = copy(
                    id = 6,
                    type = ContentType.IMAGE,
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 7,
                type = ContentType.TEXT,
                position = ContentPosition.LAST,
                text = "Ответ на цитату с файлом",
                quoteMessage = copy(
                    id = 8,
                    type = ContentType.FILE,
                    fileList = listOf(StubData.dummyFile),
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 9,
                type = ContentType.FILE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
                quoteMessage = copy(
                    id = 10,
                    type = ContentType.TEXT,
                    text = "Цитата",
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 11,
                type = ContentType.FILE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
                quoteMessage = copy(
                    id = 12,
                    type = ContentType.IMAGE,
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 13,
                type = ContentType.FILE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
                quoteMessage = copy(
                    id = 14,
                    type = ContentType.FILE,
                    fileList = listOf(StubData.dummyFile),
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 15,
                type = ContentType.IMAGE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
                quoteMessage = copy(
                    id = 16,
                    type = ContentType.TEXT,
                    text = "Цитата",
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 17,
                type = ContentType.IMAGE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
                quoteMessage = copy(
                    id = 18,
                    type = ContentType.IMAGE,
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            ),
            copy(
                id = 19,
                type = ContentType.IMAGE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
                quoteMessage = copy(
                    id = 20,
                    type = ContentType.FILE,
                    fileList = listOf(StubData.dummyFile),
                    sender = ContentOwner.OPERATOR,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            )
        )
    }

}
