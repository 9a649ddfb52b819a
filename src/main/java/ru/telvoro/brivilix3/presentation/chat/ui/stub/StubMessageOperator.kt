/*
 * Builds a fixed list of chat messages sent by the operator, covering each message type and
 * display state the chat screen can draw. Every entry is a copy of one base message whose sender
 * is OPERATOR, with only the named fields changed. Fields an entry does not name keep the value
 * from StubData.dummy, so that base decides them. The list is built once, when the object is first
 * used, and is never changed after that.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.stub

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.SpannablePart
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState

/**
 * Holds no behaviour, only the prepared data, so reading data is the only way to use it. The list
 * is read-only because listOf builds it, and every caller gets the same instance.
 */
object StubMessageOperator {

    /**
     * Each entry below, and each quoted message inside an entry, starts from this value. That is
     * how every entry gets OPERATOR as its sender unless it sets its own, as the quoted messages
     * do with USER. It is private, so StubData.dummy stays the only source of the other defaults.
     */
    private val message = StubData.dummy.copy(sender = ContentOwner.OPERATOR)

    /**
     * Inside with(message), a bare copy(...) means message.copy(...). A nested quoteMessage =
     * copy(...) therefore also starts from the base message, not from the entry around it, and has
     * to set its own sender, type and text. For example, the quote in the entry with the text
     * Ответ на цитату keeps the base fields and changes only id 4, TEXT, Цитата, USER and NORMAL.
     */
    val data: List<MessageItem> = with(message) {
        // Entries run in this order. First come text messages in NORMAL and LAST positions. Then a
        // DEEPLINK entry carrying a bankapp scheme link. Then a not-selected and a selected entry,
        // both with isSelectionMode on. Then a rich-text entry, whose parts join back into its
        // text: "Message with " + "link" + the rest. Only "link" is a Link part, and the plain URL
        // stays in a Text part. After these come one file, one uploading file, and two images, one
        // NORMAL and one LAST. The list ends with nine quote replies, one for each pair of TEXT,
        // FILE or IMAGE reply and TEXT, IMAGE or FILE quote. Entries with no id, position or
        // fileList keep the base message's values.
        listOf(
            copy(
                id = 1,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "X"
            ),
            copy(
                id = 2,
                type = ContentType.DEEPLINK,
                position = ContentPosition.LAST,
                text = "Диплинк",
                deeplink = "bankapp://test"
            ),
            copy(
                id = 3,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "Some message"
            ),
            copy(
                id = 4,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "Some message not selected",
                isSelectionMode = true,
                isSelected = false,
                isHighlighted = false
            ),
            copy(
                id = 5,
                type = ContentType.TEXT,
                position = ContentPosition.LAST,
                text = "Some message selected",
                isSelectionMode = true,
                isSelected = true,
                isHighlighted = false
            ),
            copy(
                id = 6,
                type = ContentType.TEXT,
                position = ContentPosition.NORMAL,
                text = "Message with link and plain text link http://google.ru and no scheme bank.example",
                richText = listOf(
                    SpannablePart.Text("Message with "),
                    SpannablePart.Link("link", "http://bank.example"),
                    SpannablePart.Text(" and plain text link http://google.ru and no scheme bank.example"),
                )
            ),
            copy(
                id = 7,
                type = ContentType.TEXT,
                position = ContentPosition.LAST,
                text = "Some message with a longer text\nmultiline"
            ),
            copy(
                id = 8,
                type = ContentType.FILE,
                fileList = listOf(StubData.dummyFile)
            ),
            copy(
                type = ContentType.FILE,
                fileList = listOf(StubData.dummyFile.copy(name = "1.doc")),
                isUpload = true
            ),
            copy(
                type = ContentType.IMAGE,
                position = ContentPosition.NORMAL,
                fileList = listOf(StubData.dummyFile),
            ),
            copy(
                type = ContentType.IMAGE,
                position = ContentPosition.LAST,
                fileList = listOf(StubData.dummyFile),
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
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
                    sender = ContentOwner.USER,
                    quoteState = QuoteState.NORMAL,
                ),
                quoteState = QuoteState.NORMAL,
            )
        )
    }

}
