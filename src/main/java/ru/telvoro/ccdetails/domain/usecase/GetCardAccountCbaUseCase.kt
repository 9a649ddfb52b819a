/*
 * Defines a synchronous lookup from a Card to a cba string, which may be null, so callers must
 * handle null.
 */
package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface GetCardAccountCbaUseCase {

    fun getAccountCba(card: Card): String?
}
