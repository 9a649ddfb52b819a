package ru.telvoro.search.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

/**
 * The cached cards and accounts that search results are matched against; both default to empty,
 * so MainProductsEntity() holds nothing.
 */
data class MainProductsEntity(
    val cards: List<Card> = emptyList(),
    val accounts: List<Account> = emptyList(),
)
