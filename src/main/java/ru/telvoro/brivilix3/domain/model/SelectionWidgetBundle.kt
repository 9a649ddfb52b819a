/*
 * Chat item holding a list of widget items and a show-more flag, owned by the bot and placed last
 * unless the caller sets otherwise.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

/**
 * Item id is the widget id plus 1000, so widget id 5 gives item id 1005.
 */
data class SelectionWidgetBundle(
    override val type: ContentType = ContentType.SELECTION_WIDGET,
    override val owner: ContentOwner = ContentOwner.BOT,
    override val position: ContentPosition = ContentPosition.LAST,

    val id: Long,
    val showMoreVisible: Boolean,
    val items: List<WidgetItem>,
) : ChatItem {

    // Offset keeps widget ids apart from other chat item ids
    override val itemId: Long get() = id + 1000L
}
