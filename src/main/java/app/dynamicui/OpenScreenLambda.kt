/*
 * Navigates the interactor back to the given screen id, passing a retry action bound to this view
 * model.
 */
package app.dynamicui

/** Job body for [DynamicViewModel.handleNavigation]. */
class OpenScreenLambda(
    private val viewModel: DynamicViewModel,
    private val screenId: String,
) {
    suspend fun invoke() {
        viewModel.interactor.navigateBackTo(screenId, DynamicRetryAction(viewModel, 1))
    }
}
