/*
 * Commands that change a chat message list: Insert and Update carry a whole message, while Delete
 * and UpdateStatus name the message only by its idempotency id.
 */
package ru.telvoro.brivilix3.domain

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus

sealed class ChatsMessagingCommand {
    data class Delete(
        val idempotencyId: String,
    ) : ChatsMessagingCommand() {
        /**
         * Gives the same text the generated data-class toString would, but it will not list any
         * field added later.
         */
        override fun toString(): String = "Delete(idempotencyId=$idempotencyId)"
    }

    data class Insert(
        val message: ChatsContentItem.Message,
    ) : ChatsMessagingCommand()

    data class Update(
        val message: ChatsContentItem.Message,
    ) : ChatsMessagingCommand()

    data class UpdateStatus(
        val idempotencyId: String,
        val status: ChatMessageStatus,
    ) : ChatsMessagingCommand()
}
