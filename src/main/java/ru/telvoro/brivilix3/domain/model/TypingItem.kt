/*
 * Chat item for the operator typing indicator, carrying an avatar string and placed last by
 * default.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

data class TypingItem(
    override val type: ContentType = ContentType.TYPING,
    override val owner: ContentOwner = ContentOwner.OPERATOR,
    override val position: ContentPosition = ContentPosition.LAST,

    val avatar: String,
) : ChatItem {

    /**
     * Every instance returns the constant id 2, whatever its avatar.
     */
    override val itemId: Long get() = 2L
}
