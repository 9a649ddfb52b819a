package ru.telvoro.appeals.domain.entity

import kotlinx.serialization.Serializable

/**
 * Body of the appeals list request: which zero-based page to load and how many appeals it holds.
 */
@Serializable
data class AppealsRequestEntity(
    val page: PageEntity,
) {
    @Serializable
    data class PageEntity(
        val number: Int,
        val size: Int,
    )
}
