/*
 * Refreshes stateTag from loadDetails and copies it into the current state as storyId.
 */
package app.budget.viewmodel

import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState

suspend fun BudgetWidgetViewModel.updateStoryId() {
    stateTag = interactor.loadDetails()
    // Only NoBudget and Content carry a storyId; other states are left as they are, but stateTag
    // is still updated for later mappings.
    when (val currentState = state.value) {
        is BudgetWidgetState.NoBudget -> {
            // Comparing first avoids emitting a state equal to the current one.
            if (currentState.storyId != stateTag) {
                updateState(currentState.copy(storyId = stateTag))
            }
        }
        is BudgetWidgetState.Content -> {
            if (currentState.storyId != stateTag) {
                updateState(currentState.copy(storyId = stateTag))
            }
        }
    }
}
