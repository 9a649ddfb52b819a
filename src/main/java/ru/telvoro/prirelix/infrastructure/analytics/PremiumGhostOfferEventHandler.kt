/*
 * Non-suspending analytics callbacks for the ghost offer: status, named button clicks and error
 * strings.
 */
package ru.telvoro.prirelix.infrastructure.analytics

import ru.telvoro.prirelix.domain.entity.ScoringStatus

interface PremiumGhostOfferEventHandler {
    fun trackGhostStatus(scoringStatus: ScoringStatus)

    fun trackGhostButtonClicked(buttonName: String)

    fun trackGhostError(error: String)
}
