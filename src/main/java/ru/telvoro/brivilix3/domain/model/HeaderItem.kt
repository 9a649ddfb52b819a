/*
 * Chat item for a header row, with type defaulting to HEADER, owner to NONE and position to
 * NORMAL.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import java.time.LocalDateTime
import java.time.ZoneOffset

data class HeaderItem(
    override val type: ContentType = ContentType.HEADER,
    override val owner: ContentOwner = ContentOwner.NONE,
    override val position: ContentPosition = ContentPosition.NORMAL,

    val time: LocalDateTime,
    val text: String,
    val isToday: Boolean,
) : ChatItem {
    /**
     * Reads time as UTC and returns epoch milliseconds, so headers with equal times share an id;
     * one second past the epoch gives 1000.
     */
    override val itemId: Long
        get() {
            return time.toInstant(ZoneOffset.UTC).toEpochMilli()
        }
}
