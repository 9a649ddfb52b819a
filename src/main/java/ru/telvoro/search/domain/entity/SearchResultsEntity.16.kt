package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * Модель результатов поиска.
 */
@Serializable
public data class SearchResultsEntity(
    public val results: List<SectionEntity> = emptyList(),
    public val isOffline: Boolean = false,
) {
    /**
     * Модель элемента с дополнительной информацией.
     */
    @Serializable
    public data class WikiElementEntity(
        val title: String,
        val link: String,
        val icon: IconEntity? = null,
    ) : ElementEntity

    /**
     * Wiki результаты.
     */
    @Serializable
    public data class WikiResultsEntity(
        override val elements: List<WikiElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.WIKI,
    ) : ResultsEntity()

}
