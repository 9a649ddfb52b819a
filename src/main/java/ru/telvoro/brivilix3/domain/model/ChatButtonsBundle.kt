/*
 * Models a set of chat buttons as a ChatItem, by default of type BUTTONS, owned by the bot and in
 * normal position.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

data class ChatButtonsBundle(
    override val type: ContentType = ContentType.BUTTONS,
    override val owner: ContentOwner = ContentOwner.BOT,
    override val position: ContentPosition = ContentPosition.NORMAL,

    val id: Long,
    val dialogId: Long,
    val parentId: String,
    val content: List<ChatButton>,
    val predictive: Boolean
) : ChatItem {

    /**
     * Sums id and dialogId, so id 5 in dialog 10 gives 15; any pairs with equal sums share an
     * itemId.
     */
    override val itemId: Long
        get() = id + dialogId

    companion object {
        const val DEFAULT_PARENT_ID = "id"
    }
}
