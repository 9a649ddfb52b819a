/*
 * Declares a boolean tooltip state stream for the in-profile tooltip, and its dismissal.
 */
package ru.telvoro.galrodex.domain.interactor

import kotlinx.coroutines.flow.Flow

interface SubscriptionInProfileTooltipInteractor {

    val tooltipState: Flow<Boolean>

    fun dismissTooltip()
}
