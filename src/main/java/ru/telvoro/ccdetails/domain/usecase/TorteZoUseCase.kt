/*
 * Defines two synchronous per-Card checks that return a nullable Boolean, so callers must handle
 * null as well as true and false.
 */
package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface TorteZoUseCase {

    fun canReissue(card: Card): Boolean?

    fun isReissueRequired(card: Card): Boolean?
}
