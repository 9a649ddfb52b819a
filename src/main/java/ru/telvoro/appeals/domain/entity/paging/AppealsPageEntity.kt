/*
 * Page type that holds AppealsEntity.AppealEntity items and the hasMore flag.
 */
package ru.telvoro.appeals.domain.entity.paging

import ru.telvoro.appeals.domain.entity.AppealsEntity

/**
 * As a data class, equals, hashCode and copy cover both content and hasMore.
 */
data class AppealsPageEntity(
    override val content: List<AppealsEntity.AppealEntity>,
    override val hasMore: Boolean
) : AppealsPage<AppealsEntity.AppealEntity>
