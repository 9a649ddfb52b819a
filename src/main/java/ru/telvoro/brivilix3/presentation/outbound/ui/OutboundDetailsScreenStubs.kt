/*
 * Holds fixed sample data for the outbound details screen and its message cells: a view state, one
 * outbound chat message, one media attachment and a set of business actions. Each value is built
 * once, when the object is first accessed, and is then shared by every caller, such as previews
 * that copy and adjust it.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import java.time.LocalDateTime

import ru.telvoro.brivilix3.domain.model.BusinessActionBlock
import ru.telvoro.brivilix3.domain.model.BusinessActionPayload
import ru.telvoro.brivilix3.domain.model.BusinessActions
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.model.basic.ChatUser
import ru.telvoro.brivilix3.domain.type.BusinessActionType
import ru.telvoro.brivilix3.domain.type.BusinessBlockType
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.outbound.viewstate.OutboundDetailsViewState

object OutboundDetailsScreenStubs {

    /**
     * Sample view state with sharing and remote opening turned off. Its actions list is empty, so
     * it carries none of the blocks defined in actions below.
     */
    val state = OutboundDetailsViewState(
        contentTitle = "Ипотека под 5%",
        contentText = "Выгодные условия только для вас!",
        messageText = "Выгодные условия только для вас!",
        sharing = false,
        isAllowedRemoteOpen = false,
        isShared = false,
        actions = emptyList(),
    )

    /**
     * Built with positional arguments, so each value's meaning depends on the parameter order of
     * ChatsContentItem.Outbound. LocalDateTime.now() is read only once, at object initialization,
     * so every use of this stub shows the same timestamp.
     */
    val message = ChatsContentItem.Outbound(
        1L,
        ContentType.TEXT,
        ContentOwner.BOT,
        ContentPosition.LAST,
        ChatMessageStatus.READ,
        "chatId",
        "idempotencyId",
        "messageText",
        "externalId",
        LocalDateTime.now(),
        "1 дек.",
        ChatUser(),
        false,
        false,
        false,
        null,
        emptyList(),
        null,
        false
    )

    /**
     * Attachment stub that previews set as the media of copies of message.
     */
    val media = ChatMediaUrl(
        "url",
        "url",
        200,
        200,
        "mimeType",
        "fileName",
        123L,
        "123Mb"
    )

    /**
     * Three action blocks: a primary button that sends a bot command, a plain close button with no
     * payload, and a primary link button. actionMessages is empty. The suppression silences IDE
     * spell checking of these strings.
     */
    @Suppress("SpellCheckingInspection")
    val actions = BusinessActions(
        actions = listOf(
            BusinessActionBlock(
                title = "Интересно",
                type = BusinessBlockType.PRIMARY_BUTTON,
                action = BusinessActionType.BOT_COMMAND,
                payload = BusinessActionPayload.BotCommand(
                    text = "Интересно",
                    command = "/command"
                )
            ),
            BusinessActionBlock(
                title = "Не интересно",
                type = BusinessBlockType.BUTTON,
                action = BusinessActionType.CLOSE
            ),
            BusinessActionBlock(
                title = "А здесь ссылка какая-то",
                type = BusinessBlockType.PRIMARY_BUTTON,
                action = BusinessActionType.LINK,
                payload = BusinessActionPayload.Link(
                    url = "http://bank.example"
                )
            )
        ),
        actionMessages = mapOf()
    )

}
