/*
 * Commands applied to MessageItem entries: Insert and Update carry a whole message, Delete and
 * UpdateStatus name one by idempotency id, and OperatorTypes carries only an avatar string.
 */
package ru.telvoro.brivilix3.domain

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus

sealed class MessagingCommand {
    data class Insert(
        val message: MessageItem,
    ) : MessagingCommand()

    data class Update(
        val message: MessageItem,
    ) : MessagingCommand()

    data class Delete(
        val idempotencyId: String,
    ) : MessagingCommand() {
        /**
         * Lists only idempotencyId, so any field added later is left out of the text.
         */
        override fun toString(): String {
            return "Delete(idempotencyId=$idempotencyId)"
        }
    }

    data class UpdateStatus(
        val idempotencyId: String,
        val status: ChatMessageStatus,
    ) : MessagingCommand()

    data class OperatorTypes(
        val avatar: String,
    ) : MessagingCommand()
}
