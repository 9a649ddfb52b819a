/*
 * Handles coroutine errors for three different view models. actionCode picks the branch, and the
 * stored BaseViewModel is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. In the first two branches flag only decides whether an error is shown; in
 * the budget branch it is the toggle value that failed to apply.
 */
package app.marketplace2

import app.budget.BudgetStringIds
import app.budget.viewmodel.BudgetDetailsStateLambda
import app.budget.viewmodel.BudgetDetailsViewModel
import app.coroutine.tasks.StoriesStringIds
import app.notifications.core.showErrorTop
import app.stories.state.StoriesViewModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plmarketplace.presentation.model.MarketplaceErrorType

class MarketplaceErrorConsumer(
    private val flag: Boolean,
    private val viewModel: BaseViewModel,
    private val actionCode: Int
) : ConsumerForAll {

    /**
     * Budget callers get code 2, which falls to the else branch.
     */
    constructor(viewModel: BudgetDetailsViewModel, flag: Boolean) : this(flag, viewModel, 2)

    override fun consume(exception: RmException) {
        when (actionCode) {
            0 -> {
                val marketplaceViewModel = viewModel as PartnerOnboardingViewModel
                if (flag) {
                    marketplaceViewModel.showError(MarketplaceErrorType.Internal)
                }
            }
            1 -> {
                val storiesViewModel = viewModel as StoriesViewModel
                if (flag) {
                    storiesViewModel.notificationManager.showErrorTop(
                        storiesViewModel.resourceManager.getString(StoriesStringIds.stories_error_pages_message)
                    )
                }
            }
            else -> {
                // For example, a failed attempt to switch the toggle on has flag true, so the
                // state is rebuilt with false. The toggle job reference is cleared, and a negative
                // top notification is shown in every case.
                val budgetViewModel = viewModel as BudgetDetailsViewModel
                // Возвращаем переключатель в прежнее положение
                val restoredValue = !flag
                budgetViewModel.updateState(BudgetDetailsStateLambda(budgetViewModel, restoredValue, 0))
                budgetViewModel.toggleJob = null
                budgetViewModel.notificationManager.show(
                    TopNotification(
                        budgetViewModel.resourceManager.getString(BudgetStringIds.budget_details_toggle_notification_error),
                        colors = TopNotification.Colors.Negative
                    )
                )
            }
        }
    }
}
