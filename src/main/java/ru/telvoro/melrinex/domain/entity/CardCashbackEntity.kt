/*
 * Bundles a card's cashback data, optional advantages (null when absent) and a list of recommended
 * offers into one value.
 */
package ru.telvoro.melrinex.domain.entity

data class CardCashbackEntity(
    val cashbackEntity: CashbackEntity,
    val cashbackAdvantages: CashbackAdvantagesResponseEntity?,
    val recommendedOffers: List<OfferEntityNew>
)
