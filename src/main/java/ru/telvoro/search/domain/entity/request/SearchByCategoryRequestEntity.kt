/*
 * Serializable request carrying a query plus a section that names a category and a page selected
 * by index and size.
 */
package ru.telvoro.search.domain.entity.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchByCategoryRequestEntity(
    val query: String,
    val section: SectionEntity
) {

    @Serializable
    data class SectionEntity(
        val category: String,
        val page: PageEntity,
    )

    @Serializable
    data class PageEntity(
        val index: Int,
        val size: Int
    )

}
