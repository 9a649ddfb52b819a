/*
 * Mirrors the interactor's tooltip visibility flow into the view state for the profile
 * subscription tooltip. Collection starts in init on viewModelScope and lasts as long as that
 * scope. If the flow fails, the tooltip is hidden. When the view reports that the tooltip was
 * shown, the interactor is told to dismiss it and the state is set to hidden at once.
 */
package app.subscription.mapping3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.domain.interactor.SubscriptionInProfileTooltipInteractor
import ru.telvoro.galrodex.presentation.model.SubscriptionInProfileTooltipViewEvent
import ru.telvoro.galrodex.presentation.model.SubscriptionInProfileTooltipViewState

class SubscriptionTooltipViewModel(
    private val tooltipInteractor: SubscriptionInProfileTooltipInteractor
) : BaseViewModel() {

    init {
        tooltipInteractor.tooltipState
            .onEach { show ->
                updateState(SubscriptionInProfileTooltipViewState.State(show))
            }
            .catch { updateState(SubscriptionInProfileTooltipViewState.State(false)) }
            .launchIn(viewModelScope)
    }

    internal fun handleEvent(viewEvent: SubscriptionInProfileTooltipViewEvent) {
        when (viewEvent) {
            SubscriptionInProfileTooltipViewEvent.TooltipShown -> {
                tooltipInteractor.dismissTooltip()
                // The state is set to hidden directly, without waiting for tooltipState to emit
                // the change.
                updateState(SubscriptionInProfileTooltipViewState.State(false))
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as SubscriptionInProfileTooltipViewEvent)
    }
}
