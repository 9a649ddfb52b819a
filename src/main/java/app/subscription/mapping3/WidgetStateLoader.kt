/*
 * Maps one subscription snapshot to a widget view state for SubscriptionWidgetViewModel. It uses
 * the owner's interactor and analytics handler and pushes the result through the owner's
 * updateState. The when is used as an expression without else, so it must cover every
 * SubscriptionWidgetState value, and a new value needs a branch here.
 */
package app.subscription.mapping3

import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState
import ru.telvoro.galrodex.presentation.model.SubscriptionWidgetViewState

internal class WidgetStateLoader(private val owner: SubscriptionWidgetViewModel) {

    suspend fun load(available: SubscriptionAvailable) {
        val state = owner.widgetInteractor.checkSubscriptionAvailable(available)
        val uiState: CoreViewState = when (state.state) {
            // ACTIVE and STOPPED both become the same Activated state, so the view gets only the
            // title and description to tell them apart.
            SubscriptionWidgetState.ACTIVE,
            SubscriptionWidgetState.STOPPED -> {
                SubscriptionWidgetViewState.Activated(
                    title = state.title,
                    subtitle = state.description
                )
            }

            SubscriptionWidgetState.NOT_AVAILABLE -> {
                SubscriptionWidgetViewState.NoSubscription
            }

            SubscriptionWidgetState.AVAILABLE -> {
                owner.analyticsEventHandler.trackClick(state.title)
                SubscriptionWidgetViewState.Offer(
                    title = state.title,
                    subtitle = state.description
                )
            }
        }
        // Exactly one state is written per snapshot, after the interactor call returns; if that
        // call throws, no state is written.
        owner.updateState(uiState)
    }
}
