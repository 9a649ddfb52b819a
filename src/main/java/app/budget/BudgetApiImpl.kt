/*
 * Connects the budget API to its interactor and its Compose widget. Observing budgets is handed to
 * an interactor fetched from its provider. Rendering keeps a view model for the entry point, shows
 * the widget with it and forwards each refresh event to that view model.
 */
package app.budget

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.budget.ui2.BudgetWidget
import app.budget.viewmodel.BudgetWidgetViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.telvoro.budget.BudgetApi
import ru.telvoro.budget.domain.interactor.BudgetInteractor

class BudgetApiImpl(
    private val interactor: () -> BudgetInteractor,
) : BudgetApi {

    /**
     * The provider lambda is invoked on every call, so no interactor is held by this class.
     */
    override fun observeBudget() = interactor.invoke().observeBudgets()

    @Composable
    override fun renderBudget(
        entryPoint: String,
        modifier: Modifier,
        forceRefreshEvents: Flow<Unit>,
    ) {
        // The factory runs only when the current view model store has no instance yet, so a later
        // entryPoint does not rebuild it.
        val viewModel = viewModel<BudgetWidgetViewModel> {
            BudgetWidgetViewModel(entryPoint = entryPoint)
        }
        BudgetWidget(
            modifier = modifier,
            viewModel = viewModel,
        )
        // Started once; every refresh event asks the widget to reload
        LaunchedEffect(Unit) {
            // collectLatest cancels a handler that is still running when the next event arrives.
            forceRefreshEvents.collectLatest(RefreshWidgetLambda(viewModel))
        }
    }

}
