/*
 * Groups account cashback, optional advantages and recommended offers into one value.
 */
package ru.telvoro.melrinex.domain.entity

data class AccountCashbackEntity(
    val cashbackEntity: CashbackEntity,
    val cashbackAdvantages: CashbackAdvantagesResponseEntity?,
    val recommendedOffers: List<OfferEntityNew>,
)
