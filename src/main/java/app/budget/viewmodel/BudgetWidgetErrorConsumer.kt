/*
 * Handles errors from BudgetWidgetViewModel coroutines, choosing a reaction from the type code
 * given at launch. Type 0 covers a failed budget re-creation: it notifies the user and reloads the
 * budget. Type 1 turns a NoBudgetException into a no-budget load. Any other type or error sets the
 * widget to Error. Each branch writes back into the view model's state, its widget status or its
 * loadJob.
 */
package app.budget.viewmodel

import app.budget.BudgetStringIds
import ru.telvoro.budget.infrastructure.exception.NoBudgetException
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification

class BudgetWidgetErrorConsumer(
    private val viewModel: BudgetWidgetViewModel,
    private val type: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (type) {
            // Re-creating the budget failed
            0 -> {
                viewModel.router.showNotification(
                    TopNotification(
                        viewModel.resourceManager.getString(BudgetStringIds.budget_create_first_error),
                        colors = TopNotification.Colors.Negative
                    )
                )
                // With userAction false the reload shows Loading first.
                viewModel.loadBudget(false)
            }
            // Without a budget the widget falls back to the no-budget state
            1 -> if (e is NoBudgetException) {
                // The retry uses type 2, so if loadNoBudget fails it ends in Error instead of
                // retrying again.
                viewModel.loadJob = viewModel.launchCoroutine(BudgetWidgetErrorConsumer(viewModel, 2)) {
                    viewModel.loadNoBudget()
                }
            } else {
                viewModel.updateState(BudgetWidgetState.Error)
                viewModel.interactor.updateWidgetStatus(BudgetWidgetStatusEntity.ERROR)
            }
            else -> {
                // Every other code, including 2, shows Error and reports ERROR status.
                viewModel.updateState(BudgetWidgetState.Error)
                viewModel.interactor.updateWidgetStatus(BudgetWidgetStatusEntity.ERROR)
            }
        }
    }
}
