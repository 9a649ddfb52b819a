package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.ResultsEntitySerializer

@Serializable
class SearchResultsEntity {

    /**
     * When decoding, missing elements become an empty list and a missing type becomes
     * PAYMENT_PROVIDER. meta has no default, so it is required.
     */
    @Serializable
    data class PaymentProviderResultsEntity(
        override val elements: List<PaymentProviderElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.PAYMENT_PROVIDER
    ) : ResultsEntity()

    /**
     * dataSourceOwner defaults to SERVER when absent. results is encoded and decoded only through
     * ResultsEntitySerializer.
     */
    @Serializable
    data class ServerSectionEntity(
        override val category: String,
        override val title: String,
        override val priority: Int,
        override val comment: String?,
        override val dataSourceOwner: DataSourceTypeEntity = DataSourceTypeEntity.SERVER,
        @Serializable(ResultsEntitySerializer::class)
        val results: ResultsEntity
    ) : SectionEntity()

}
