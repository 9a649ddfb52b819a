package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * Represents search results organized by scenarios
 *
 * @property smartAnswer Smart answer
 * @property sources List of search results from different data sources
 */
@Serializable
data class SearchResultsByScenarioEntity(
    val smartAnswer: SmartAnswerEntity,
    val sources: List<SourceEntity> = emptyList()
)
