/*
 * Declares the analytics events the app can report: upgrade clicks and steps, benefit events and
 * actions, errors, toggles and flag changes. Implementations decide how and where these events are
 * sent.
 */
package ru.telvoro.teldara.infrastructure.analytics

import ru.telvoro.teldara.domain.entity.TeldaRaEntity
import ru.telvoro.teldara.domain.entity.UpgradeEntity

interface AmplitudeAnalyticsEventHandler {

    fun trackUpgradeClick(screenName: String, category: String, event: UpgradeEntity)

    fun trackUpgradeStep(
        screenName: String,
        event: UpgradeEntity,
        ruleName: String,
        index: Int
    )

    fun trackBenefitEvent(
        screenName: String,
        benefit: TeldaRaEntity,
        name: String,
        value: String
    )

    /**
     * A null value lets an action be reported without a boolean state.
     */
    fun trackBenefitAction(screenName: String, action: String, benefit: TeldaRaEntity, value: Boolean?)

    /**
     * The error code is nullable for errors that have no numeric code.
     */
    fun trackErrorEvent(errorCode: Int?, message: String, errorType: String)

    fun trackToggle(source: String, filterEnabled: Boolean, enabled: Boolean)

    fun trackFlagChanged(category: String, activeFlags: Boolean, flagID: Boolean)
}
