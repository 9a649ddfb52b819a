/*
 * Wraps a view model as a suspend callback that turns every Unit it receives into one refresh
 * event for that view model.
 */
package app.budget

import app.budget.viewmodel.BudgetWidgetViewModel
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetEvent

class RefreshWidgetLambda(
    private val viewModel: BudgetWidgetViewModel,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(trigger: Unit) {
        viewModel.handleEvent(BudgetWidgetEvent.RefreshEvent)
    }

}
