/*
 * Serializable request holding only a query string, with no category or paging section.
 */
package ru.telvoro.search.domain.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchRequestEntity(
    val query: String
)
