/*
 * Serializable wrapper for card and account lists, where a field missing from the input decodes as
 * an empty list.
 */
package ru.telvoro.products.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

@Serializable
data class ProductsDto(
    val card: List<Card> = emptyList(),
    val account: List<Account> = emptyList(),
)
