/*
 * Non-suspending analytics callbacks for the screen, most of them keyed by the current
 * ScoringStatus.
 */
package ru.telvoro.prirelix.infrastructure.analytics

import ru.telvoro.prirelix.domain.entity.ScoringStatus

interface PrireLixAnalyticsHandler {
    fun trackButtonClicked(buttonName: String)

    fun trackApplicationCreated(scoringStatus: ScoringStatus)

    /**
     * infoName is nullable, so an info click can be reported without a name.
     */
    fun trackInfoClicked(
        isReject: Boolean,
        scoringStatus: ScoringStatus,
        infoSource: String,
        infoName: String?
    )

    fun trackError(error: String)

    fun trackSendApplicationClicked(scoringStatus: ScoringStatus)
}
