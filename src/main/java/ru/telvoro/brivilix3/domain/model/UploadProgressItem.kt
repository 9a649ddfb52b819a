/*
 * User-owned chat item for upload progress, flagging whether several files are being sent, at
 * normal position by default.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

data class UploadProgressItem(
    override val type: ContentType = ContentType.UPLOAD_PROGRESS,
    override val owner: ContentOwner = ContentOwner.USER,
    override val position: ContentPosition = ContentPosition.NORMAL,

    val isMultipleFiles: Boolean,
) : ChatItem {

    /**
     * Every instance returns the constant id 3, whatever its file flag.
     */
    override val itemId: Long get() = 3L
}
