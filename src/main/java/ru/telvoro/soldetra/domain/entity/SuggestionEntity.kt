/*
 * Pairs a display title and optional description with the raw JSON item.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.json.JsonElement

data class SuggestionEntity(
    val title: String,
    val description: String?,
    val rawItem: JsonElement
)
