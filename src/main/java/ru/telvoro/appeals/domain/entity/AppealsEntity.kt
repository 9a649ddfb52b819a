/*
 * Serializable model of a paged appeals response: a list of appeals plus a total count, each
 * appeal nesting its status, subject and creation date.
 */
package ru.telvoro.appeals.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.appeals.domain.entity.paging.AppealPageItem

@Serializable
data class AppealsEntity(
    val elements: List<AppealEntity>,
    val meta: MetaEntity,
) {
    /**
     * Serves as an AppealPageItem through the overridden id; a missing readByClient decodes as
     * true.
     */
    @Serializable
    data class AppealEntity(
        override val id: String,
        val status: StatusEntity,
        val subject: SubjectEntity,
        val createdDate: String,
        val readByClient: Boolean = true,
    ): AppealPageItem

    /**
     * A status without a code decodes as IN_PROGRESS.
     */
    @Serializable
    data class StatusEntity(
        val name: String,
        val code: AppealStatusTypeEntity = AppealStatusTypeEntity.IN_PROGRESS,
    )

    @Serializable
    data class SubjectEntity(
        val name: String,
    )

    @Serializable
    data class MetaEntity(
        val total: Int,
    )
}
