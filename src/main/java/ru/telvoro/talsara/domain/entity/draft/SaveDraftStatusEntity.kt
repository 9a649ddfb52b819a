/*
 * Outcome of saving a draft: Created carries the new id, Updated nothing.
 */
package ru.telvoro.talsara.domain.entity.draft

sealed interface SaveDraftStatusEntity {
    data class Created(
        val draftId: String,
    ) : SaveDraftStatusEntity

    data object Updated : SaveDraftStatusEntity
}
