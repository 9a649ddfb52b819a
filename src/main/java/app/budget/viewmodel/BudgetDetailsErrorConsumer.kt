/*
 * Turns failures from the budget details screen into negative top notifications, choosing the
 * message by classId. It reaches the router, the string resources and the screen state through the
 * BudgetDetailsViewModel it holds, so it can only be used with that view model.
 */
package app.budget.viewmodel

import app.budget.BudgetStringIds
import app.resources11.StringResources
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification

class BudgetDetailsErrorConsumer(
    private val viewModel: BudgetDetailsViewModel,
    private val classId: Int
) : ConsumerForAll {

    override fun consume(exception: RmException) {

        // Only 0 is singled out: it shows the delete-error text and leaves the state alone, while
        // every other id shows the generic error text and also updates the state.
        when (classId) {
            0 -> {
                viewModel.router.showNotification(
                    TopNotification(
                        message = viewModel.resourceManager.getString(BudgetStringIds.budget_details_delete_error),
                        colors = TopNotification.Colors.Negative
                    )
                )
            }

            else -> {
                viewModel.router.showNotification(
                    TopNotification(
                        message = viewModel.resourceManager.getString(StringResources.generic_error_msg),
                        colors = TopNotification.Colors.Negative
                    )
                )

                // Resets isRefreshing so a failed operation does not leave the loading state on
                // screen.
                viewModel.updateState { state: BudgetDetailsState -> state.copy(isRefreshing = false) }
            }
        }
    }
}
