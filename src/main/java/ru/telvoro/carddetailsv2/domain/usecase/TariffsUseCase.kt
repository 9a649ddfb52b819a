/*
 * Non-suspending yes-or-no query on whether a given card has a tariff change.
 */
package ru.telvoro.carddetailsv2.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface TariffsUseCase {
    fun hasTariffChange(card: Card): Boolean
}
