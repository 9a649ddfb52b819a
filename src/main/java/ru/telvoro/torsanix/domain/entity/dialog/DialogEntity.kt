/*
 * Bundles a dialog's type, status, category, optional summary and its messages.
 */
package ru.telvoro.torsanix.domain.entity.dialog

data class DialogEntity(
    val id: Long,
    val type: DialogTypeEntity,
    val status: DialogStatusEntity,
    val category: CategoryEntity,
    val summary: SummaryEntity?,
    val messages: List<MessageEntity>
)
