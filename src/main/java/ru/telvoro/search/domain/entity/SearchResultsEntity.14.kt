package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsEntity(
    val elements: List<SectionEntity>
) {

    /**
     * Missing elements decode as an empty list, but meta has no default and must be present.
     */
    @Serializable
    data class TransactionResultsEntity(
        override val elements: List<TransactionElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.TRANSACTION
    ) : ResultsEntity()

    /**
     * Title defaults to empty, so this decodes with no fields.
     */
    @Serializable
    data class UnknownElementEntity(val title: String = "") : ElementEntity

}
