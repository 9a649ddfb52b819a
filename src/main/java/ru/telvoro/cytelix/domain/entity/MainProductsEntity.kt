package ru.telvoro.cytelix.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

/**
 * Список банковских продуктов
 */
data class MainProductsEntity(
    val cards: List<Card> = emptyList(),
    val accounts: List<Account> = emptyList(),
)
