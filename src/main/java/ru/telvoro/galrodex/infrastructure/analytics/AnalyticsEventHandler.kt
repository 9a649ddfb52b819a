/*
 * Declares analytics tracking for views, named clicks, widget states and error descriptions, with
 * the emitted events exposed through eventFlow.
 */
package ru.telvoro.galrodex.infrastructure.analytics

import app.flow.IndexedFlow
import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState

interface AnalyticsEventHandler {

    val eventFlow: IndexedFlow

    fun trackView()

    fun trackClick(
        actionName: String
    )

    fun trackWidgetState(
        state: SubscriptionWidgetState?
    )

    fun trackError(
        errorDescription: String?
    )
}
