/*
 * Defines a synchronous check of whether restructuring is available for a Card, returning a
 * non-null Boolean.
 */
package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface RestructuringAvailabilityUseCase {

    fun isRestructuringAvailable(card: Card): Boolean
}
