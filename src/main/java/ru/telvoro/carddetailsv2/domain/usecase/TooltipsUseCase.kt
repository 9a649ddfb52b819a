/*
 * Pairs a visibility check that needs both a card and a tooltip with markTooltipDismissed, which
 * receives only the tooltip.
 */
package ru.telvoro.carddetailsv2.domain.usecase

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip

interface TooltipsUseCase {
    fun shouldShowTooltip(card: Card, tooltip: CardDetailsScreenTooltip): Boolean
    fun markTooltipDismissed(tooltip: CardDetailsScreenTooltip)
}
