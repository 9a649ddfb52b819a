/*
 * Defines synchronous tooltip bookkeeping: shown and total counts, a per-Card shown flag, and a
 * reset.
 */
package ru.telvoro.ccdetails.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface TooltipsStateInteractor {

    fun getShownCount(): Int

    fun isTooltipShown(card: Card): Boolean

    fun getTotalCount(): Int

    fun resetTooltips()
}
