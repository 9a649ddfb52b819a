/*
 * Groups cards and accounts into one value; either list defaults to empty when omitted.
 */
package ru.telvoro.balanceV2.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

data class MainProductsEntity(
    val cards: List<Card> = listOf(),
    val accounts: List<Account> = listOf(),
)
