/*
 * Two non-suspending per-card checks: reissue eligibility and whether to show the reissue banner.
 */
package ru.telvoro.carddetailsv2.domain.usecase

import ru.telvoro.businessmodel.card.Card

interface TorteZoUseCase {
    fun canReissueCard(card: Card): Boolean
    fun shouldShowReissueBanner(card: Card): Boolean
}
