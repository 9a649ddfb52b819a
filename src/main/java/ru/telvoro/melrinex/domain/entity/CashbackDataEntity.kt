/*
 * Combines a cashback entity and currency symbol with optional chip state, recommended offers,
 * advantages response and to-pay text.
 */
package ru.telvoro.melrinex.domain.entity

import app.cashback.state.ChipState

/**
 * Only the first two fields are required.
 */
data class CashbackDataEntity(
    val cashbackEntity: CashbackEntity,
    val currencySymbol: String,
    val chipState: ChipState?,
    val recommendedOffers: List<OfferEntityNew>?,
    val cashbackAdvantages: CashbackAdvantagesResponseEntity?,
    val cashbackToPayText: String?
)
