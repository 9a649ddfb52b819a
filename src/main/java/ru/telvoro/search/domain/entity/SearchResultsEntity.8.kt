package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchResultsEntity {

    // function type response
    @Serializable
    data class FunctionResultsEntity(
        override val elements: List<FunctionElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.FUNCTION
    ) : ResultsEntity()

    /**
     * Decoding fails without title and link, which have no defaults; the other fields fall back to
     * null.
     */
    @Serializable
    data class FunctionElementEntity(
        val title: String,
        val description: String? = null,
        val additionalInfo: String? = null,
        val link: String,
        val icon: IconEntity? = null
    ) : ElementEntity
}
