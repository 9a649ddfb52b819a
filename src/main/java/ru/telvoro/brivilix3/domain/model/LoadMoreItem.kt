/*
 * Models a loading-indicator entry in the chat list: a ChatItem that defaults to the LOADER type,
 * no owner and normal position.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

data class LoadMoreItem(
    override val type: ContentType = ContentType.LOADER,
    override val owner: ContentOwner = ContentOwner.NONE,
    override val position: ContentPosition = ContentPosition.NORMAL
) : ChatItem {
    /**
     * Returns 1 for every instance, so all loader entries share one id.
     */
    override val itemId: Long
        get() = 1
}
