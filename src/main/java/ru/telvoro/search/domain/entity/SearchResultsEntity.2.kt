package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchResultsEntity {

    /**
     * Missing elements decode as an empty list and type defaults to ACCOUNT_CASHBACK, but meta is
     * required.
     */
    @Serializable
    data class AccountCashbackResultsEntity(
        override val elements: List<AccountCashbackElementEntity> = emptyList(),
        override val meta: MetaEntity,
        override val type: ResultTypeEntity = ResultTypeEntity.ACCOUNT_CASHBACK,
    ) : ResultsEntity()

    @Serializable
    data class AccountElementEntity(
        val cba: String,
        val id: Long,
        val details: DetailsEntity,
    ) : ElementEntity
}
