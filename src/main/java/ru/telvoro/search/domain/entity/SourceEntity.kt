package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.SourceEntitySerializer

/**
 * Represents a search results source
 *
 * @property type Source type
 * @property title Source title
 * @property elements Search results
 */
@Serializable(with = SourceEntitySerializer::class)
data class SourceEntity(
    val type: String, val title: String, val elements: ResultsEntity
)
