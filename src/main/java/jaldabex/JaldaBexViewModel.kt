/*
 * Runs a budget flow screen that starts in a loading state with the title hidden and the entry
 * point as its key. It listens to budget action state for as long as the view model lives and
 * turns each state into a screen state change or a router call. Both the back event and a
 * closed-flow state close the flow through the router.
 */
package jaldabex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.jaldabex.BudgetActions
import ru.telvoro.jaldabex.presentation.model.JaldaBexEvent
import ru.telvoro.jaldabex.presentation.model.JaldaBexState
import ru.telvoro.jaldabex.presentation.navigation.Router

class JaldaBexViewModel(
    entryPoint: String,
    private val budgetActions: BudgetActions,
    internal val router: Router,
) : BaseViewModel<JaldaBexState, JaldaBexEvent>(
    initialState = JaldaBexState(
        key = entryPoint,
        isLoadingState = true,
        isTitleVisible = false
    )
) {

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    init {
        budgetActions.observeState()
            .onEach { data ->
                processData(data)
            }
            .launchIn(viewModelScope)
    }

    override fun perform(viewEvent: JaldaBexEvent) {
        when (viewEvent) {
            JaldaBexEvent.BackClick -> router.closeFlow()
        }
    }

    private fun processData(payload: BudgetActionsState) {
        when (payload) {
            BudgetActionsState.FlowClosed -> {
                router.closeFlow()
            }

            is BudgetActionsState.Loading -> {
                // Only loading signals for this screen's key are applied; with key "a", a Loading
                // for "b" is ignored. The key never changes, because each copy keeps it.
                if (payload.loadingKey == viewModelState.key) {
                    viewModelState = viewModelState.copy(
                        isLoadingState = payload.isLoading
                    )
                }
            }

            // Navigation is made visible before the router shows the last screen.
            BudgetActionsState.OnGoingResumed -> {
                viewModelState = viewModelState.copy(
                    isNavigationVisible = true
                )
                router.showLastScreen()
            }
        }
    }
}
