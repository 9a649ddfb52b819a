package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.json.b

/**
 * Description is nullable and may be absent, unlike the title.
 */
data class SuggestionEntity(
    val title: String,
    val description: String?,
    val rawItem: b
)
