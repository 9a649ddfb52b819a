/*
 * Mirrors the interactor's tooltip flow into view state for as long as the view model lives. When
 * the screen reports that the tooltip was shown, the interactor dismisses it and the state is set
 * to hidden right away, without waiting for the flow to emit.
 */
package galrodex.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.domain.interactor.SubscriptionChooseAccountTooltipInteractor
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewEvent
import ru.telvoro.galrodex.presentation.model.SubscriptionChooseAccountTooltipViewState

class SubscriptionChooseAccountTooltipViewModel(
    private val tooltipInteractor: SubscriptionChooseAccountTooltipInteractor,
) : BaseViewModel<SubscriptionChooseAccountTooltipViewState, CoreViewEvent>() {

    init {
        tooltipInteractor.getTooltipState()
            .onEach { state -> updateState(SubscriptionChooseAccountTooltipViewState(show = state.show)) }
            .catch { error ->
                if (error is Exception &&
                    error.javaClass.name == "kotlinx.coroutines.scheduling.RejectedExecutionException"
                ) {
                    return@catch
                }

                throw error
            }
            .launchIn(viewModelScope)
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(viewEvent = event as SubscriptionChooseAccountTooltipViewEvent)
    }

    private fun handleEvent(viewEvent: SubscriptionChooseAccountTooltipViewEvent) {
        when (viewEvent) {
            is SubscriptionChooseAccountTooltipViewEvent.TooltipShown ->
                kotlin.run {
                    // The state is forced to `show = false` as soon as this call returns, whatever
                    // the interactor emits later.
                    tooltipInteractor.dismissTooltip()
                        .also {
                            updateState(SubscriptionChooseAccountTooltipViewState(show = false))
                        }
                }
        }
    }
}
