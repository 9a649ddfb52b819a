package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.SectionSerializer

/**
 * Each section is decoded by SectionSerializer; a payload without sections gives an empty list.
 */
@Serializable
data class SearchResultsEntity(
    val sections: List<@Serializable(with = SectionSerializer::class) SectionEntity> = emptyList(),
) {

    /**
     * Only title and account are required; a missing cashback becomes an empty list.
     */
    @Serializable
    data class AccountCashbackElementEntity(
        val title: String,
        val cashback: List<CashbackEntity> = emptyList(),
        val link: String? = null,
        val icon: IconEntity? = null,
        val account: AccountEntity,
    ) : ElementEntity

    @Serializable
    data class AccountElementEntity(
        val title: String,
        val eventLink: String,
        val libraryLink: String,
        val account: AccountEntity,
    ) : ElementEntity

    @Serializable
    data class AccountEntity(
        val number: String,
        val currency: String,
        val availableBalance: Long,
        val currencySymbol: String,
    )

    /**
     * Unlike the account variants, this has no account and requires depositLink.
     */
    @Serializable
    data class DepositCashbackElementEntity(
        val title: String,
        val depositLink: String,
        val cashback: List<CashbackEntity> = emptyList(),
        val icon: IconEntity? = null,
    ) : ElementEntity
}
