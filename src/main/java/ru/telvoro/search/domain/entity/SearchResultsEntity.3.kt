package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsEntity(
    val results: List<SectionEntity>
) {

    /**
     * Missing elements or type take their defaults when decoding, but meta has no default, so
     * input without meta fails to decode.
     */
    @Serializable
    data class AccountResultsEntity(
        override val elements: List<AccountElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.ACCOUNT,
    ) : ResultsEntity()

    @Serializable
    data class ClientResultsEntity(
        override val type: ResultTypeEntity = ResultTypeEntity.CLIENT,
        override val elements: List<ClientElementEntity> = emptyList(),
        override val meta: MetaEntity,
    ) : ResultsEntity()

    @Serializable
    data class AccountEntity(
        val cba: String,
        val name: String
    )


}
