/*
 * Holds one dialog with an optional category, a status, deleted and favorite flags, its messages
 * and a close message.
 */
package ru.telvoro.torririo.domain.entity

data class DialogEntity(
    val id: Long,
    val category: CategoryEntity?,
    val theme: String,
    val status: DialogStatusEntity,
    val deleted: Boolean,
    val favorite: Boolean,
    val messages: List<MessageEntity>,
    val closeMessage: String
)
