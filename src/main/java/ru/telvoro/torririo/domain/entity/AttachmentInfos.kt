/*
 * Groups a list of attachment infos under one folder id, visible only inside this module.
 */
package ru.telvoro.torririo.domain.entity

internal data class AttachmentInfos(
    val folderId: String,
    val infos: List<AttachmentInfo>
)
