package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsEntity(
    val sections: List<SectionEntity>,
    val sessionId: String,
    val trackId: String
) {

    /**
     * Subclasses are decoded through a class discriminator, so each serialized section must name
     * its concrete type.
     */
    @Serializable
    sealed class SectionEntity {
        abstract val category: String
        abstract val title: String
        abstract val priority: Int
        abstract val comment: String?
        abstract val dataSourceOwner: DataSourceTypeEntity
    }

    /**
     * With dataSourceOwner defaulting to CLIENT, input lacking that field still decodes.
     */
    @Serializable
    data class ClientSectionEntity(
        override val category: String,
        override val title: String,
        override val priority: Int,
        override val comment: String?,
        override val dataSourceOwner: DataSourceTypeEntity = DataSourceTypeEntity.CLIENT,
        val previewMaxElementsCount: Int
    ) : SectionEntity()

    @Serializable
    data class Currency(
        val symbol: String,
    )

    @Serializable
    data class DetailsEntity(
        val title: String,
        val link: String,
    )
}
