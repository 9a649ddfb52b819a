package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * A missing "results" field decodes as an empty list.
 */
@Serializable
data class SearchResultsEntity(
    val results: List<SectionEntity> = emptyList()
) {
    @Serializable
    data class SmartAnswerElementEntity(
        val value: String
    ) : ElementEntity

    /**
     * A missing "type" decodes as SMART_ANSWER and missing "elements" as an empty list.
     */
    @Serializable
    data class SmartAnswerResultsEntity(
        override val elements: List<SmartAnswerElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.SMART_ANSWER
    ) : ResultsEntity()
}
