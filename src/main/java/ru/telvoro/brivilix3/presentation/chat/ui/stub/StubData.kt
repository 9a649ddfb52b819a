/*
 * Builds a fixed set of sample chat data: chat-list entries, a date header, a button bundle,
 * action-mode states and three message lists. Nearly every message is a `copy` of the single
 * `dummy` template, so fields that are not overridden (chatId 321, BOT creator, recipient, time)
 * are shared by all of them. Properties of an object initialize top to bottom, so `dummy` and
 * `header` must stay above everything that reads them. Each message list is written oldest-first
 * with the header on top and then reversed.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.stub

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.HeaderItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.type.ChatItemType
import ru.telvoro.brivilix3.domain.type.ChatMessageCreator
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chats.ui.ChatsTabStubs

object StubData {
    /**
     * Three texts of growing length, each a prefix of the next, so the same opening words appear
     * at three lengths.
     */
    const val LOREM1 = "Lorem ipsum dolor sit amet, consectetur"
    const val LOREM2 =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
    const val LOREM3 =
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam"

    /**
     * Built with positional arguments, so the meaning of each value depends on the `ChatMediaUrl`
     * constructor's parameter order, unlike the named form used for `media`.
     */
    val dummyFile =
        ChatMediaUrl("", "", 0, 0, "", "Some doc.docx", 123, "123Kb")

    /**
     * A fixed timestamp rather than the current time, so every run yields identical values.
     */
    private val currentDateTime = LocalDateTime.of(2026, 3, 23, 12, 34, 56)
    /**
     * The same wall-clock moment placed in UTC, because chat-list entries take a `ZonedDateTime`
     * while messages take a `LocalDateTime`.
     */
    private val dummyZonedDateTime = ZonedDateTime.of(currentDateTime, ZoneId.of("UTC"))

    /**
     * Template for every message below; its text is empty, so each list copy supplies its own text
     * along with nodeId, owner, position and sometimes status.
     */
    val dummy = MessageItem(
        contentType = ContentType.TEXT,
        owner = ContentOwner.NONE,
        position = ContentPosition.NORMAL,
        nodeId = 123,
        creationTime = "123",
        chatId = 321,
        text = "",
        time = currentDateTime,
        status = ChatMessageStatus.WAITING,
        creator = ChatMessageCreator.BOT,
        to = ChatUser(name = "Здесь имя", nickname = "Кто-то")
    )

    /**
     * Square 256×256 media with empty strings for url, name and size; `file` fills in the name and
     * size through `copy`.
     */
    val media = ChatMediaUrl(
        title = "",
        description = "",
        width = 256,
        height = 256,
        url = "",
        fileName = "",
        surrogateId = 123,
        size = ""
    )

    /**
     * Takes its time from `dummy`, which works only because `dummy` is declared above; reordering
     * would read the field before it is set.
     */
    val header = HeaderItem(
        time = dummy.time,
        text = "3 сентября",
        isSticky = true
    )

    /**
     * Six buttons with ids 0 to 5, titles ranging from two letters to several words, and only id 4
     * carrying a non-empty url.
     */
    val bundle = ChatButtonsBundle(
        id = 1,
        nodeId = 2,
        title = "",
        buttons = listOf(
            ChatButton(id = 0, title = "Заголовок", url = ""),
            ChatButton(id = 1, title = "Короче", url = ""),
            ChatButton(id = 2, title = "Подключить переводы", url = ""),
            ChatButton(id = 3, title = "Самый длинный текст кнопки", url = ""),
            ChatButton(id = 4, title = "Здесь ссылка", url = "http://google.ru"),
            ChatButton(id = 5, title = "ОК", url = ""),
        ),
        isMultiple = false
    )

    /**
     * Keeps every field of `dummy` and adds one attachment, which keeps the 256×256 size from
     * `media` and gets the file name and the "123Kb" size label.
     */
    val file = dummy.copy(attachments = listOf(media.copy(fileName = "Some file name.docx", size = "123Kb")))

    /**
     * Active selection state with a large count; the inactive variant below differs only in
     * `active` and a count of 0.
     */
    val actionMode = ActionModeViewState(
        active = true,
        selectedCount = 123,
        showForward = true
    )

    val actionModeInactive = ActionModeViewState(
        active = false,
        selectedCount = 0,
        showForward = true
    )

    /**
     * Six entries derived from `ChatsTabStubs.item`, with ids "1" to "6" as strings. The two
     * DELIVERY entries do not override `untilDate`, while the four OUTBOUND ones set it. Unread
     * flags alternate true and false, and the last two have a null time, which covers entries
     * without a timestamp.
     */
    val chatsList: List<ChatsListItem> = listOf(
        ChatsTabStubs.item.copy(
            id = "1",
            type = ChatItemType.DELIVERY,
            title = "Доставка карты 1",
            subtitle = "Это чат с консультантом",
            isUnread = true,
            time = dummyZonedDateTime
        ),
        ChatsTabStubs.item.copy(
            id = "2",
            type = ChatItemType.DELIVERY,
            title = "Доставка карты 2",
            subtitle = "Это чат с консультантом",
            isUnread = false,
            time = dummyZonedDateTime
        ),
        ChatsTabStubs.item.copy(
            id = "3",
            type = ChatItemType.OUTBOUND,
            title = "Не забудьте оплатить страховку по ипотеке",
            subtitle = "16 марта дата платежа по вашей ипотеке",
            untilDate = "31 дек",
            isUnread = true,
            time = dummyZonedDateTime
        ),
        ChatsTabStubs.item.copy(
            id = "4",
            type = ChatItemType.OUTBOUND,
            title = "Следующий платеж по ипотеке",
            subtitle = "Следующий платеж 1 января!",
            untilDate = "8 нояб",
            isUnread = false,
            time = dummyZonedDateTime
        ),
        ChatsTabStubs.item.copy(
            id = "5",
            type = ChatItemType.OUTBOUND,
            title = "Кэшбек на все, и на это, и на то",
            subtitle = "Кэшбек 2% на все и другая выгода, попробуйте бесплатно",
            untilDate = "1 окт",
            isUnread = true,
            time = null
        ),
        ChatsTabStubs.item.copy(
            id = "6",
            type = ChatItemType.OUTBOUND,
            title = "Примербанк Подписка",
            subtitle = "Текст описания",
            untilDate = "12 сент",
            isUnread = false,
            time = null
        )
    )

    /**
     * Before reversal: the header, one SYSTEM message, two OPERATOR messages (NORMAL then LAST)
     * and three USER messages (NORMAL, NORMAL, LAST) with statuses WAITING, RECEIVED and READ.
     * `reversed()` returns a new list, so index 0 holds nodeId 106 and the header ends up last.
     */
    val messagesList: List<ChatItem> =
        listOf(
            header,
            dummy.copy(
                nodeId = 101,
                owner = ContentOwner.SYSTEM,
                text = LOREM1
            ),
            dummy.copy(
                nodeId = 102,
                owner = ContentOwner.OPERATOR,
                position = ContentPosition.NORMAL,
                text = LOREM1
            ),
            dummy.copy(
                nodeId = 103,
                owner = ContentOwner.OPERATOR,
                position = ContentPosition.LAST,
                text = LOREM2
            ),
            dummy.copy(
                nodeId = 104,
                owner = ContentOwner.USER,
                position = ContentPosition.NORMAL,
                text = LOREM1,
                status = ChatMessageStatus.WAITING,
            ),
            dummy.copy(
                nodeId = 105,
                owner = ContentOwner.USER,
                position = ContentPosition.NORMAL,
                text = LOREM2,
                status = ChatMessageStatus.RECEIVED
            ),
            dummy.copy(
                nodeId = 106,
                owner = ContentOwner.USER,
                position = ContentPosition.LAST,
                text = LOREM3,
                status = ChatMessageStatus.READ
            )
        ).reversed()

    /**
     * A shorter run where the single USER message is LAST. The bundle is written after it, so
     * after reversal the bundle sits at index 0 and precedes message 104.
     */
    val messagesListWithButtons: List<ChatItem> =
        listOf(
            header,
            dummy.copy(
                nodeId = 101,
                owner = ContentOwner.SYSTEM,
                text = LOREM1
            ),
            dummy.copy(
                nodeId = 102,
                owner = ContentOwner.OPERATOR,
                position = ContentPosition.NORMAL,
                text = LOREM1
            ),
            dummy.copy(
                nodeId = 103,
                owner = ContentOwner.OPERATOR,
                position = ContentPosition.LAST,
                text = LOREM2
            ),
            dummy.copy(
                nodeId = 104,
                owner = ContentOwner.USER,
                position = ContentPosition.LAST,
                text = LOREM1,
                status = ChatMessageStatus.RECEIVED
            ),
            bundle
        ).reversed()

    /**
     * Same sequence as `messagesList`, except 102 and 106 are flagged as search results with
     * highlight ranges. In LOREM1, indices 12 to 16 spell "dolor" and 17 is the following space.
     * In LOREM3, indices 7 to 10 spell "psum" and 11 is a space.
     */
    val messagesListWithHighlight: List<ChatItem> =
        listOf(
            header,
            dummy.copy(
                nodeId = 101,
                owner = ContentOwner.SYSTEM,
                text = LOREM1
            ),
            dummy.copy(
                nodeId = 102,
                owner = ContentOwner.OPERATOR,
                position = ContentPosition.NORMAL,
                text = LOREM1,
                isSearchResults = true,
                highlightedRanges = listOf(12 to 17)
            ),
            dummy.copy(
                nodeId = 103,
                owner = ContentOwner.OPERATOR,
                position = ContentPosition.LAST,
                text = LOREM2
            ),
            dummy.copy(
                nodeId = 104,
                owner = ContentOwner.USER,
                position = ContentPosition.NORMAL,
                text = LOREM1,
                status = ChatMessageStatus.WAITING,
            ),
            dummy.copy(
                nodeId = 105,
                owner = ContentOwner.USER,
                position = ContentPosition.NORMAL,
                text = LOREM2,
                status = ChatMessageStatus.RECEIVED
            ),
            dummy.copy(
                nodeId = 106,
                owner = ContentOwner.USER,
                position = ContentPosition.LAST,
                text = LOREM3,
                status = ChatMessageStatus.READ,
                isSearchResults = true,
                highlightedRanges = listOf(7 to 11)
            )
        ).reversed()
}
