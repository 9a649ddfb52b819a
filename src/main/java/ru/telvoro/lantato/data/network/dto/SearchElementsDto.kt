/*
 * Serializable wrapper for a search response whose data list holds elements with value, title,
 * subtitle, optional logo and relationship values.
 */
package ru.telvoro.lantato.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchElementsDto(
    val data: List<SearchElementDto>
) {
    /**
     * Absent logoUrl decodes as null; relationshipValues has no default, so default Json settings
     * expect the key, though null is allowed.
     */
    @Serializable
    data class SearchElementDto(
        val value: String,
        val title: String,
        val subtitle: String,
        val logoUrl: String? = null,
        val relationshipValues: Map<String, String>?,
    )
}
