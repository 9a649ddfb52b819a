/*
 * Carries a value, title, subtitle, logo URL and a string map of relationship values.
 */
package ru.telvoro.lantato.domain.entity

data class SearchElementEntity(
    val value: String,
    val title: String,
    val subtitle: String,
    val logoUrl: String,
    val relationshipValues: Map<String, String>
)
