/*
 * Removes the widget's budget and offers a snackbar to restore it. The budget is saved and
 * cleared, and the no-budget state is loaded in its own job while this function waits for the
 * snackbar's reaction. Only the snackbar's action re-creates the saved budget.
 */
package app.budget.viewmodel

import app.categories.CacheFlowProducer
import app.categories.WrappedFlow
import app.flow.FlowUtils
import app.budget.BudgetStringIds
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.Snackbar
import textvalue.ViennaString

suspend fun BudgetWidgetViewModel.cancelDelete() {
    // Precondition: a budget must be loaded; otherwise this throws IllegalArgumentException.
    val toBeDeleted = budget ?: throw IllegalArgumentException("Required value was null.")
    budget = null

    updateState(BudgetWidgetState.Loading)
    interactor.updateWidgetStatus(BudgetWidgetStatusEntity.LOADING)
    // loadJob is kept so that createBudget can cancel this load if the user restores the budget.
    loadJob = launchCoroutine(BudgetWidgetErrorConsumer(this, 2)) {
        loadNoBudget()
    }
    val notificationId = router.showNotification(
        Snackbar(
            title = ViennaString(resourceManager.getString(BudgetStringIds.budget_widget_cancel_delete_snackbar_title)),
            actionButton = resourceManager.getString(BudgetStringIds.budget_widget_cancel_delete_snackbar_button),
            onClick = ActionCallbacks.NONE
        )
    )
    // The first interaction for notificationId decides the outcome; a null result, like any
    // non-ACTION result, leaves the budget deleted.
    val flow = notificationEvents.observe()
    // Waits for the user's reaction to this snackbar
    val interaction = FlowUtils.firstOrNull(WrappedFlow(CacheFlowProducer(flow, notificationId, 9), 27))
    if (interaction == Notification.Interaction.Type.ACTION) {
        // Failures here use type 0, which notifies the user and reloads.
        launchCoroutine(BudgetWidgetErrorConsumer(this, 0)) {
            createBudget(toBeDeleted)
        }
    }
}
