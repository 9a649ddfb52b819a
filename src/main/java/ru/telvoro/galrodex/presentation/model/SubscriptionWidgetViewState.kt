/*
 * States the subscription widget can show: loading, error, no subscription, an offer, or an
 * activated subscription.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
interface SubscriptionWidgetViewState : CoreViewState {
    data object Loading : SubscriptionWidgetViewState
    /**
     * Offer and Activated carry the same two fields, so only the type tells an offer apart from an
     * activated subscription.
     */
    data class Offer(val title: String, val subtitle: String) : SubscriptionWidgetViewState
    data class Activated(val title: String, val subtitle: String) : SubscriptionWidgetViewState
    data object Error : SubscriptionWidgetViewState
    data object NoSubscription : SubscriptionWidgetViewState
}
