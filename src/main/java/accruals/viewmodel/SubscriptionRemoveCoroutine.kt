/*
 * Schedules removal for the view model's subscription parameters, then opens the add-accrual
 * screen once that call returns.
 */
package accruals.viewmodel

internal class SubscriptionRemoveCoroutine(
    private val viewModel: SubscriptionRemoveViewModel,
) {
    suspend operator fun invoke() {
        viewModel.interactor.scheduleRemoveAccruals(viewModel.params)
        viewModel.router.openAddAccrual()
    }
}
