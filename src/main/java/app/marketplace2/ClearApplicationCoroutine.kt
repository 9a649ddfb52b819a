/*
 * Clears the current marketplace application through valmeZaActions and, for a dismiss action,
 * navigates back after the clear.
 */
package app.marketplace2

import kotlinx.coroutines.CoroutineScope

class ClearApplicationCoroutine(
    private val viewModel: PartnerOnboardingViewModel,
    private val isDismissAction: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no applicationId the coroutine returns at once, so nothing is cleared and even a
        // dismiss action does not navigate back.
        val applicationId = viewModel.model.applicationId
            ?: return
        viewModel.valmeZaActions.clearApplication(applicationId)
        if (isDismissAction) {
            viewModel.router.navigateBack()
        }
    }
}
