package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchResultsEntity {

    /**
     * Every field has a default, so decoding tolerates missing keys and type falls back to
     * UNKNOWN.
     */
    @Serializable
    data class UnknownResultsEntity(
        override val elements: List<UnknownElementEntity> = emptyList(),
        override val meta: MetaEntity = MetaEntity(false),
        override val type: ResultTypeEntity = ResultTypeEntity.UNKNOWN
    ) : ResultsEntity()

    /**
     * Also fully defaulted; comment is the only nullable field.
     */
    @Serializable
    data class UnknownSectionEntity(
        override val category: String = "",
        override val title: String = "",
        override val priority: Int = 0,
        override val comment: String? = null,
        override val dataSourceOwner: DataSourceTypeEntity = DataSourceTypeEntity.UNKNOWN
    ) : SectionEntity()

}
