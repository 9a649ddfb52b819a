/*
 * Sealed base for one typed group of search results, carrying its elements and meta.
 */
package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.ResultsEntitySerializer

/**
 * Serialization goes through ResultsEntitySerializer rather than generated code.
 */
@Serializable(ResultsEntitySerializer::class)
sealed class ResultsEntity {
    abstract val elements: List<SearchResultsEntity.ElementEntity>
    abstract val type: ResultTypeEntity
    abstract val meta: SearchResultsEntity.MetaEntity
}
