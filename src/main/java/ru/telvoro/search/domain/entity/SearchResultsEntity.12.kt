package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.TariffElementsFilteringSerializer
import ru.telvoro.search.domain.entity.serializer.TariffProductEntitySerializer

@Serializable
class SearchResultsEntity {

    /**
     * Missing elements decode as an empty list and type as TARIFF; meta has no default, so it is
     * required.
     */
    @Serializable
    data class TariffResultsEntity(
        @Serializable(with = TariffElementsFilteringSerializer::class)
        override val elements: List<TariffElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.TARIFF,
    ) : ResultsEntity()

    @Serializable
    data class TariffElementEntity(
        val title: String,
        val link: String,
        val product: TariffProductEntity,
    ) : ElementEntity

    /**
     * TariffProductEntitySerializer, not default sealed polymorphism, picks which implementation
     * each payload becomes.
     */
    @Serializable(TariffProductEntitySerializer::class)
    sealed interface TariffProductEntity {
        val type: TariffProductTypeEntity
    }

    @Serializable
    enum class TariffProductTypeEntity {
        ACCOUNT
    }

}
