/*
 * Serializable paged request in which page defaults to 1, and callers must pass size, even as
 * null, because it has no default.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SecurityRequestEntity(
    val filter: String? = null,
    val page: Int = 1,
    val size: Int?,
    val sortDir: PredefinedSortEntity.Direction? = null,
    val sortId: String? = null,
)
