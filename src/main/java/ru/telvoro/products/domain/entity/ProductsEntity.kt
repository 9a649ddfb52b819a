/*
 * Bundles cards and accounts into one kotlinx-serializable value, with both lists defaulting to
 * empty.
 */
package ru.telvoro.products.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

@Serializable
data class ProductsEntity(
    val cards: List<Card> = emptyList(),
    val accounts: List<Account> = emptyList(),
)
