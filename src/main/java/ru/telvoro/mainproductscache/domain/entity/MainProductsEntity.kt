/*
 * Immutable holder of cards and accounts, each defaulting to an empty list rather than null.
 */
package ru.telvoro.mainproductscache.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

data class MainProductsEntity(

    val cards: List<Card> = emptyList(),

    val accounts: List<Account> = emptyList()
)
